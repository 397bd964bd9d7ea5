package com.renberia.life.presenter;

import com.android.baselibrary.utils.AESUtil;
import com.android.baselibrary.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.renberia.life.api2.PaymentCeilingsRequest;
import com.renberia.life.base.BasePresenter;
import com.renberia.life.callback.HttpCallback;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.view.PaymentCeilingView;
import l.b.b_2;
import l.b.c_2;

import java.util.List;

/**
 * Loads the payment ceiling values as a list of strings and hands them to the view.
 */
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
                        c_2 json = new c_2(data);
                        int retcode = json.v("retcode");
                        // A non-zero retcode makes no view call, so the view keeps what it last
                        // showed.
                        if (retcode == 0) {
                            String payload = json.B("payload");
                            String message = AESUtil.decrypt(payload);
                            List<String> list = GsonUtils.fromJson(message, new TypeToken<List<String>>() {
                            }.getType());
                            // The list is passed on without a null or empty check.
                            getView().showPaymentCeilings(list);
                        }
                    } catch (b_2 e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }
}
