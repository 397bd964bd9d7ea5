/*
 * Starts the forgotten wallet password flow. It posts the caller's params, encrypted as JSON with
 * the access token, to the pending wallet password endpoint.
 */
package com.renberia.life.api2;

import com.android.baselibrary.base.IBaseView;
import com.renberia.life.base.BaseRefreshHelper;
import com.renberia.life.callback.BasePresenter;
import com.renberia.life.callback.HttpRequestBuilder;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.common.UrlConst;
import com.renberia.life.common.User;

/**
 * 钱包忘记密码
 */

public class PendingWalletPasswordRequest extends BaseRefreshHelper {
    @Override
    public <T> void loadData(IBaseView baseView, JsonHttpParams params, BasePresenter<T> loadDataPresenter) {
        // POST to get_wallet_password_pending, a different endpoint from the get_wallet_password
        // one that WalletPasswordRequest posts and puts to.
        HttpRequestBuilder.newRequestForView(baseView)
                .post(UrlConst.API.get_wallet_password_pending)
                .params2(params)
                .setEncryptParams(true)
                .addTokenHeader(User.getAccessToken())
                .setContentType("application/json")
                .start(loadDataPresenter);
    }
}
