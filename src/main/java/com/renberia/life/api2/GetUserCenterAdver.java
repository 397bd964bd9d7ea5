/*
 * Fetches the user-centre advert data through get2 with encryption on and the access token, and
 * hands the result to the presenter. Unlike the sibling requests, it sets no content type, leaving
 * whatever the builder uses by default.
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
 * 获取我的页面的banner
 */
public class GetUserCenterAdver extends BaseRefreshHelper {
    @Override
    public <T> void loadData(IBaseView view, JsonHttpParams params, BasePresenter<T> presenter) {
        HttpRequestBuilder.newRequestForView(view)
                .get2(UrlConst.API.user_center_adver)
                .params2(params)
                .setEncryptParams(true)
                .addTokenHeader(User.getAccessToken())
                .start(presenter);
    }
}
