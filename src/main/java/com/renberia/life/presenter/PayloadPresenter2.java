/*
 * Requests an Alipay prepay result through AlipayPrepayRequest and, for retcode 0, shows the
 * decrypted payload string itself as a toast on the ToastView.
 */
package com.renberia.life.presenter;

import com.android.baselibrary.utils.AESUtil;
import com.renberia.life.base.BasePresenter;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.http.RequestCallback;
import com.renberia.life.api2.AlipayPrepayRequest;
import com.renberia.life.view.ToastView;

import lib.json.JsonException;
import lib.json.JsonObject;

public class PayloadPresenter2 extends BasePresenter<ToastView> {

    public PayloadPresenter2(ToastView view) {
        super(view);
    }

    @Override
    public void load(JsonHttpParams params) {
        new AlipayPrepayRequest().loadData(getView(), params, new RequestCallback<String>() {
            @Override
            public void onSuccess(String res, boolean isCache) {
                if (getView() != null) {
                    JsonObject object;
                    try {
                        object = new JsonObject(res);
                        int retcode = object.getInt("retcode");
                        if (retcode == 0) {
                            // The decrypted text is passed on unparsed, and non-zero retcodes show
                            // nothing. Only JsonException is caught, so anything else thrown by
                            // the decryption leaves onSuccess.
                            getView().showToast(AESUtil.decrypt(object.getString("payload")));
                        }

                    } catch (JsonException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }
}
