/*
 * Sets and changes the wallet password on one endpoint. loadData posts the caller's params and
 * updateWalletPassword puts them, both as encrypted JSON with the access token.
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
 * 钱包密码
 */

public class WalletPasswordRequest extends BaseRefreshHelper {
    @Override
    public <T> void loadData(IBaseView baseView, JsonHttpParams params, BasePresenter<T> loadDataPresenter) {
        // POST to get_wallet_password; only the HTTP method tells this call apart from the update
        // below.
        HttpRequestBuilder.newRequestForView(baseView)
                .post(UrlConst.API.get_wallet_password)
                .params2(params)
                .setEncryptParams(true)
                .addTokenHeader(User.getAccessToken())
                .setContentType("application/json")
                .start(loadDataPresenter);
    }

    /**
     * 修改密码
     */
    public <T>void updateWalletPassword(IBaseView baseView, JsonHttpParams params, BasePresenter<T> loadDataPresenter) {
        // PUT to the same endpoint with the same headers and encryption as loadData; only the
        // method differs.
        HttpRequestBuilder.newRequestForView(baseView)
                .put(UrlConst.API.get_wallet_password)
                .params2(params)
                .setEncryptParams(true)
                .addTokenHeader(User.getAccessToken())
                .setContentType("application/json")
                .start(loadDataPresenter);
    }
}
