/*
 * Refreshes the errand fee by posting the caller's params as encrypted JSON with the access token;
 * the reply comes back through the presenter.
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
 * 刷新跑腿费
 */

public class RefreshErrandPriseRequest extends BaseRefreshHelper {

    @Override
    public <T> void loadData(IBaseView baseView, JsonHttpParams params, BasePresenter<T> loadDataPresenter) {
        // Params are passed through as they are; the class adds only the method, headers and
        // encryption flag.
        HttpRequestBuilder.newRequestForView(baseView)
                .post(UrlConst.API.Refresh_Errand_Prise)
                .setEncryptParams(true)
                .setContentType("application/json")
                .addTokenHeader(User.getAccessToken())
                .params2(params)
                .start(loadDataPresenter);
    }

}
