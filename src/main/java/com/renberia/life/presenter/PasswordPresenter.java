/*
 * Sends two wallet-password requests through WalletPasswordRequest: load uses loadData and
 * queryPassword uses updateWalletPassword. On retcode 0 each calls its own view method with no
 * data, and load also decrypts and logs the payload. Any other retcode shows the server message as
 * a warning toast. JSON errors are printed and the view is not called.
 */
package com.renberia.life.presenter;

import com.android.baselibrary.utils.AESUtil;
import com.android.baselibrary.utils.ToastUtils;
import com.dravavio.comm.util.LogUtil;
import com.renberia.life.api2.WalletPasswordRequest;
import com.renberia.life.base.BasePresenter;
import com.renberia.life.callback.HttpCallback;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.view.PasswordView;

import lib.json.JsonBuilder;
import lib.json.JsonException;

public class PasswordPresenter extends BasePresenter<PasswordView> {

    public PasswordPresenter(PasswordView view) {
        super(view);
    }

    @Override
    public void load(JsonHttpParams params) {

        new WalletPasswordRequest().loadData(getView(), params, new HttpCallback<String>() {

            @Override
            public void onSuccess(String responseInfo, boolean isLoadMore) {

                if (getView() != null) {
                    try {
                        JsonBuilder builder = new JsonBuilder(responseInfo);
                        int errCode = builder.getInt("retcode");
                        switch (errCode) {
                            case 0:
                                // The decrypted payload is only logged; showPasswordData receives
                                // nothing from it.
                                LogUtil.i(AESUtil.decrypt(builder.getString("payload")));
                                getView().showPasswordData();
                                break;
                            default:
                                // Failure text is taken from the response's message field, so the
                                // toast shows whatever wording the server sends.
                                ToastUtils.showWarn(builder.getString("message"));
                                break;
                        }
                    } catch (JsonException e) {
                        e.printStackTrace();
                    }
                }

            }
        });
    }

    /**
     * 查看钱包密码
     */
    public void queryPassword(JsonHttpParams params) {
        // The request is sent with updateWalletPassword; success calls showQueryPassword without
        // any payload data.
        new WalletPasswordRequest().updateWalletPassword(getView(), params, new HttpCallback<String>() {

            @Override
            public void onSuccess(String responseInfo, boolean isLoadMore) {

                if (getView() != null) {
                    try {
                        JsonBuilder builder = new JsonBuilder(responseInfo);
                        int errCode = builder.getInt("retcode");
                        switch (errCode) {
                            case 0:
                                getView().showQueryPassword();
                                break;
                            default:
                                // Non-zero codes only toast the server message; the view gets no
                                // callback.
                                ToastUtils.showWarn(builder.getString("message"));
                        }
                    } catch (JsonException e) {
                        // A malformed response is printed and produces neither a toast nor a view
                        // call.
                        e.printStackTrace();
                    }
                }

            }
        });
    }

}
