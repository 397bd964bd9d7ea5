/*
 * Fetches an order detail notice and gives the view one string: the first element of the decrypted
 * payload array. It passes null instead when the request errors, the code is non-zero, the array
 * is empty or JSON parsing fails.
 */
package com.renberia.life.presenter;

import com.android.baselibrary.utils.AESUtil;
import com.renberia.life.api2.OrderDetailRequest;
import com.renberia.life.base.BasePresenter;
import com.renberia.life.callback.HttpCallback;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.view.NoticeView;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ItemPresenter extends BasePresenter<NoticeView> {
    public ItemPresenter(NoticeView view) {
        super(view);
    }

    @Override
    public void load(JsonHttpParams params) {
        new OrderDetailRequest().loadData(getView(),params,new HttpCallback<String>(){
            @Override
            public void onError(int code) {
                // Keeps the base error handling, then also reports null to the view.
                super.onError(code);
                if (getView() != null) {
                    getView().showNotice(null);
                }
            }

            @Override
            public void onSuccess(String s, boolean b) {
                if (getView() != null) {
                    try {
                        JSONObject json = new JSONObject(s);
                        // A missing retcode reads as 0 with optInt and is treated as success.
                        int retcode = json.optInt("retcode");
                        if (retcode != 0) {
                            getView().showNotice(null);
                        }else {
                            String payload = json.optString("payload");
                            String message=AESUtil.decrypt(payload);
                            // The decrypted payload must be a JSON array. For example, ["x","y"]
                            // shows x, [] shows null, and non-array text throws into the catch,
                            // which also shows null.
                            JSONArray array = new JSONArray(message);
                            if (array.length()>0){
                                getView().showNotice(array.getString(0));
                             }else {
                                getView().showNotice(null);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        getView().showNotice(null);
                    }
                }
            }
        });
    }
}
