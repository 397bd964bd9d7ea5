/*
 * Fetches the details of a work with a GET to the works details endpoint. It logs the params as
 * JSON first and passes the result to the caller's presenter.
 */
package com.renberia.life.api2;

import com.android.baselibrary.base.IBaseView;
import com.android.baselibrary.utils.GsonUtils;
import com.dravavio.comm.util.LogUtil;
import com.renberia.life.base.BaseRefreshHelper;
import com.renberia.life.callback.BasePresenter;
import com.renberia.life.callback.HttpRequestBuilder;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.common.Const;
import com.renberia.life.common.UrlConst;
import com.renberia.life.common.User;

public class WorksDetailsRequest extends BaseRefreshHelper {
    @Override
    public <T> void loadData(IBaseView mView, JsonHttpParams params, BasePresenter<T> presenter) {
        LogUtil.i(GsonUtils.toJson(params));
        // Sends the same App-Channel-Id header from Const.getBotKey() as WorksCommentRequest,
        // together with the encrypt flag, the token through addTokenHeader and a JSON content
        // type.
        HttpRequestBuilder.newRequestForView(mView)
                .get2(UrlConst.API.works_details)
                .header("App-Channel-Id", Const.getBotKey())
                .setEncryptParams(true)
                .addTokenHeader(User.getAccessToken())
                .setContentType("application/json")
                .params2(params)
                .start(presenter);
    }
}
