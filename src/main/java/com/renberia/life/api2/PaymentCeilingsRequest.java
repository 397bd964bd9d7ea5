/*
 * Fetches payment ceilings with an authenticated GET that sends encrypted parameters. It declares
 * a form-encoded content type rather than JSON, like the GET reads in WalletAutoRequest and
 * WalletDepositsRequest. The presenter gets the response directly from the builder.
 */
package com.renberia.life.api2;

import com.android.baselibrary.base.IBaseView;
import com.renberia.life.base.BaseRefreshHelper;
import com.renberia.life.callback.BasePresenter;
import com.renberia.life.callback.HttpRequestBuilder;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.common.UrlConst;
import com.renberia.life.common.User;

public class PaymentCeilingsRequest extends BaseRefreshHelper {

    @Override
    public <T> void loadData(IBaseView controller, JsonHttpParams httpParams, final BasePresenter<T> presenter) {
        HttpRequestBuilder.newRequestForView(controller)
                .get2(UrlConst.API.get_payment_ceilings)
                .params2(httpParams)
                .setEncryptParams(true)
                .addTokenHeader(User.getAccessToken())
                .setContentType("application/x-www-form-urlencoded")
                .start(presenter);
    }
}
