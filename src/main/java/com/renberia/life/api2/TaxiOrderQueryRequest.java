/*
 * Queries the result of a taxi order with one authenticated GET to order_get_taxi_query, sending
 * encrypted parameters with a JSON content type. The class holds no state of its own and each call
 * builds a new request, so it can be called again with the same parameters.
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
 * 打车结果查询
 */
public class TaxiOrderQueryRequest extends BaseRefreshHelper {

    @Override
    public <T> void loadData(IBaseView controller, JsonHttpParams httpParams, final BasePresenter<T> presenter) {
        HttpRequestBuilder.newRequestForView(controller)
                .get2(UrlConst.API.order_get_taxi_query)
                .setEncryptParams(true)
                .params2(httpParams)
                .setContentType("application/json")
                .addTokenHeader(User.getAccessToken())
                .start(presenter);
    }
}
