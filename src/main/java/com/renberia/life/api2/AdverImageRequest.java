/*
 * Fetches advertisement image data with one GET to the advert image endpoint and hands the result
 * straight to the caller's presenter.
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
 * @description:获取广告详细信息
 */
public class AdverImageRequest extends BaseRefreshHelper {
    @Override
    public <T> void loadData(IBaseView mView, JsonHttpParams params, BasePresenter<T> presenter) {
        // The request sends the caller's params with the encrypt flag on, the token through
        // addTokenHeader and a JSON content type. start(presenter) gets the caller's own
        // presenter, so every callback reaches it directly.
        HttpRequestBuilder.newRequestForView(mView)
                .get2(UrlConst.API.get_adver_image)
                .params2(params)
                .setEncryptParams(true)
                .addTokenHeader(User.getAccessToken())
                .setContentType("application/json")
                .start(presenter);
    }
}
