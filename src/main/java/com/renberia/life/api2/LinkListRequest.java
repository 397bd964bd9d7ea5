/*
 * Manages the list of common numbers. loadData fetches it with GET, getLink deletes one entry by
 * id, and addLink posts a new entry. Each call logs its params as JSON and sends the access token
 * with a JSON content type.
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
 * 常用号码
 */

public class LinkListRequest extends BaseRefreshHelper {

    @Override
    public <T> void loadData(IBaseView baseView, JsonHttpParams params, BasePresenter<T> loadDataPresenter) {
        LogUtil.i(GsonUtils.toJson(params));
        HttpRequestBuilder.newRequestForView(baseView)
                .get2(UrlConst.API.Link_List)
                .addTokenHeader(User.getAccessToken())
                .setContentType("application/json")
                .params2(params)
                .setEncryptParams(true)
                .start(loadDataPresenter);
    }

    /**
     * 删除
     */
    public <T> void getLink(IBaseView baseView, JsonHttpParams params, BasePresenter<T> loadDataPresenter) {
        LogUtil.i(GsonUtils.toJson(params));
        // Expects params to hold "id". Its first value is appended as a path segment, so id "3"
        // deletes Link_List/3.
        String id = params.urlParamsMap.get("id").get(0);

        // No encryption flag is set on this delete, so it takes the builder's default, while the
        // fetch and the add turn encryption on.
        HttpRequestBuilder.newRequestForView(baseView)
                .delete(UrlConst.API.Link_List + "/" + id)
                .addTokenHeader(User.getAccessToken())
                .setContentType("application/json")
                .params2(params)
                .start(loadDataPresenter);
    }

    /**
     * 新增
     */
    public <T> void addLink(IBaseView baseView, JsonHttpParams params, BasePresenter<T> loadDataPresenter) {
        LogUtil.i(GsonUtils.toJson(params));
        // Same headers and encryption as loadData, with POST in place of GET.
        HttpRequestBuilder.newRequestForView(baseView)
                .post(UrlConst.API.Link_List)
                .addTokenHeader(User.getAccessToken())
                .setContentType("application/json")
                .params2(params)
                .setEncryptParams(true)
                .start(loadDataPresenter);
    }

}
