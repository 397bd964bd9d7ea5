/*
 * Creates an order by posting the caller's params to the order endpoint and hands the result to
 * the presenter. The params are logged as JSON before the request is built.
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

public class CreateOrder extends BaseRefreshHelper {
    @Override
    public <T> void loadData(IBaseView view, JsonHttpParams params, BasePresenter<T> presenter) {
        LogUtil.i(GsonUtils.toJson(params));
        HttpRequestBuilder.newRequestForView(view)
                .post(UrlConst.API.order)
                .setEncryptParams(true)
                .setShowLoading(true)
                .setContentType("application/json")
                .addTokenHeader(User.getAccessToken())
                .params2(params)
                .start(presenter);
    }
}
