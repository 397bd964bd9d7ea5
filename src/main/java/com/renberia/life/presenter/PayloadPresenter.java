/*
 * Requests a prepay result through WechatPrepayRequest. When retcode is zero, it hands the
 * decrypted "payload" string to VerifyCodeView.showVerifyCode. Here getString and getInt are used
 * instead of the optString and optInt calls seen elsewhere, so a missing key throws JSONException,
 * which is caught and only printed.
 */
package com.renberia.life.presenter;

import com.android.baselibrary.utils.AESUtil;
import com.dravavio.comm.util.LogUtil;
import com.renberia.life.base.BasePresenter;
import com.renberia.life.api2.WechatPrepayRequest;
import com.renberia.life.net.HttpCallback;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.view.VerifyCodeView;

import org.json.JSONException;
import org.json.JSONObject;

public class PayloadPresenter extends BasePresenter<VerifyCodeView> {

    public PayloadPresenter(VerifyCodeView view) {
        super(view);
    }

    @Override
    public void load(JsonHttpParams httpParams) {
        new WechatPrepayRequest().loadData(getView(), httpParams, new HttpCallback<String>() {

            @Override
            public void onSuccess(String response, boolean isCache) {
                if (getView() != null) {
                    try {
                        JSONObject object = new JSONObject(response);
                        // The payload is decrypted and logged before retcode is read, so a
                        // response without "payload" throws before its retcode is ever checked.
                        String payload =AESUtil.decrypt(object.getString("payload"));
                        LogUtil.i(payload);
                        int code = object.getInt("retcode");
                        if (code==0){
                            // showVerifyCode receives the decrypted text as a plain string, with
                            // no Gson mapping.
                            getView().showVerifyCode(AESUtil.decrypt(object.getString("payload")));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

}
