/*
 * Reads a pending wallet-password state through PendingWalletPasswordRequest and reports an error
 * count to showPendingData. Retcode 70007 carries an encrypted payload whose errTimes field is
 * parsed to an int, and retcode 0 reports 0. Any other code shows the server message as a warning
 * toast without calling the view.
 */
package com.renberia.life.presenter;

import com.android.baselibrary.utils.AESUtil;
import com.android.baselibrary.utils.ToastUtils;
import com.dravavio.comm.util.LogUtil;
import com.renberia.life.api2.PendingWalletPasswordRequest;
import com.renberia.life.base.BasePresenter;
import com.renberia.life.callback.HttpCallback;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.view.PendingView;

import lib.json.JsonBuilder;
import lib.json.JsonException;

public class PendingDataPresenter extends BasePresenter<PendingView> {

    public PendingDataPresenter(PendingView view) {
        super(view);
    }

    @Override
    public void load(JsonHttpParams params) {
        new PendingWalletPasswordRequest().loadData(getView(), params, new HttpCallback<String>() {
            @Override
            public void onSuccess(String responseInfo, boolean isLoadMore) {
               if (getView() != null) {
                    try {
                        JsonBuilder builder = new JsonBuilder(responseInfo);
                        int resultCode = builder.getInt("retcode");
                        switch (resultCode) {
                            // 70007 is the only code whose payload is read; a decrypted
                            // {"errTimes":"3"} yields showPendingData(3).
                            case 70007:

                                String payload = builder.getString("payload");
                                JsonBuilder jb = new JsonBuilder(AESUtil.decrypt(payload));
                                // The payload is decrypted again for the log, from the same input
                                // string.
                                LogUtil.i(AESUtil.decrypt(payload));
                                String errTimes = jb.getString("errTimes");
                                // Integer.parseInt throws NumberFormatException for a non-numeric
                                // errTimes, and that exception is not caught by the JsonException
                                // handler.
                                getView().showPendingData(Integer.parseInt(errTimes));
                                break;
                            case 0:
                                // Retcode 0 is reported as zero errors, the same value 70007
                                // yields when errTimes is "0".
                                getView().showPendingData(0);
                                break;
                            default:
                                ToastUtils.showWarn(builder.getString("message"));

                        }

                    } catch (JsonException e) {
                        e.printStackTrace();
                    }
                }

            }

        });
    }
}
