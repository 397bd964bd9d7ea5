/*
 * Builds two authenticated requests to the wallet API, each sending encrypted parameters with a
 * JSON content type: a bill list and a lookup of one trade. Each method sets up an
 * HttpRequestBuilder tied to the calling view and passes the presenter to start, which receives
 * the response.
 */
package com.renberia.life.api2;

import com.android.baselibrary.base.IBaseView;
import com.renberia.life.base.BaseRefreshHelper;
import com.renberia.life.callback.BasePresenter;
import com.renberia.life.callback.HttpRequestBuilder;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.common.UrlConst;
import com.renberia.life.common.User;

public class BillsRequest extends BaseRefreshHelper {

    @Override
    public <T> void loadData(IBaseView controller, JsonHttpParams httpParams, final BasePresenter<T> presenter) {

        // The request is marked as list data and bound to this helper's refresh layout, so
        // pull-to-refresh can drive the bill list.
        HttpRequestBuilder.newRequestForView(controller)
                .get2(UrlConst.API.bills)
                .params2(httpParams)
                .setEncryptParams(true)
                .setListData(true)
                .addTokenHeader(User.getAccessToken())
                .setContentType("application/json")
                .setRefreshLayout(getRefreshLayout())
                .start(presenter);
    }

    /**
     * 商户内部交易 号查询
     */
    public <T> void requestTradeById(IBaseView controller, JsonHttpParams httpParams, final BasePresenter<T> presenter) {
        // tradeId must be present, and its first value becomes the last path segment. For example,
        // tradeId "42" sends a PUT to get_wallet_trades/42, and the value is still sent among the
        // parameters.
        String tradeId = httpParams.urlParamsMap.get("tradeId").get(0);
        HttpRequestBuilder.newRequestForView(controller)
                .put(UrlConst.API.get_wallet_trades + "/" + tradeId)
                .params2(httpParams)
                .setEncryptParams(true)
                .addTokenHeader(User.getAccessToken())
                .setContentType("application/json")
                .start(presenter);
    }
}
