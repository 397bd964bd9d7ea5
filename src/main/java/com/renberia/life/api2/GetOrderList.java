/*
 * Fetches orders from order_list_new through get2, flagged as list data, with encryption, a JSON
 * content type and the access token.
 */
package com.renberia.life.api2;

import com.android.baselibrary.base.IBaseView;
import com.renberia.life.base.BaseRefreshHelper;
import com.renberia.life.callback.BasePresenter;
import com.renberia.life.callback.HttpRequestBuilder;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.common.UrlConst;
import com.renberia.life.common.User;

public class GetOrderList extends BaseRefreshHelper {
    @Override
    public <T> void loadData(IBaseView view, JsonHttpParams params, BasePresenter<T> presenter) {
        HttpRequestBuilder.newRequestForView(view)
                .get2(UrlConst.API.order_list_new)
                .addTokenHeader(User.getAccessToken())
                .setEncryptParams(true)
                .setContentType("application/json")
                .params2(params)
                .setListData(true)
                .setRefreshLayout(getRefreshLayout())
                .start(presenter);
    }
}
