/*
 * Reads invoice data with authenticated GETs that send encrypted JSON parameters with the loading
 * display on. loadData reads from the invoice endpoint and requestInvoiceV1 from invoice_v1.
 * InvoiceRequest sends POST and DELETE to these same two paths, so the HTTP method chosen here is
 * what makes these calls reads.
 */
package com.renberia.life.api2;

import com.android.baselibrary.base.IBaseView;
import com.renberia.life.base.BaseRefreshHelper;
import com.renberia.life.callback.BasePresenter;
import com.renberia.life.callback.HttpRequestBuilder;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.common.UrlConst;
import com.renberia.life.common.User;

public class InvoiceSaveRequest extends BaseRefreshHelper {

    @Override
    public <T> void loadData(IBaseView controller, JsonHttpParams httpParams, final BasePresenter<T> presenter) {

        HttpRequestBuilder.newRequestForView(controller)
                .get2(UrlConst.API.invoice)
                .setLoadingDisplay(true)
                .setEncryptParams(true)
                .setContentType("application/json")
                .params2(httpParams)
                .addTokenHeader(User.getAccessToken())
                .start(presenter);
    }

    //发票V1生成订单详情
    public <T> void requestInvoiceV1(IBaseView controller, JsonHttpParams httpParams, final BasePresenter<T> presenter) {

        // Differs from loadData only in its path. The parameters decide which order detail comes
        // back, and this class passes the result to the presenter without handling it.
        HttpRequestBuilder.newRequestForView(controller)
                .get2(UrlConst.API.invoice_v1)
                .setLoadingDisplay(true)
                .setEncryptParams(true)
                .params2(httpParams)
                .setContentType("application/json")
                .addTokenHeader(User.getAccessToken())
                .start(presenter);
    }
}
