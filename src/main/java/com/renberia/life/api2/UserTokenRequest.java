/*
 * Sends a DELETE to the user token endpoint with the current token and the encrypt flag set,
 * reporting to the caller's presenter.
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
 * @description:用户注销
 */
public class UserTokenRequest extends BaseRefreshHelper {
    @Override
    public <T> void loadData(IBaseView mView, JsonHttpParams params, BasePresenter<T> presenter) {

        // This is the only request here that uses setShowLoading instead of setLoadingDisplay, and
        // it sets no content type and no params2 call.
        HttpRequestBuilder.newRequestForView(mView)
                .delete(UrlConst.API.user_token)
                .setEncryptParams(true)
                .setShowLoading(true)
                .addTokenHeader(User.getAccessToken())
                .start(presenter);
    }
}
