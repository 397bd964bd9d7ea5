/*
 * Performs the delivery-address operations against one endpoint. loadData lists addresses with
 * GET, and the other methods delete with DELETE, update with PUT and add with POST. Each call
 * first logs its params as JSON, then sends them encrypted as JSON with the user's access token to
 * the given presenter.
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
 * 收货地址
 */

public class DeliveryAddressRequest extends BaseRefreshHelper {

    @Override
    public <T> void loadData(IBaseView baseView, JsonHttpParams params, BasePresenter<T> loadDataPresenter) {
        LogUtil.i(GsonUtils.toJson(params));
        HttpRequestBuilder.newRequestForView(baseView)
                .get2(UrlConst.API.Delivery_Address)
                .addTokenHeader(User.getAccessToken())
                .setContentType("application/json")
                .params2(params)
                .setEncryptParams(true)
                .start(loadDataPresenter);
    }

    /**
     * 删除
     */
    public <T> void getDeliveryAddress(IBaseView baseView, JsonHttpParams params, BasePresenter<T> loadDataPresenter) {
        LogUtil.i(GsonUtils.toJson(params));
        // Expects params to hold an "id" entry. Its first value is appended as the id query
        // parameter, and the same params are still passed to params2; for id "7" the URL ends in
        // "?id=7".
        String id = params.urlParamsMap.get("id").get(0);

        HttpRequestBuilder.newRequestForView(baseView)
                .delete(UrlConst.API.Delivery_Address +"?id="+id)
                .addTokenHeader(User.getAccessToken())
                .setContentType("application/json")
                .params2(params)
                .setEncryptParams(true)
                .start(loadDataPresenter);
    }

    /**
     * 修改
     */
    public <T> void updateDeliveryAddress(IBaseView baseView, JsonHttpParams params, BasePresenter<T> loadDataPresenter) {
        LogUtil.i(GsonUtils.toJson(params));

        // PUT to the bare endpoint, so the record to change is known only from what params carry,
        // unlike the delete, which puts the id in the URL.
        HttpRequestBuilder.newRequestForView(baseView)
                .put(UrlConst.API.Delivery_Address)
                .addTokenHeader(User.getAccessToken())
                .setContentType("application/json")
                .params2(params)
                .setEncryptParams(true)
                .start(loadDataPresenter);
    }

    /**
     * 新增
     */
    public <T> void addDeliveryAddress(IBaseView baseView, JsonHttpParams params, BasePresenter<T> loadDataPresenter) {
        LogUtil.i(GsonUtils.toJson(params));

        // POST to the same bare endpoint as the update; only the HTTP method separates adding from
        // changing.
        HttpRequestBuilder.newRequestForView(baseView)
                .post(UrlConst.API.Delivery_Address)
                .addTokenHeader(User.getAccessToken())
                .setContentType("application/json")
                .params2(params)
                .setEncryptParams(true)
                .start(loadDataPresenter);
    }

}
