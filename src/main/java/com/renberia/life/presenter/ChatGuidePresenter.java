/*
 * Fetches the bottom guide content for chat and stores it, decrypted, in the shared DataStore
 * instead of passing it to the view. Only a retcode of 0 writes to DataStore. Other codes, errors
 * and JSON failures leave the stored value as it was. The view is only passed to loadData and
 * checked for null before the response is handled.
 */
package com.renberia.life.presenter;

import com.android.baselibrary.utils.AESUtil;
import com.dravavio.comm.util.LogUtil;
import com.renberia.life.base.BasePresenter;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.callback.RequestCallback;
import com.renberia.life.api2.GetGuideBottom;
import com.renberia.life.common.DataStore;
import com.renberia.life.view.PlainView;
import lib.json.JsonBuilder;
import lib.json.JsonException;

public class ChatGuidePresenter extends BasePresenter<PlainView> {

    public ChatGuidePresenter(PlainView view) {
        super(view);
    }

    @Override
    public void load(JsonHttpParams params) {
        new GetGuideBottom().loadData(getView(), params, new RequestCallback<String>() {
            @Override
            public void onError(int retCode) {
                super.onError(retCode);

                getView();
            }

            @Override
            public void onSuccess(String data, boolean isRefresh) {
                if (getView() != null) {
                    try {
                        JsonBuilder result = new JsonBuilder(data);
                        // Success is the only branch handled; any other retcode is silently
                        // ignored, and the view is never called in this presenter.
                        if (result.getInt("retcode") == 0) {
                            String payload = result.getString("payload");

                            // 解密
                            LogUtil.i("ChatGuidePresenter:" + AESUtil.decrypt(payload));

                            // The full decrypted text is stored unparsed, so whoever reads it back
                            // from DataStore has to parse it.
                            DataStore.setChatGuide(AESUtil.decrypt(payload));
                        }
                    } catch (JsonException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }


}
