/*
 * Fetches pair details with an encrypted JSON GET that carries the access token, and asks the
 * builder to show loading while it runs.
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
 * 成对详情
 */

public class PairDetailRequest extends BaseRefreshHelper {
    @Override
    public <T> void loadData(IBaseView baseView, JsonHttpParams params, BasePresenter<T> loadDataPresenter) {
        // All request content comes from the caller's params; the class adds only the endpoint,
        // headers and flags.
        HttpRequestBuilder.newRequestForView(baseView)
                .get2(UrlConst.API.pair_detail)
                .setEncryptParams(true)
                .setShowLoading(true)
                .params2(params)
                .addTokenHeader(User.getAccessToken())
                .setContentType("application/json")
                .start(loadDataPresenter);
    }


}
