/*
 * Fetches the home page banner adverts with a GET to the banner endpoint and hands the result to
 * the caller's presenter.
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
 * @description:获取首页banner图
 */
public class HomeBannerAdRequest extends BaseRefreshHelper {
    @Override
    public <T> void loadData(IBaseView mView, JsonHttpParams params, BasePresenter<T> presenter) {
        // The encrypt flag is explicitly false, like CmsSkillRequest and DivisionRequest. The
        // token goes through addTokenHeader and the caller's params are attached last.
        HttpRequestBuilder.newRequestForView(mView)
                .get2(UrlConst.API.home_banner_advertising)
                .setEncryptParams(false)
                .setContentType("application/json")
                .addTokenHeader(User.getAccessToken())
                .params2(params)
                .start(presenter);
    }
}
