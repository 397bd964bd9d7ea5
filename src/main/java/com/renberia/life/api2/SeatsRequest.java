/*
 * Fetches seat data with one authenticated GET that sends encrypted parameters with a JSON content
 * type. Neither a loading display nor a refresh layout is configured, and the presenter receives
 * the response directly from the builder.
 */
package com.renberia.life.api2;

import com.android.baselibrary.base.IBaseView;
import com.renberia.life.base.BaseRefreshHelper;
import com.renberia.life.callback.BasePresenter;
import com.renberia.life.callback.HttpRequestBuilder;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.common.UrlConst;
import com.renberia.life.common.User;

public class SeatsRequest extends BaseRefreshHelper {

    @Override
    public <T> void loadData(IBaseView controller, JsonHttpParams httpParams, final BasePresenter<T> presenter) {
        HttpRequestBuilder.newRequestForView(controller)
                .get2(UrlConst.API.get_seats)
                .params2(httpParams)
                .setEncryptParams(true)
                .addTokenHeader(User.getAccessToken())
                .setContentType("application/json")
                .start(presenter);
    }
}
