/*
 * Loads stored works as a JSON GET with the access token and an App-Channel-Id header, and passes
 * the helper's refresh layout to the builder.
 */
package com.renberia.life.api2;

import com.android.baselibrary.base.IBaseView;
import com.renberia.life.base.BaseRefreshHelper;
import com.renberia.life.callback.BasePresenter;
import com.renberia.life.callback.HttpRequestBuilder;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.common.Const;
import com.renberia.life.common.UrlConst;
import com.renberia.life.common.User;

public class WorksStoredRequest extends BaseRefreshHelper {
    @Override
    public <T> void loadData(IBaseView baseView, JsonHttpParams params, BasePresenter<T> loadDataPresenter) {
        // App-Channel-Id is read from Const.getBotKey() on every call. No encryption flag is set,
        // so the builder's default applies.
        HttpRequestBuilder.newRequestForView(baseView)
                .get2(UrlConst.API.works_stored)
                .header("App-Channel-Id", Const.getBotKey())
                .setContentType("application/json")
                .params2(params)
                .setRefreshLayout(getRefreshLayout())
                .addTokenHeader(User.getAccessToken())
                .start(loadDataPresenter);
    }
}
