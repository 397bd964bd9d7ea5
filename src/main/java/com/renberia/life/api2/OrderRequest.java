/*
 * Creates an order with one authenticated POST to the order endpoint, sending encrypted parameters
 * with a JSON content type. The result goes to the given presenter, and this class does no
 * handling of its own.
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

public class OrderRequest extends BaseRefreshHelper {

    @Override
    public <T> void loadData(IBaseView controller, JsonHttpParams httpParams, final BasePresenter<T> presenter) {
        // Logs the parameter set as readable JSON exactly as the caller supplied it.
        LogUtil.i(httpParams.toJsonString());
        HttpRequestBuilder.newRequestForView(controller)
                .post(UrlConst.API.order)
                .setEncryptParams(true)
                .setContentType("application/json")
                .addTokenHeader(User.getAccessToken())
                .params2(httpParams)
                .start(presenter);
    }

}
