/*
 * Creates a taxi order by posting the caller's params to order_taxi, with encryption on, a JSON
 * content type and the current access token, then hands the result to the presenter.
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

/**
 * 创建打车订单
 */
public class CreateTaxiOrder extends BaseRefreshHelper {
    @Override
    public <T> void loadData(IBaseView view, JsonHttpParams params, BasePresenter<T> presenter) {
        // The params are logged through their own toJsonString before the request is built.
        LogUtil.i(params.toJsonString());
        HttpRequestBuilder.newRequestForView(view)
                .post(UrlConst.API.order_taxi)
                .setEncryptParams(true)
                .setContentType("application/json")
                .addTokenHeader(User.getAccessToken())
                .params2(params)
                .start(presenter);
    }
}
