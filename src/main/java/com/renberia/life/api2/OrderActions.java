/*
 * Groups order operations on one helper. loadData reads an order; cancelOrder, queryOrder and
 * getFlightOrderById issue DELETE requests whose query or path is built by hand; and the refund
 * methods read, post or put refund data. The DELETE methods put their params into the URL
 * themselves, while most of the others leave params to params2 with encryption and a JSON content
 * type. Each method passes the result straight to the presenter.
 */
package com.renberia.life.api2;

import com.android.baselibrary.base.IBaseView;
import com.renberia.life.base.BaseRefreshHelper;
import com.renberia.life.callback.BasePresenter;
import com.renberia.life.callback.HttpRequestBuilder;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.common.UrlConst;
import com.renberia.life.common.User;

public class OrderActions extends BaseRefreshHelper {
    @Override
    public <T> void loadData(IBaseView view, JsonHttpParams params, BasePresenter<T> presenter) {
        HttpRequestBuilder.newRequestForView(view)
                .get2(UrlConst.API.order)
                .setEncryptParams(true)
                .setContentType("application/json")
                .addTokenHeader(User.getAccessToken())
                .setLoadingDisplay(true)
                .params2(params)
                .start(presenter);
    }

    public <T> void cancelOrder(IBaseView view, JsonHttpParams params, BasePresenter<T> presenter) {
        // The query string comes from buildEncryptedQuery. Every %0A (a URL-encoded line break) is
        // stripped before the '?' is prefixed, so the URL carries no line breaks.
        String encrypt = HttpRequestBuilder.buildEncryptedQuery(params);
        encrypt = encrypt.replace("%0A", "");
        String query = "?" + encrypt;
        HttpRequestBuilder.newRequestForView(view)
                .delete(UrlConst.API.order_cancel + query)
                .setShowLoading(true)
                .addTokenHeader(User.getAccessToken())
                .params2(params)
                .start(presenter);
    }

    public <T> void getFlightOrderById(IBaseView view, JsonHttpParams params, BasePresenter<T> presenter) {
        // Requires an "id" url parameter and uses its first value as the last path segment; for
        // example, id 42 gives order_flight + "/42".
        String query = params.urlParamsMap.get("id").get(0);
        HttpRequestBuilder.newRequestForView(view)
                .delete(UrlConst.API.order_flight + "/" + query)
                .setShowLoading(true)
                .addTokenHeader(User.getAccessToken())
                .params2(params)
                .start(presenter);
    }

    public <T> void queryOrder(IBaseView view, JsonHttpParams params, BasePresenter<T> presenter) {
        // Builds its query exactly as cancelOrder does, but against the order endpoint.
        String encrypt = HttpRequestBuilder.buildEncryptedQuery(params);
        encrypt = encrypt.replace("%0A", "");
        String query = "?" + encrypt;
        HttpRequestBuilder.newRequestForView(view)
                .delete(UrlConst.API.order + query)
                .setShowLoading(true)
                .addTokenHeader(User.getAccessToken())
                .params2(params)
                .start(presenter);
    }

    public <T> void getOrderRefund(IBaseView view, JsonHttpParams params, BasePresenter<T> presenter) {
        HttpRequestBuilder.newRequestForView(view)
                .get2(UrlConst.API.order_get_refund)
                .setLoadingDisplay(true)
                .addTokenHeader(User.getAccessToken())
                .params2(params)
                .start(presenter);
    }

    /**
     * Reads flight refund data from order_flight_refund_v2 via get2; deleteFlightRefundV2 sends a
     * PUT to the same endpoint.
     */
    public <T> void getFlightRefundV2(IBaseView view, JsonHttpParams params, BasePresenter<T> presenter) {
        HttpRequestBuilder.newRequestForView(view)
                .get2(UrlConst.API.order_flight_refund_v2)
                .setLoadingDisplay(true)
                .setEncryptParams(true)
                .setContentType("application/json")
                .addTokenHeader(User.getAccessToken())
                .params2(params)
                .start(presenter);
    }

    public <T> void refundOrder(IBaseView view, JsonHttpParams params, BasePresenter<T> presenter) {
        // Posts a refund with the show-loading flag, encryption and a JSON content type.
        HttpRequestBuilder.newRequestForView(view)
                .post(UrlConst.API.order_refund)
                .setShowLoading(true)
                .setEncryptParams(true)
                .setContentType("application/json")
                .addTokenHeader(User.getAccessToken())
                .params2(params)
                .start(presenter);
    }

    public <T> void deleteFlightRefundV2(IBaseView view, JsonHttpParams params, BasePresenter<T> presenter) {
        HttpRequestBuilder.newRequestForView(view)
                .put(UrlConst.API.order_flight_refund_v2)
                .setShowLoading(true)
                .setEncryptParams(true)
                .setContentType("application/json")
                .addTokenHeader(User.getAccessToken())
                .params2(params)
                .start(presenter);
    }
}
