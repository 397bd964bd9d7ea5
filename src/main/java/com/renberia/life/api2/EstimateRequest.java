/*
 * Requests a price estimate for an urgent ride with a POST to the estimate endpoint, logging the
 * params as JSON first and handing the result to the caller's presenter.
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
 * @description:紧急打车预估价格查询
 */
public class EstimateRequest extends BaseRefreshHelper {
    @Override
    public <T> void loadData(IBaseView mView, JsonHttpParams params, BasePresenter<T> presenter) {
        // Logs every value in params as JSON before the request is built.
        LogUtil.i(GsonUtils.toJson(params));
        // The encrypt flag is set after params2 here, while most siblings set it before. Both
        // calls configure the same builder before start runs.
        HttpRequestBuilder.newRequestForView(mView)
                .post(UrlConst.API.get_estimate)
                .addTokenHeader(User.getAccessToken())
                .setContentType("application/json")
                .params2(params)
                .setEncryptParams(true)
                .start(presenter);
    }
}
