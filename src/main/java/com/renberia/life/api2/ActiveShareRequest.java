/*
 * Handles the scan-share requests for a view. loadData fetches the share data and
 * validateActiveShare checks it. Both send encrypted JSON GET calls with the user's access token
 * and hand the response to the caller's presenter.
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
 * 扫码的分享
 */

public class ActiveShareRequest extends BaseRefreshHelper {

    @Override
    public <T> void loadData(IBaseView baseView, JsonHttpParams params, BasePresenter<T> loadDataPresenter) {
        // Builds a GET to the active-share endpoint with encrypted JSON params and the current
        // access token; the result goes to loadDataPresenter.
        HttpRequestBuilder.newRequestForView(baseView)
                .get2(UrlConst.API.active_share)
                .setEncryptParams(true)
                .setContentType("application/json")
                .addTokenHeader(User.getAccessToken())
                .params2(params)
                .start(loadDataPresenter);
    }

    /**
     * Same chain as loadData except for the validate endpoint. The two are built separately, so a
     * header or encryption change in one does not reach the other.
     */
    public <T> void validateActiveShare(IBaseView baseView, JsonHttpParams params, BasePresenter<T> loadDataPresenter) {
        HttpRequestBuilder.newRequestForView(baseView)
                .get2(UrlConst.API.active_share_validate)
                .setEncryptParams(true)
                .setContentType("application/json")
                .addTokenHeader(User.getAccessToken())
                .params2(params)
                .start(loadDataPresenter);
    }

}
