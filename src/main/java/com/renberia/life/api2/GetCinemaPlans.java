/*
 * Fetches cinema plans through get2 with the caller's params, encryption on, the access token and
 * a JSON content type. The caller's presenter is passed to start directly, so every callback the
 * builder makes reaches it without any wrapping.
 */
package com.renberia.life.api2;

import com.android.baselibrary.base.IBaseView;
import com.renberia.life.base.BaseRefreshHelper;
import com.renberia.life.callback.BasePresenter;
import com.renberia.life.callback.HttpRequestBuilder;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.common.UrlConst;
import com.renberia.life.common.User;

public class GetCinemaPlans extends BaseRefreshHelper {
    @Override
    public <T> void loadData(IBaseView view, JsonHttpParams params, BasePresenter<T> presenter) {
        HttpRequestBuilder.newRequestForView(view)
                .get2(UrlConst.API.get_cinema_plans)
                .params2(params)
                .setEncryptParams(true)
                .addTokenHeader(User.getAccessToken())
                .setContentType("application/json")
                .start(presenter);
    }
}
