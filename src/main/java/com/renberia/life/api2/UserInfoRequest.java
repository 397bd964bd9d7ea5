/*
 * Reads and updates the user profile on the same user_info path. loadData GETs the profile, and
 * requestUserInfoBody POSTs new values as encrypted JSON with a loading indicator.
 */
package com.renberia.life.api2;

import com.android.baselibrary.base.IBaseView;
import com.renberia.life.base.BaseRefreshHelper;
import com.renberia.life.callback.BasePresenter;
import com.renberia.life.callback.HttpRequestBuilder;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.common.UrlConst;
import com.renberia.life.common.User;

public class UserInfoRequest extends BaseRefreshHelper {

    @Override
    public <T> void loadData(IBaseView controller, JsonHttpParams httpParams, final BasePresenter<T> presenter) {
        // httpParams is never passed to this builder and no content type is set, so the read
        // carries only the token header.
        HttpRequestBuilder.newRequestForView(controller)
                .setEncryptParams(true)
                .get2(UrlConst.API.user_info)
                .addTokenHeader(User.getAccessToken())
                .start(presenter);
    }

    /**
     * body方式更新用户信息
     */
    public <T> void requestUserInfoBody(IBaseView controller, JsonHttpParams httpParams, final BasePresenter<T> presenter) {
        // Uses POST on the same path as the read, and the fields to update come only from
        // httpParams.
        HttpRequestBuilder.newRequestForView(controller)
                .post(UrlConst.API.user_info)
                .params2(httpParams)
                .setEncryptParams(true)
                .setContentType("application/json")
                .setShowLoading(true)
                .addTokenHeader(User.getAccessToken())
                .start(presenter);
    }
}
