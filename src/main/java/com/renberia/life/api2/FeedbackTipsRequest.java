/*
 * Fetches feedback tips with a GET to the feedback tips endpoint and hands the result to the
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
 * @description:意见反馈
 */

public class FeedbackTipsRequest extends BaseRefreshHelper {
    @Override
    public <T> void loadData(IBaseView mView, JsonHttpParams params, BasePresenter<T> presenter) {
        // Sends the caller's params with the encrypt flag on, the token through addTokenHeader and
        // a JSON content type. The caller's presenter receives every callback directly.
        HttpRequestBuilder.newRequestForView(mView)
                .get2(UrlConst.API.feedback_tips)
                .params2(params)
                .setEncryptParams(true)
                .addTokenHeader(User.getAccessToken())
                .setContentType("application/json")
                .start(presenter);
    }
}
