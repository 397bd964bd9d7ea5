/*
 * Loads the invoice order list with an encrypted JSON GET that carries the access token.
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
 * 订单列表查询
 */

public class InvoiceOrderListRequest extends BaseRefreshHelper {

    @Override
    public <T> void loadData(IBaseView baseView, JsonHttpParams params, BasePresenter<T> loadDataPresenter) {
        // The layout returned by the inherited getRefreshLayout is passed to the builder with the
        // request, so the builder can act on it as the list loads. The caller's params are passed
        // through unchanged.
        HttpRequestBuilder.newRequestForView(baseView)
                .get2(UrlConst.API.invoice_order_list)
                .setEncryptParams(true)
                .setContentType("application/json")
                .params2(params)
                .setRefreshLayout(getRefreshLayout())
                .addTokenHeader(User.getAccessToken())
                .start(loadDataPresenter);
    }



}
