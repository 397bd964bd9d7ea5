/*
 * Posts a taxi evaluation to taxi_evaluate with the caller's params in one request.
 */
package com.renberia.life.api2;

import com.android.baselibrary.base.IBaseView;
import com.renberia.life.base.BaseRefreshHelper;
import com.renberia.life.callback.BasePresenter;
import com.renberia.life.callback.HttpRequestBuilder;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.common.UrlConst;
import com.renberia.life.common.User;

public class TaxiEvaluateApi extends BaseRefreshHelper {

    @Override
    public <T> void loadData(IBaseView mIBaseView, JsonHttpParams jsonHttpParams, BasePresenter<T> mIdApiListener) {
        // The encrypt flag, JSON content type and current access token are set before params2, and
        // start with the listener ends the chain.
        HttpRequestBuilder.newRequestForView(mIBaseView).post(UrlConst.API.taxi_evaluate)
                .setEncryptParams(true)
                .setContentType("application/json")
                .addTokenHeader(User.getAccessToken())
                .params2(jsonHttpParams)
                .start(mIdApiListener);
    }
}
