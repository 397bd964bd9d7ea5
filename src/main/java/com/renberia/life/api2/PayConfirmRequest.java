/*
 * Confirms a payment with an authenticated GET that sends encrypted parameters. The Authorization
 * header is written directly as a Bearer token rather than through addTokenHeader. The caller's
 * presenter is wrapped in a new BasePresenter that passes on only onSuccess.
 */
package com.renberia.life.api2;

import com.android.baselibrary.base.IBaseView;
import com.renberia.life.base.BaseRefreshHelper;
import com.renberia.life.callback.BasePresenter;
import com.renberia.life.callback.HttpRequestBuilder;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.common.UrlConst;
import com.renberia.life.common.User;

public class PayConfirmRequest extends BaseRefreshHelper {

    @Override
    public <T> void loadData(IBaseView controller, JsonHttpParams httpParams, final BasePresenter<T> callback) {

        HttpRequestBuilder.newRequestForView(controller)
                .get2(UrlConst.API.pay_confirm)
                .params2(httpParams)
                .setEncryptParams(true)
                .setContentType("application/json")
                .header("Authorization", "Bearer " + User.getAccessToken())
                .start(new BasePresenter<T>() {
                    // Only success reaches the caller. Any other callback the wrapper receives
                    // runs BasePresenter's inherited methods, not the caller's.
                    @Override
                    public void onSuccess(T res, boolean fromCache) {
                        callback.onSuccess(res, fromCache);
                    }
                });
    }
}
