/*
 * Runs two lookups between phone numbers and user accounts, each as an authenticated POST that
 * sends encrypted JSON parameters with the loading display on. loadData posts to phone_usernames
 * and requestPhoneQuery to phone_query. Apart from the path, the two builders are set up the same
 * way, so the parameters the caller supplies decide what each lookup returns.
 */
package com.renberia.life.api2;

import com.android.baselibrary.base.IBaseView;
import com.renberia.life.base.BaseRefreshHelper;
import com.renberia.life.callback.BasePresenter;
import com.renberia.life.callback.HttpRequestBuilder;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.common.UrlConst;
import com.renberia.life.common.User;

public class PhoneUsernamesRequest extends BaseRefreshHelper {

    /**
     * 查询绑定该手机用户
     */
    @Override
    public <T> void loadData(IBaseView controller, JsonHttpParams httpParams, final BasePresenter<T> presenter) {
        HttpRequestBuilder.newRequestForView(controller)
                .post(UrlConst.API.phone_usernames)
                .setEncryptParams(true)
                .setContentType("application/json")
                .addTokenHeader(User.getAccessToken())
                .setLoadingDisplay(true)
                .params2(httpParams)
                .start(presenter);
    }

    /**
     * 查询都绑定了那些手机
     */
    public <T> void requestPhoneQuery(IBaseView controller, JsonHttpParams httpParams, final BasePresenter<T> presenter) {
        // Same setup as loadData; only the endpoint differs.
        HttpRequestBuilder.newRequestForView(controller)
                .post(UrlConst.API.phone_query)
                .setEncryptParams(true)
                .setContentType("application/json")
                .addTokenHeader(User.getAccessToken())
                .setLoadingDisplay(true)
                .params2(httpParams)
                .start(presenter);
    }
}
