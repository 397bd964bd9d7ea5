/*
 * Fetches the "more films" list with a GET to its endpoint and hands the result to the caller's
 * presenter.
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
 * @description:更多影视
 */

public class MoreFilmsRequest extends BaseRefreshHelper {
    @Override
    public <T> void loadData(IBaseView mView, JsonHttpParams params, BasePresenter<T> presenter) {
        // Sends params with the encrypt flag on, the token through addTokenHeader and a JSON
        // content type. The presenter is passed to start unwrapped.
        HttpRequestBuilder.newRequestForView(mView)
                .get2(UrlConst.API.get_more_films)
                .params2(params)
                .setEncryptParams(true)
                .addTokenHeader(User.getAccessToken())
                .setContentType("application/json")
                .start(presenter);
    }
}
