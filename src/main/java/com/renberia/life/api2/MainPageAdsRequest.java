/*
 * Fetches the main page ads with one encrypted JSON GET that carries the access token and returns
 * through the caller's presenter.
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
 * 主界面广告
 */

public class MainPageAdsRequest extends BaseRefreshHelper {
    @Override
    public <T> void loadData(IBaseView baseView, JsonHttpParams params, BasePresenter<T> loadDataPresenter) {
        // The caller's params are passed straight through; this class adds only the endpoint,
        // headers and encryption flag.
        HttpRequestBuilder.newRequestForView(baseView)
                .get2(UrlConst.API.Main_page_ads)
                .params2(params)
                .setEncryptParams(true)
                .addTokenHeader(User.getAccessToken())
                .setContentType("application/json")
                .start(loadDataPresenter);
    }
}
