/*
 * Sends requests through WalletAutoRequest and passes decrypted payload strings to an
 * AutoDataView. load and changeAutoData each create a new WalletAutoRequest and parse the response
 * body as JSON. Each then reads retcode, and on 0 decrypts the payload field with AESUtil before
 * calling the view. Both callbacks do nothing when getView() returns null. A JSONException is only
 * printed, so the view gets no call on a malformed body.
 */
package com.renberia.life.presenter;

import com.android.baselibrary.utils.AESUtil;
import com.android.baselibrary.utils.ToastUtils;
import com.dravavio.comm.util.LogUtil;
import com.renberia.life.api2.WalletAutoRequest;
import com.renberia.life.base.BasePresenter;
import com.renberia.life.callback.HttpCallback;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.view.AutoDataView;
import org.json.JSONException;
import org.json.JSONObject;

public class AutoPresenter extends BasePresenter<AutoDataView> {
    public AutoPresenter(AutoDataView view) {
        super(view);
    }

    @Override
    public void load(JsonHttpParams get) {
        new WalletAutoRequest().loadData(getView(), get, new HttpCallback<String>(){
            @Override
            public void onSuccess(String data, boolean isCache) {
                if (getView() != null) {
                    try {
                        JSONObject builder = new JSONObject(data);
                        // optInt yields 0 when retcode is absent or not numeric, so a body without
                        // retcode takes the success path.
                        int retcode = builder.optInt("retcode");
                        // On any non-zero retcode the view first gets null, and then
                        // builder.optString("message") is shown as a warning toast.
                        if (retcode != 0) {
                            getView().showAutoData(null);
                            ToastUtils.showWarn(builder.optString("message"));
                            return;
                        }
                        String result = builder.optString("payload");
                        // The log line and the view call each decrypt the same payload string
                        // separately.
                        LogUtil.i(AESUtil.decrypt(result));
                        getView().showAutoData(AESUtil.decrypt(result));
                    } catch (JSONException e) {
                        // Only a malformed body reaches here. Unlike a non-zero retcode, it sends
                        // nothing to the view and shows no toast.
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * changeAutoData follows the same pattern through requestChange and reports to
     * showChangeAutoData. Its payload is not logged.
     */
    public void changeAutoData(JsonHttpParams params) {
        new WalletAutoRequest().requestChange(getView(), params, new HttpCallback<String>(){
            @Override
            public void onSuccess(String data, boolean isCache) {
                // As in load, the null check also covers parsing, so nothing is read when
                // getView() returns null.
                if (getView() != null) {
                    try {
                        JSONObject builder = new JSONObject(data);
                        int retcode = builder.optInt("retcode");
                        if (retcode != 0) {
                            getView().showChangeAutoData(null);
                            ToastUtils.showWarn(builder.optString("message"));
                            return;
                        }
                        String result = builder.optString("payload");
                        getView().showChangeAutoData(AESUtil.decrypt(result));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }
}
