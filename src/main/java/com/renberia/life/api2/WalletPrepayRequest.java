/*
 * Requests wallet prepay (top-up) data with an encrypted JSON GET that carries the access token.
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
 * 钱包预定(充值)
 */

public class WalletPrepayRequest extends BaseRefreshHelper {
    @Override
    public <T> void loadData(IBaseView baseView, JsonHttpParams params, BasePresenter<T> loadDataPresenter) {
        // Request content comes only from the caller's params, and the result goes to
        // loadDataPresenter.
        HttpRequestBuilder.newRequestForView(baseView)
                .get2(UrlConst.API.wallet_prepay)
                .params2(params)
                .setEncryptParams(true)
                .addTokenHeader(User.getAccessToken())
                .setContentType("application/json")
                .start(loadDataPresenter);
    }
}
