/*
 * Fetches fortune details with one authenticated GET that sends encrypted parameters with a JSON
 * content type and shows a loading indicator while it runs. The presenter passed to loadData gets
 * the result straight from the builder, and this class keeps no state between calls.
 */
package com.renberia.life.api2;

import com.android.baselibrary.base.IBaseView;
import com.renberia.life.base.BaseRefreshHelper;
import com.renberia.life.callback.BasePresenter;
import com.renberia.life.callback.HttpRequestBuilder;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.common.UrlConst;
import com.renberia.life.common.User;

public class FortuneDetailRequest extends BaseRefreshHelper {

    @Override
    public <T> void loadData(IBaseView controller, JsonHttpParams httpParams, final BasePresenter<T> presenter) {
        HttpRequestBuilder.newRequestForView(controller)
                .get2(UrlConst.API.fortune_detail)
                .setEncryptParams(true)
                .setShowLoading(true)
                .params2(httpParams)
                .addTokenHeader(User.getAccessToken())
                .setContentType("application/json")
                .start(presenter);
    }

}
