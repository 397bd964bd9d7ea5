/*
 * Sends a PUT to change_wallet_setting carrying the caller's params, with encryption on, a JSON
 * content type and the access token read when loadData runs. The result goes unchanged to the
 * given presenter, and nothing is stored on the helper.
 */
package com.renberia.life.api2;

import com.android.baselibrary.base.IBaseView;
import com.renberia.life.base.BaseRefreshHelper;
import com.renberia.life.callback.BasePresenter;
import com.renberia.life.callback.HttpRequestBuilder;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.common.UrlConst;
import com.renberia.life.common.User;

public class ChangeWalletSetting extends BaseRefreshHelper {
    @Override
    public <T> void loadData(IBaseView view, JsonHttpParams params, BasePresenter<T> presenter) {
        HttpRequestBuilder.newRequestForView(view)
                .put(UrlConst.API.change_wallet_setting)
                .params2(params)
                .setEncryptParams(true)
                .addTokenHeader(User.getAccessToken())
                .setContentType("application/json")
                .start(presenter);
    }
}
