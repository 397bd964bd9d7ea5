/*
 * Fetches the horoscope address with one JSON GET that carries the access token, and returns the
 * result to the caller's presenter.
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
 * ⼩程序星座地址
 */

public class HoroscopeAddressRequest extends BaseRefreshHelper {
    @Override
    public <T> void loadData(IBaseView baseView, JsonHttpParams params, BasePresenter<T> loadDataPresenter) {
        // Params go unencrypted here, and the builder is asked to show loading while the call
        // runs.
        HttpRequestBuilder.newRequestForView(baseView)
                .get2(UrlConst.API.horoscope_address)
                .setEncryptParams(false)
                .setContentType("application/json")
                .addTokenHeader(User.getAccessToken())
                .setShowLoading(true)
                .params2(params)
                .start(loadDataPresenter);
    }
}
