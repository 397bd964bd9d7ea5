/*
 * Posts train purchase params to the buy_train endpoint and forwards the builder's result
 * unchanged to the given presenter. Encryption is on, and the current access token is attached.
 */
package com.renberia.life.api2;

import com.android.baselibrary.base.IBaseView;
import com.android.baselibrary.utils.GsonUtils;
import com.dravavio.comm.util.LogUtil;
import com.renberia.life.base.BaseRefreshHelper;
import com.renberia.life.callback.BasePresenter;
import com.renberia.life.callback.HttpRequestBuilder;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.common.UrlConst;
import com.renberia.life.common.User;

public class BuyTrain extends BaseRefreshHelper {
    @Override
    public <T> void loadData(IBaseView view, JsonHttpParams params, BasePresenter<T> presenter) {
        // The params are serialized and logged before the request is built, so the log shows
        // exactly what is then handed to params2.
        LogUtil.i(GsonUtils.toJson(params));
        HttpRequestBuilder.newRequestForView(view)
                .post(UrlConst.API.buy_train)
                .setEncryptParams(true)
                .setContentType("application/json")
                .addTokenHeader(User.getAccessToken())
                .params2(params)
                .setContentType("application/json")
                .start(presenter);
    }
}
