/*
 * Fetches clock expiry data with a GET to the clock expire endpoint, logs the params as JSON first
 * and hands the result to the caller's presenter.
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

/**
 * @description: 通过闹钟ID获取闹钟详情
 */

public class ClockExpireRequest extends BaseRefreshHelper {
    @Override
    public <T> void loadData(IBaseView mView, JsonHttpParams params, BasePresenter<T> presenter) {
        // Gson serialises the whole params object for the log, so every value the caller put in
        // params is written out.
        LogUtil.i(GsonUtils.toJson(params));
        // No encrypt flag is set here, unlike most sibling requests, so the builder's default
        // applies. The token goes through addTokenHeader.
        HttpRequestBuilder.newRequestForView(mView)
                .get2(UrlConst.API.clock_expire)
                .addTokenHeader(User.getAccessToken())
                .setContentType("application/json")
                .params2(params)
                .start(presenter);
    }

}
