/*
 * Logs in by requesting a user token with an encrypted GET. Its Authorization header holds Basic
 * credentials built from the username and SMS captcha in params.
 */
package com.renberia.life.api2;

import com.android.baselibrary.base.IBaseView;
import com.renberia.life.base.BaseRefreshHelper;
import com.renberia.life.callback.BasePresenter;
import com.renberia.life.callback.HttpRequestBuilder;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.common.UrlConst;

import okhttp3.Credentials;

/**
 * 登陆
 */

public class LoginRequest extends BaseRefreshHelper {

    @Override
    public <T> void loadData(IBaseView baseView, JsonHttpParams params, BasePresenter<T> loadDataPresenter) {
        // Both "username" and "smsCaptcha" must be in params. Credentials.basic joins them with a
        // colon, Base64-encodes the result and puts "Basic " in front of it.
        String key = Credentials.basic(params.urlParamsMap.get("username").get(0), params.urlParamsMap.get("smsCaptcha").get(0));
        HttpRequestBuilder.newRequestForView(baseView).get2(UrlConst.API.user_token)
                .setEncryptParams(true)
                .params2(params)
                .header("Authorization", key)
                .start(loadDataPresenter);
    }


}
