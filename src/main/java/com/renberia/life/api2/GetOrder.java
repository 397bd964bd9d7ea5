/*
 * Reads order data through get2 with encryption on, a JSON content type and the current token.
 * loadData targets the general order endpoint and getFlightOrder the order_flight one, and both
 * log params as JSON before sending.
 */
package com.renberia.life.api2;

import com.android.baselibrary.base.IBaseView;
import com.android.baselibrary.utils.GsonUtils;
import com.dravavio.comm.util.LogUtil;
import com.renberia.life.base.BaseRefreshHelper;
import com.renberia.life.callback.BasePresenter;
import com.renberia.life.callback.HttpRequestBuilder;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.common.UrlConst;
import com.renberia.life.common.User;

public class GetOrder extends BaseRefreshHelper {
    @Override
    public <T> void loadData(IBaseView view, JsonHttpParams params, BasePresenter<T> presenter) {
        LogUtil.i(GsonUtils.toJson(params));
        HttpRequestBuilder.newRequestForView(view)
                .get2(UrlConst.API.order)
                .setEncryptParams(true)
                .setContentType("application/json")
                .addTokenHeader(User.getAccessToken())
                .params2(params)
                .start(presenter);
    }

    /**
     * Builds the same request as loadData with only the endpoint swapped to order_flight. It is a
     * separate public method, not an override, so callers must invoke it by name.
     */
    public <T> void getFlightOrder(IBaseView view, JsonHttpParams params, BasePresenter<T> presenter) {
        LogUtil.i(GsonUtils.toJson(params));
        HttpRequestBuilder.newRequestForView(view)
                .get2(UrlConst.API.order_flight)
                .setEncryptParams(true)
                .setContentType("application/json")
                .addTokenHeader(User.getAccessToken())
                .params2(params)
                .start(presenter);
    }
}
