/*
 * Loads the list of payment ceiling values and passes it to a PaymentCeilingView as strings; only
 * retcode 0 produces a call.
 */
package com.renberia.life.presenter;

import com.android.baselibrary.utils.AESUtil;
import com.android.baselibrary.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.renberia.life.api2.PaymentCeilingsRequest;
import com.renberia.life.base.BasePresenter;
import com.renberia.life.callback.HttpCallback;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.view.PaymentCeilingView;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

public class PaymentCeilingPresenter extends BasePresenter<PaymentCeilingView> {
    public PaymentCeilingPresenter(PaymentCeilingView view) {
        super(view);
    }

    @Override
    public void load(JsonHttpParams params) {
        new PaymentCeilingsRequest().loadData(getView(), params, new HttpCallback<String>() {
            @Override
            public void onSuccess(String data, boolean refresh) {
                if (getView() != null) {
                    try {
                        JSONObject json = new JSONObject(data);
                        int retcode = json.optInt("retcode");
                        // optInt turns a missing retcode into 0, so such a reply is handled as
                        // success.
                        if (retcode == 0) {
                            String payload = json.optString("payload");
                            String message = AESUtil.decrypt(payload);
                            // The TypeToken subclass keeps the List<String> element type at
                            // runtime, which Gson needs because generic types are erased. The
                            // decrypted text must be a JSON array.
                            List<String> list = GsonUtils.fromJson(message, new TypeToken<List<String>>() {
                            }.getType());
                            getView().showPaymentCeilings(list);
                        }
                    } catch (JSONException e) {
                        // Only JSON parse errors are caught here; they are logged, and the view
                        // gets no call.
                        e.printStackTrace();
                    }
                }
            }
        });
    }
}
