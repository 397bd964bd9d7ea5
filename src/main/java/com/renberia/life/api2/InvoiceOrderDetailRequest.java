/*
 * Fetches the details of an invoice order from the invoice_order_detail_v2 endpoint with one
 * authenticated GET. Parameters are encrypted and the content type is JSON. No loading display or
 * refresh layout is configured here, and the result goes straight to the presenter.
 */
package com.renberia.life.api2;

import com.android.baselibrary.base.IBaseView;
import com.renberia.life.base.BaseRefreshHelper;
import com.renberia.life.callback.BasePresenter;
import com.renberia.life.callback.HttpRequestBuilder;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.common.UrlConst;
import com.renberia.life.common.User;

public class InvoiceOrderDetailRequest extends BaseRefreshHelper {

    @Override
    public <T> void loadData(IBaseView controller, JsonHttpParams httpParams, final BasePresenter<T> presenter) {

        HttpRequestBuilder.newRequestForView(controller)
                .get2(UrlConst.API.invoice_order_detail_v2)
                .setEncryptParams(true)
                .setContentType("application/json")
                .params2(httpParams)
                .addTokenHeader(User.getAccessToken())
                .start(presenter);
    }
}
