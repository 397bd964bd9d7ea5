/*
 * Sends a cancel-taxi-order request and reports the outcome to a CancelMessageView as two strings.
 * With retcode 0, the AES-decrypted payload is parsed as JSON and its "count" and "status" strings
 * are shown. A nonzero retcode and a transport error both pass two empty strings. The nonzero case
 * also shows the server's "message" as a warning toast.
 */
package com.renberia.life.presenter;

import com.android.baselibrary.utils.AESUtil;
import com.android.baselibrary.utils.ToastUtils;
import com.dravavio.comm.util.LogUtil;
import com.renberia.life.base.BasePresenter;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.callback.RequestCallback;
import com.renberia.life.api2.CancelTaxiOrder;
import com.renberia.life.view.CancelMessageView;
import lib.json.JsonBuilder;
import lib.json.JsonException;

public class CancelPresenter extends BasePresenter<CancelMessageView> {
    public CancelPresenter(CancelMessageView view) {
        super(view);
    }

    @Override
    public void load(JsonHttpParams params) {
        new CancelTaxiOrder().loadData(getView(), params, new RequestCallback<String>() {
            @Override
            public void onError(int retCode) {
                // super.onError runs first, so the callback's base error handling still happens
                // before the view is given empty values.
                super.onError(retCode);
                if (getView() != null) {
                    getView().showCancelMessage("", "");
                }
            }

            @Override
            public void onSuccess(String data, boolean isRefreshable) {
                if (getView() != null) {
                    try {
                        JsonBuilder result = new JsonBuilder(data);
                        if (result.getInt("retcode") != 0) {
                            // The empty values are shown before "message" is read, so the view is
                            // cleared even if that lookup then throws.
                            getView().showCancelMessage("", "");
                            ToastUtils.showWarn(result.getString("message"));
                        } else {
                            String payload = result.getString("payload");

                            //解密
                            LogUtil.i(AESUtil.decrypt(payload));

                            JsonBuilder jsonBuilder = new JsonBuilder(AESUtil.decrypt(payload));
                            // If reading either key raises JsonException, it is caught below and
                            // showCancelMessage is not called at all for this response.
                            getView().showCancelMessage(jsonBuilder.getString("count"), jsonBuilder.getString("status"));
                        }

                    } catch (JsonException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

}
