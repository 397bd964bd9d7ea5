/*
 * Loads feedback tip counts through FeedbackTipsRequest, decrypts the payload into a TipsEntity
 * and passes it to showMessageNumber when retcode is 0.
 */
package com.renberia.life.presenter;

import com.android.baselibrary.utils.AESUtil;
import com.android.baselibrary.utils.GsonUtils;
import com.dravavio.comm.util.LogUtil;
import com.renberia.life.base.BasePresenter;
import com.renberia.life.entity.TipsEntity;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.http.RequestCallback;
import com.renberia.life.api2.FeedbackTipsRequest;
import com.renberia.life.view.TipsView;

import lib.json.JsonObject;

public class MessageCenterPresenter extends BasePresenter<TipsView> {

    public MessageCenterPresenter(TipsView view) {
        super(view);
    }

    @Override
    public void load(JsonHttpParams params) {
        new FeedbackTipsRequest().loadData(getView(), params, new RequestCallback<String>() {
            @Override
            public void onSuccess(String datas, boolean isCache) {
                try {
                    JsonObject object = new JsonObject(datas);
                    int retcode = object.getInt("retcode");
                    // This runs before the retcode check, so the payload is decrypted and logged
                    // even for failed responses. Any exception here or below is caught and only
                    // printed, and the view is then not updated.
                    LogUtil.i("MessageCenterPresenter" + AESUtil.decrypt(object.getString("payload")));
                    if (retcode == 0) {
                        // Decrypts the payload again rather than reusing the logged text.
                        TipsEntity tipsEntity = GsonUtils.fromJson(AESUtil.decrypt(object.getString("payload")), TipsEntity.class);
                        getView().showMessageNumber(tipsEntity);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
