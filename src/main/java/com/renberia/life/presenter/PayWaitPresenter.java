/*
 * Sends a request through PayConfirmRequest and shows the result in a PayWaitView. The response is
 * read as JSON, and on retcode 0 the decrypted payload is mapped with Gson into a PayWaitEntity.
 * That entity is logged as re-serialized JSON and passed to the view.
 */
package com.renberia.life.presenter;

import com.android.baselibrary.utils.AESUtil;
import com.android.baselibrary.utils.GsonUtils;
import com.dravavio.comm.util.LogUtil;
import com.renberia.life.api2.PayConfirmRequest;
import com.renberia.life.base.BasePresenter;
import com.renberia.life.callback.HttpCallback;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.entity.PayWaitEntity;
import com.renberia.life.view.PayWaitView;
import org.json.JSONException;
import org.json.JSONObject;

public class PayWaitPresenter extends BasePresenter<PayWaitView> {
    public PayWaitPresenter(PayWaitView view) {
        super(view);
    }

    @Override
    public void load(JsonHttpParams get) {
        new PayConfirmRequest().loadData(getView(), get, new HttpCallback<String>(){
            @Override
            public void onSuccess(String s, boolean isCache) {
                // Parsing only happens when getView() is non-null; otherwise the response is
                // dropped.
                if (getView() != null) {
                    try {
                        JSONObject jsonBuilder = new JSONObject(s);
                        int retcode = jsonBuilder.optInt("retcode");
                        // Only retcode 0 is passed on. Any other code, and any JSONException thrown while
                        // reading the response, leaves the view without a call.
                        if (retcode == 0) {
                            // A body without retcode counts as 0 and goes on to decrypt the
                            // payload field.
                            PayWaitEntity payWaitEntity = GsonUtils.fromJson(
                                    AESUtil.decrypt(jsonBuilder.optString("payload")), PayWaitEntity.class);
                            // The log shows the entity after Gson mapping, so fields the entity
                            // does not declare are absent.
                            LogUtil.i(GsonUtils.toJson(payWaitEntity));
                            getView().showPayWait(payWaitEntity);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }
}
