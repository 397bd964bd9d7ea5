/*
 * Fetches address division details with a GET to the division endpoint and hands the result to the
 * caller's presenter.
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
 * @description:获取地址详情
 */
public class DivisionRequest extends BaseRefreshHelper {
    @Override
    public <T> void loadData(IBaseView mView, JsonHttpParams params, BasePresenter<T> presenter) {
        // The encrypt flag is explicitly false, as in CmsSkillRequest. The token goes through
        // addTokenHeader and the caller's params are attached last.
        HttpRequestBuilder.newRequestForView(mView)
                .get2(UrlConst.API.division)
                .setEncryptParams(false)
                .setContentType("application/json")
                .addTokenHeader(User.getAccessToken())
                .params2(params)
                .start(presenter);
    }
}
