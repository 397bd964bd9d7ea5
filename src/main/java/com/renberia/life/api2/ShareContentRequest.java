/*
 * Fetches shareable content with a GET to the share content endpoint and hands the result to the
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
 * @description:获取分享内容
 */
public class ShareContentRequest extends BaseRefreshHelper {
    @Override
    public <T> void loadData(IBaseView mView, JsonHttpParams params, BasePresenter<T> presenter) {
        // The encrypt flag is on, with a JSON content type and the token through addTokenHeader.
        // The presenter is passed to start directly, so it receives every callback.
        HttpRequestBuilder.newRequestForView(mView)
                .get2(UrlConst.API.get_share_content)
                .setEncryptParams(true)
                .params2(params)
                .setContentType("application/json")
                .addTokenHeader(User.getAccessToken())
                .start(presenter);
    }
}
