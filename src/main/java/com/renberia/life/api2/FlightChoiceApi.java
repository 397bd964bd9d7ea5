/*
 * Posts a flight choice to flight_choice in a single request, logging the params as JSON before
 * building it.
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

public class FlightChoiceApi extends BaseRefreshHelper {
    @Override
    public <T> void loadData(IBaseView mIBaseView, JsonHttpParams jsonHttpParams, BasePresenter<T> mIdApiListener) {
        LogUtil.i(GsonUtils.toJson(jsonHttpParams));
        // The encrypt flag, JSON content type and current access token are set before params2 and
        // start. loadData is void, so the result reaches the caller only through mIdApiListener.
        HttpRequestBuilder.newRequestForView(mIBaseView).post(UrlConst.API.flight_choice)
                .setEncryptParams(true)
                .setContentType("application/json")
                .addTokenHeader(User.getAccessToken())
                .params2(jsonHttpParams)
                .start(mIdApiListener);
    }
}
