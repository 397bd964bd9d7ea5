/*
 * Loads the invoice list with one authenticated GET that sends encrypted parameters with a JSON
 * content type. Unlike most requests in this package, it sets both the loading display and this
 * helper's refresh layout on the same call. The presenter receives the parsed response directly
 * from the builder.
 */
package com.renberia.life.api2;

import com.android.baselibrary.base.IBaseView;
import com.renberia.life.base.BaseRefreshHelper;
import com.renberia.life.callback.BasePresenter;
import com.renberia.life.callback.HttpRequestBuilder;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.common.UrlConst;
import com.renberia.life.common.User;

public class InvoiceListRequest extends BaseRefreshHelper {

    @Override
    public <T> void loadData(IBaseView controller, JsonHttpParams httpParams, final BasePresenter<T> presenter) {

        HttpRequestBuilder.newRequestForView(controller)
                .get2(UrlConst.API.invoice_list)
                .setLoadingDisplay(true)
                .setEncryptParams(true)
                .setContentType("application/json")
                .params2(httpParams)
                .setRefreshLayout(getRefreshLayout())
                .addTokenHeader(User.getAccessToken())
                .start(presenter);
    }
}
