/*
 * Requests an SMS captcha with a plain OkUtils GET, authenticated by HTTP Basic credentials built
 * from the username and the image captcha. The reply is parsed into a BaseEntity for the caller's
 * presenter.
 */
package com.renberia.life.api2;

import com.android.baselibrary.base.IBaseView;
import com.android.baselibrary.entity.BaseEntity;
import com.android.baselibrary.utils.GsonUtils;
import com.android.baselibrary.utils.OkUtils;
import com.renberia.life.base.BaseRefreshHelper;
import com.renberia.life.callback.BasePresenter;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.callback.StringCallback;
import com.renberia.life.common.UrlConst;

import okhttp3.Call;
import okhttp3.Credentials;
import okhttp3.Response;

public class SmsCaptchaRequest extends BaseRefreshHelper {
    @Override
    public <T> void loadData(IBaseView mView, JsonHttpParams params, BasePresenter<T> presenter) {
        // Uses the first "username" and "imageCaptcha" URL params as the Basic user and password.
        // OkHttp's Credentials.basic Base64-encodes "user:password" after "Basic ". A missing key
        // makes this line throw before any request is sent.
        String credential = Credentials.basic(params.urlParamsMap.get("username").get(0), params.urlParamsMap.get("imageCaptcha").get(0));
        // This call does not go through HttpRequestBuilder, so only the Basic Authorization header
        // is set: no Bearer token, encrypt flag or content type.
        OkUtils.get(UrlConst.API.captcha_sms)
                .headers("Authorization", credential)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            BaseEntity entity = GsonUtils.fromJson(s, BaseEntity.class);
                            // The parsed BaseEntity is cast to T without a check, so the presenter
                            // must be typed to accept a BaseEntity. isCache is always false.
                            presenter.onSuccess((T) entity, false);
                        } catch (Exception e) {
                            // When parsing throws, the stack trace is printed and the presenter
                            // receives no callback at all.
                            e.printStackTrace();
                        }
                    }
                });
    }
}
