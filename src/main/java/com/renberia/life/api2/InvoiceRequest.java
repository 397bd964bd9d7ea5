/*
 * Makes three authenticated invoice calls, each sending encrypted JSON parameters with the loading
 * indicator on. loadData POSTs to the invoice endpoint, requestInvoiceV1 POSTs to invoice_v1, and
 * requestInvoiceById sends a DELETE for one invoice_v1 entry by its id. Every method builds its
 * request from the calling view and passes the presenter straight to start.
 */
package com.renberia.life.api2;

import com.android.baselibrary.base.IBaseView;
import com.dravavio.comm.util.LogUtil;
import com.renberia.life.base.BaseRefreshHelper;
import com.renberia.life.callback.BasePresenter;
import com.renberia.life.callback.HttpRequestBuilder;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.common.UrlConst;
import com.renberia.life.common.User;

public class InvoiceRequest extends BaseRefreshHelper {

    @Override
    public <T> void loadData(IBaseView controller, JsonHttpParams httpParams, final BasePresenter<T> presenter) {

        HttpRequestBuilder.newRequestForView(controller)
                .post(UrlConst.API.invoice)
                .setShowLoading(true)
                .setEncryptParams(true)
                .params2(httpParams)
                .setContentType("application/json")
                .addTokenHeader(User.getAccessToken())
                .start(presenter);
    }

    /**
     * The "id" entry must exist and hold a value, and its first value goes into the path. For
     * example, id "7" sends a DELETE to invoice_v1/7, and the id is still sent among the
     * parameters.
     */
    public <T> void requestInvoiceById(IBaseView controller, JsonHttpParams httpParams, final BasePresenter<T> presenter) {
        // Logs the whole list of id values before the first one is taken.
        LogUtil.i(String.valueOf(httpParams.urlParamsMap.get("id")));
        HttpRequestBuilder.newRequestForView(controller)
                .delete(UrlConst.API.invoice_v1 + "/" + httpParams.urlParamsMap.get("id").get(0))
                .setShowLoading(true)
                .setEncryptParams(true)
                .params2(httpParams)
                .setContentType("application/json")
                .addTokenHeader(User.getAccessToken())
                .start(presenter);
    }


    //发票V1订单创建
    public <T> void requestInvoiceV1(IBaseView controller, JsonHttpParams httpParams, final BasePresenter<T> presenter) {

        // Uses the same endpoint as requestInvoiceById but with POST and no id segment, so the
        // parameters alone carry the fields of the order.
        HttpRequestBuilder.newRequestForView(controller)
                .post(UrlConst.API.invoice_v1)
                .setShowLoading(true)
                .setEncryptParams(true)
                .params2(httpParams)
                .setContentType("application/json")
                .addTokenHeader(User.getAccessToken())
                .start(presenter);
    }

}
