/*
 * Covers the remind clock endpoint with three HTTP verbs: loadData GETs it,
 * requestRemindClockByQuery DELETEs it with an encrypted query string, and requestRemindClockRead
 * POSTs to it. Each method logs its params as JSON first and sets the token header, a JSON content
 * type and the encrypt flag.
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
 * @description: 闹钟
 */

public class RemindClockRequest extends BaseRefreshHelper {
    @Override
    public <T> void loadData(IBaseView mView, JsonHttpParams params, BasePresenter<T> presenter) {
        // Logs the full params as JSON before the GET is built.
        LogUtil.i(GsonUtils.toJson(params));
        HttpRequestBuilder.newRequestForView(mView)
                .get2(UrlConst.API.remind_clock)
                .addTokenHeader(User.getAccessToken())
                .setContentType("application/json")
                .params2(params)
                .setEncryptParams(true)
                .start(presenter);
    }

    //删除单个闹钟
    public <T> void requestRemindClockByQuery(IBaseView mView, JsonHttpParams params, BasePresenter<T> presenter) {
        LogUtil.i(GsonUtils.toJson(params));
        // Reads the first value stored under "id" in the URL params. If params has no such entry,
        // or the entry is empty, this line throws and no request is sent.
        String id = params.urlParamsMap.get("id").get(0);
        // The DELETE URL carries the params as a query string from buildEncryptedQuery. Every
        // "%0A" sequence (a percent-encoded line feed) is removed from it, and the same params are
        // still passed through params2.
        HttpRequestBuilder.newRequestForView(mView)
                .delete(UrlConst.API.remind_clock + "?"+HttpRequestBuilder.buildEncryptedQuery(params).replace("%0A",""))
                .addTokenHeader(User.getAccessToken())
                .setContentType("application/json")
                .params2(params)
                .setEncryptParams(true)
                .start(presenter);
    }

    //闹钟提示
    public <T> void requestRemindClockRead(IBaseView mView, JsonHttpParams params, BasePresenter<T> presenter) {
        LogUtil.i(GsonUtils.toJson(params));
        // POSTs params to the same remind clock endpoint that loadData GETs and
        // requestRemindClockByQuery DELETEs.
        HttpRequestBuilder.newRequestForView(mView)
                .post(UrlConst.API.remind_clock)
                .addTokenHeader(User.getAccessToken())
                .setContentType("application/json")
                .params2(params)
                .setEncryptParams(true)
                .start(presenter);
    }


}
