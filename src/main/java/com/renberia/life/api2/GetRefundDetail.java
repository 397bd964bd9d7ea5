/*
 * Fetches a refund detail through get2 with encryption, a JSON content type and the access token,
 * and hands the result to the presenter.
 */
package com.renberia.life.api2;

import com.android.baselibrary.base.IBaseView;
import com.renberia.life.base.BaseRefreshHelper;
import com.renberia.life.callback.BasePresenter;
import com.renberia.life.callback.HttpRequestBuilder;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.common.UrlConst;
import com.renberia.life.common.User;

public class GetRefundDetail extends BaseRefreshHelper {
    @Override
    public <T> void loadData(IBaseView view, JsonHttpParams params, BasePresenter<T> presenter) {
        HttpRequestBuilder.newRequestForView(view)
                .get2(UrlConst.API.order_refund_detail)
                .setEncryptParams(true)
                .setContentType("application/json")
                .params2(params)
                .setLoadingDisplay(true)
                .addTokenHeader(User.getAccessToken())
                .start(presenter);
    }
}
