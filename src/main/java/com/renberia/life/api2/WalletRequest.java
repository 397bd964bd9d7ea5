/*
 * Reads wallet balances. loadData fetches the balance, and getWalletTopUpInfo fetches the balance
 * for the top-up screen. Each is an encrypted GET with the access token.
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
 * 钱包余额
 */

public class WalletRequest extends BaseRefreshHelper {
    @Override
    public <T> void loadData(IBaseView baseView, JsonHttpParams params, BasePresenter<T> loadDataPresenter) {
        // Declares a form-urlencoded content type instead of JSON, unlike the other wallet
        // requests.
        HttpRequestBuilder.newRequestForView(baseView)
                .get2(UrlConst.API.get_wallet)
                .params2(params)
                .setEncryptParams(true)
                .addTokenHeader(User.getAccessToken())
                .setContentType("application/x-www-form-urlencoded")
                .start(loadDataPresenter);
    }

    /**
     * 充值页面 的钱包余额查询
     */
    public <T>void getWalletTopUpInfo(IBaseView baseView, JsonHttpParams params, BasePresenter<T> loadDataPresenter) {
        // Same chain as loadData with a different endpoint, so a header or encryption change has
        // to be made in both.
        HttpRequestBuilder.newRequestForView(baseView)
                .get2(UrlConst.API.get_wallet_top_up_info)
                .params2(params)
                .setEncryptParams(true)
                .addTokenHeader(User.getAccessToken())
                .setContentType("application/x-www-form-urlencoded")
                .start(loadDataPresenter);
    }

}
