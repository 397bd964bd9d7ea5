/*
 * Wraps the driving-record endpoints. Each method builds one request through HttpRequestBuilder
 * with the encrypt flag on, a JSON content type and the token header, then starts it with the
 * caller's presenter. The driving endpoint is shared: requestDrivingRecord POSTs to it,
 * requestDrivingSubmit PUTs and requestDrivingTemporary GETs. Cancel reasons and the current trip
 * have their own GET endpoints. All methods except requestDrivingSubmit take a presenter fixed to
 * PayloadEntity.
 */
package com.renberia.life.api2;

import com.android.baselibrary.base.IBaseView;
import com.renberia.life.base.BaseRefreshHelper;
import com.renberia.life.callback.BasePresenter;
import com.renberia.life.callback.HttpRequestBuilder;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.common.UrlConst;
import com.renberia.life.common.User;
import com.renberia.life.entity.PayloadEntity;

/**
 * @description:驾车行录接口
 */
public class DrivingRequest extends BaseRefreshHelper {

    /**
     * POSTs the params to the driving endpoint. The presenter type is fixed to PayloadEntity, so
     * callers cannot choose another result type here.
     */
    public void requestDrivingRecord(IBaseView mView, JsonHttpParams params, BasePresenter<PayloadEntity> presenter) {
        HttpRequestBuilder.newRequestForView(mView)
                .post(UrlConst.API.driving)
                .setEncryptParams(true)
                .setContentType("application/json")
                .addTokenHeader(User.getAccessToken())
                .params2(params)
                .start(presenter);
    }

    /**
     * Same endpoint, headers and flags as requestDrivingRecord, but sent as PUT. It is generic in
     * T, so the caller picks the result type.
     */
    public <T> void requestDrivingSubmit(IBaseView mView, JsonHttpParams params, BasePresenter<T> presenter) {
        HttpRequestBuilder.newRequestForView(mView)
                .put(UrlConst.API.driving)
                .setEncryptParams(true)
                .setContentType("application/json")
                .addTokenHeader(User.getAccessToken())
                .params2(params)
                .start(presenter);
    }

    /**
     * GETs the cancel-reason endpoint with the caller's params. Setup is otherwise identical to
     * the other driving calls.
     */
    public void requestDrivingCancelReasons(IBaseView mView, JsonHttpParams params, BasePresenter<PayloadEntity> presenter) {
        HttpRequestBuilder.newRequestForView(mView)
                .get2(UrlConst.API.driving_cancel_reasons)
                .setEncryptParams(true)
                .setContentType("application/json")
                .addTokenHeader(User.getAccessToken())
                .params2(params)
                .start(presenter);
    }

    /**
     * GETs the current-driving endpoint with the same encrypt flag, content type and token header
     * as the other methods.
     */
    public void requestCurrentDriving(IBaseView mView, JsonHttpParams params, BasePresenter<PayloadEntity> presenter) {
        HttpRequestBuilder.newRequestForView(mView)
                .get2(UrlConst.API.driving_current)
                .setEncryptParams(true)
                .setContentType("application/json")
                .addTokenHeader(User.getAccessToken())
                .params2(params)
                .start(presenter);
    }

    /**
     * The only driving method that turns on setLoadingDisplay. It uses GET on the same endpoint
     * that the POST and PUT methods use.
     */
    public void requestDrivingTemporary(IBaseView mView, JsonHttpParams params, BasePresenter<PayloadEntity> presenter) {
        HttpRequestBuilder.newRequestForView(mView)
                .get2(UrlConst.API.driving)
                .setEncryptParams(true)
                .setLoadingDisplay(true)
                .setContentType("application/json")
                .addTokenHeader(User.getAccessToken())
                .params2(params)
                .start(presenter);
    }

}
