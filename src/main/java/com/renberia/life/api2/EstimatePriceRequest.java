/*
 * Requests a price estimate with a POST to the estimate price endpoint and hands the result to the
 * caller's presenter.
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
 * @description:预估价格
 */

public class EstimatePriceRequest extends BaseRefreshHelper {
    @Override
    public <T> void loadData(IBaseView mView, JsonHttpParams params, BasePresenter<T> presenter) {
        // POST with the encrypt flag on, a JSON content type and the token through addTokenHeader.
        // The caller's params are attached last before start.
        HttpRequestBuilder.newRequestForView(mView)
                .post(UrlConst.API.drefresh_estimate_price)
                .setEncryptParams(true)
                .setContentType("application/json")
                .addTokenHeader(  User.getAccessToken())
                .params2(params)
                .start(presenter);
    }
}
