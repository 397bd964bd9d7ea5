/*
 * Queries order invoices. loadData sends an encrypted JSON GET with a loading display.
 * getInvoiceOrder fetches one invoice by putting the order id into the path.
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
 * 发票管理
 */

public class InvoiceOrderRequest extends BaseRefreshHelper {

    @Override
    public <T> void loadData(IBaseView baseView, JsonHttpParams params, BasePresenter<T> loadDataPresenter) {
        HttpRequestBuilder.newRequestForView(baseView)
                .get2(UrlConst.API.invoice_order)
                .setLoadingDisplay(true)
                .setEncryptParams(true)
                .setContentType("application/json")
                .params2(params)
                .addTokenHeader(User.getAccessToken())
                .start(loadDataPresenter);
    }

    /**
     * 查询发票-通过id
     */
    public <T> void getInvoiceOrder(IBaseView baseView, JsonHttpParams params, BasePresenter<T> loadDataPresenter) {
        // Expects params to hold "orderId". Its first value becomes the last path segment, so
        // orderId "15" requests invoice_order/15. Unlike loadData, this call sets no encryption
        // flag or loading display, so it uses whatever the builder does by default.
        String id = params.urlParamsMap.get("orderId").get(0);
        HttpRequestBuilder.newRequestForView(baseView)
                .get2(UrlConst.API.invoice_order + "/" + id )
                .setContentType("application/json")
                .params2( params)
                .addTokenHeader(User.getAccessToken())
                .start(loadDataPresenter);
    }

}
