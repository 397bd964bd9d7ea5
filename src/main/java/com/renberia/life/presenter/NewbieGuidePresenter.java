/*
 * Fetches a list of strings through TeachMarkCompletedApi for a StringListView. On "retcode" 0,
 * the AES "payload" is decrypted and parsed as a JSON array of strings. Any other code sends null
 * to the view instead. JSON errors are printed and lead to no view call.
 */
package com.renberia.life.presenter;

import com.android.baselibrary.utils.AESUtil;
import com.android.baselibrary.utils.GsonUtils;
import com.dravavio.comm.util.LogUtil;
import com.google.gson.reflect.TypeToken;
import com.renberia.life.api2.TeachMarkCompletedApi;
import com.renberia.life.base.BasePresenter;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.view.StringListView;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class NewbieGuidePresenter extends BasePresenter<StringListView> {

    public NewbieGuidePresenter(StringListView v) {
        super(v);
    }

    @Override
    public void load(JsonHttpParams params) {
        new TeachMarkCompletedApi().loadData(getView(), params, new com.renberia.life.callback.PresenterCallback<String>() {

            @Override
            public void onError(int err) {
                super.onError(err);
            }

            @Override
            public void onSuccess(String data, boolean isLoadMore) {
                // A detached view skips parsing altogether.
                if (getView() == null) return;
                try {
                    JSONObject jsonBuilder = new JSONObject(data);
                    int retCode = jsonBuilder.optInt("retcode");
                    if (retCode == 0) {
                        String info = jsonBuilder.optString("payload");
                        List<String> list = GsonUtils.fromJson(AESUtil.decrypt(info), new TypeToken<List<String>>() {
                        }.getType());
                        getView().showStringList(list);
                        // The list is logged after the view already has it, re-serialised by Gson.
                        LogUtil.i("新手引导接口" + GsonUtils.toJson(list));

                    } else {
                        // A rejected request still reaches the view, but with null in place of a
                        // list.
                        getView().showStringList(null);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        });
    }
}
