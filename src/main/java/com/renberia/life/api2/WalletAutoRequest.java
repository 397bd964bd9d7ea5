/*
 * Reads and turns on password-free payment for the wallet. Both methods build a fresh
 * authenticated request from the calling view with encrypted parameters and pass the presenter to
 * start. They keep no state between calls, so they can be called in any order.
 */
package com.renberia.life.api2;

import com.android.baselibrary.base.IBaseView;
import com.renberia.life.base.BaseRefreshHelper;
import com.renberia.life.callback.BasePresenter;
import com.renberia.life.callback.HttpRequestBuilder;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.common.UrlConst;
import com.renberia.life.common.User;

public class WalletAutoRequest extends BaseRefreshHelper {

    /**
     * Reads get_wallet_auto by a form-encoded GET. requestChange PUTs JSON to the same path.
     */
    @Override
    public <T> void loadData(IBaseView controller, JsonHttpParams httpParams, final BasePresenter<T> presenter) {
        // The presenter receives the current setting as the builder delivers it, and this class
        // does no handling of its own.
        HttpRequestBuilder.newRequestForView(controller)
                .get2(UrlConst.API.get_wallet_auto)
                .params2(httpParams)
                .setEncryptParams(true)
                .addTokenHeader(User.getAccessToken())
                .setContentType("application/x-www-form-urlencoded")
                .start(presenter);
    }


    //开通免密支付
    public <T> void requestChange(IBaseView controller, JsonHttpParams httpParams, final BasePresenter<T> presenter) {
        // This enables password-free payment by a PUT on get_wallet_auto with an
        // encrypted JSON body.
        HttpRequestBuilder.newRequestForView(controller)
                .put(UrlConst.API.get_wallet_auto)
                .params2(httpParams)
                .setEncryptParams(true)
                .addTokenHeader(User.getAccessToken())
                .setContentType("application/json")
                .start(presenter);
    }
}
