/*
 * Sends the delivery cancel query as a GET with the access token, showing loading while it runs.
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
 * 取消配送
 */

public class QueryDeliveryCancelRequest extends BaseRefreshHelper {

    @Override
    public <T> void loadData(IBaseView baseView, JsonHttpParams params, BasePresenter<T> loadDataPresenter) {
        // Sets no content type or encryption flag, so both come from the builder's defaults,
        // unlike the JSON calls beside it.
        HttpRequestBuilder.newRequestForView(baseView)
                .get2(UrlConst.API.Query_delivery_cancel)
                .addTokenHeader(User.getAccessToken())
                .setLoadingDisplay(true)
                .params2(params)
                .start(loadDataPresenter);
    }

}
