/*
 * Manages invoice titles against one endpoint. loadData lists them with GET, getInvoiceTitle
 * deletes one by index, and addInvoiceTitle posts a new one. Every call logs its params as JSON
 * and carries the access token. The list and add calls send encrypted JSON; the delete does not.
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

/**
 * 发票抬头
 */

public class InvoiceTitleRequest extends BaseRefreshHelper {

    @Override
    public <T> void loadData(IBaseView baseView, JsonHttpParams params, BasePresenter<T> loadDataPresenter) {
        LogUtil.i(GsonUtils.toJson(params));
        HttpRequestBuilder.newRequestForView(baseView)
                .get2(UrlConst.API.Invoice_Title)
                .addTokenHeader(User.getAccessToken())
                .setContentType("application/json")
                .params2(params)
                .setEncryptParams(true)
                .start(loadDataPresenter);
    }

    /**
     * 删除
     */
    public <T> void getInvoiceTitle(IBaseView baseView, JsonHttpParams params, BasePresenter<T> loadDataPresenter) {
        LogUtil.i(GsonUtils.toJson(params));
        // Expects params to hold "index". Its first value is appended as a path segment, so index
        // "2" deletes Invoice_Title/2.
        String index = params.urlParamsMap.get("index").get(0);

        // This delete sets no content type and turns encryption off explicitly, unlike the other
        // two calls in this class.
        HttpRequestBuilder.newRequestForView(baseView)
                .delete(UrlConst.API.Invoice_Title+"/"+index)
                .addTokenHeader(User.getAccessToken())
                .params2(params)
                .setEncryptParams(false)
                .start(loadDataPresenter);
    }

    /**
     * 添加
     */
    public <T> void addInvoiceTitle(IBaseView baseView, JsonHttpParams params, BasePresenter<T> loadDataPresenter) {
        LogUtil.i(GsonUtils.toJson(params));
        // No path segment is added here; the new title comes only from params.
        HttpRequestBuilder.newRequestForView(baseView)
                .post(UrlConst.API.Invoice_Title)
                .addTokenHeader(User.getAccessToken())
                .setContentType("application/json")
                .params2(params)
                .setEncryptParams(true)
                .start(loadDataPresenter);
    }

}
