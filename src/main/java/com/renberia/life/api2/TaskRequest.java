/*
 * Groups the task endpoints. Every method builds one request through HttpRequestBuilder with
 * params, the encrypt flag, a JSON content type and a raw "Authorization: Bearer" header. It then
 * starts the request with an anonymous BasePresenter that forwards only onSuccess to the caller's
 * presenter. requestTaskProgressCheck and receiveTask use POST and the other methods use GET.
 * requestTaskProgressStage1 reuses the progress endpoint with a fixed query appended.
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
 * @description:任务管理
 */

public class TaskRequest extends BaseRefreshHelper {

    /**
     * POSTs the caller's params to the task progress check endpoint.
     */
    public  <T> void requestTaskProgressCheck(IBaseView mView, JsonHttpParams params, BasePresenter<T> presenter) {

        // The token is set as a raw header string, "Bearer " plus the current token, rather than
        // through addTokenHeader. The same pattern repeats in every method here.
        HttpRequestBuilder.newRequestForView(mView)
                .post(UrlConst.API.check_task_progress)
                .params2(params)
                .setEncryptParams(true)
                .setContentType("application/json")
                .header("Authorization", "Bearer " + User.getAccessToken())
                .start(new BasePresenter<T>() {
                    // Like every wrapper in this class, it forwards the result and its cache flag
                    // unchanged. All other callbacks run BasePresenter's own methods, so any
                    // onError or onAfter override on the caller's presenter is not reached through
                    // these calls.
                    @Override
                    public void onSuccess(T t, boolean isCache) {
                        presenter.onSuccess(t, isCache);
                    }
                });
    }

    /**
     * GETs the task-expired endpoint with the caller's params and the same wrapper pattern.
     */
    public  <T> void requestTaskExpired(IBaseView mView, JsonHttpParams params, BasePresenter<T> presenter) {
        HttpRequestBuilder.newRequestForView(mView)
                .get2(UrlConst.API.task_expired)
                .params2(params)
                .setEncryptParams(true)
                .setContentType("application/json")
                .header("Authorization", "Bearer " +  User.getAccessToken())
                .start(new BasePresenter<T>() {
                    @Override
                    public void onSuccess(T t,boolean isCache) {
                        presenter.onSuccess(t,isCache);
                    }
                });
    }

    /**
     * GETs the task info endpoint. The result reaches the caller only through the forwarding
     * onSuccess below.
     */
    public  <T> void requestTaskInfo(IBaseView mView, JsonHttpParams params, BasePresenter<T> presenter) {
        HttpRequestBuilder.newRequestForView(mView)
                .get2(UrlConst.API.task_info)
                .params2(params)
                .setEncryptParams(true)
                .setContentType("application/json")
                .header("Authorization", "Bearer " +  User.getAccessToken())
                .start(new BasePresenter<T>() {
                    @Override
                    public void onSuccess(T t,boolean isCache) {
                        presenter.onSuccess(t,isCache);
                    }
                });
    }


    /**
     * GETs the tasks-listen endpoint with the caller's params.
     */
    public  <T> void requestTasksListen(IBaseView mView, JsonHttpParams params, BasePresenter<T> presenter) {
        HttpRequestBuilder.newRequestForView(mView)
                .get2(UrlConst.API.tasks_listen)
                .params2(params)
                .setEncryptParams(true)
                .setContentType("application/json")
                .header("Authorization", "Bearer " +  User.getAccessToken())
                .start(new BasePresenter<T>() {
                    @Override
                    public void onSuccess(T t,boolean isCache) {
                        presenter.onSuccess(t,isCache);
                    }
                });
    }


    /**
     * GETs task progress without a state filter. requestTaskProgressStage1 is the filtered form of
     * the same endpoint.
     */
    public  <T> void requestTaskProgress(IBaseView mView, JsonHttpParams params, BasePresenter<T> presenter) {
        HttpRequestBuilder.newRequestForView(mView)
                .get2(UrlConst.API.task_progress)
                .params2(params)
                .setEncryptParams(true)
                .setContentType("application/json")
                .header("Authorization", "Bearer " +  User.getAccessToken())
                .start(new BasePresenter<T>() {
                    @Override
                    public void onSuccess(T t,boolean isCache) {
                        presenter.onSuccess(t,isCache);
                    }
                });
    }

    /**
     * Same as requestTaskProgress, except that the progress URL is restricted to one stage.
     */
    public  <T> void requestTaskProgressStage1(IBaseView mView, JsonHttpParams params, BasePresenter<T> presenter) {
        // Appends "?specifiedState=STAGE_1" to the URL by hand, so the builder receives a URL that
        // already carries a query string. params2 still receives the caller's params.
        HttpRequestBuilder.newRequestForView(mView)
                .get2(UrlConst.API.task_progress+"?specifiedState=STAGE_1")
                .params2(params)
                .setEncryptParams(true)
                .setContentType("application/json")
                .header("Authorization", "Bearer " +  User.getAccessToken())
                .start(new BasePresenter<T>() {
                    @Override
                    public void onSuccess(T t,boolean isCache) {
                        presenter.onSuccess(t,isCache);
                    }
                });
    }



    /**
     * POSTs the caller's params to the task receive endpoint, forwarding only onSuccess like the
     * other methods.
     */
    public  <T> void receiveTask(IBaseView mView, JsonHttpParams params, BasePresenter<T> presenter) {
        HttpRequestBuilder.newRequestForView(mView)
                .post(UrlConst.API.task_receive)
                .params2(params)
                .setEncryptParams(true)
                .setContentType("application/json")
                .header("Authorization", "Bearer " + User.getAccessToken())
                .start(new BasePresenter<T>() {
                    @Override
                    public void onSuccess(T t,boolean isCache) {
                        presenter.onSuccess(t,isCache);
                    }
                });
    }




    @Override
    public <T> void loadData(IBaseView mView, JsonHttpParams params, BasePresenter<T> presenter) {

    }
}
