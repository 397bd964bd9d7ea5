/*
 * Loads comments for works. loadData GETs the comment endpoint as list data bound to the helper's
 * refresh layout. requestWorksCommentPage POSTs to the same endpoint without list or refresh
 * handling. Both send an App-Channel-Id header taken from Const.getBotKey(), plus the token, the
 * encrypt flag and a JSON content type.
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

public class WorksCommentRequest extends BaseRefreshHelper {
    @Override
    public <T> void loadData(IBaseView mView, JsonHttpParams params, BasePresenter<T> presenter) {
        // Logs the full params as JSON before the request is built.
        LogUtil.i(GsonUtils.toJson(params));
        // setListData(true) and setRefreshLayout(getRefreshLayout()) hand the builder the refresh
        // layout held by BaseRefreshHelper at the moment of the call. Only this method in the
        // class does so.
        HttpRequestBuilder.newRequestForView(mView)
                .get2(UrlConst.API.get_works_comment)
                .header("App-Channel-Id", Const.getBotKey())
                .params2(params)
                .setListData(true)
                .setEncryptParams(true)
                .addTokenHeader(User.getAccessToken())
                .setContentType("application/json")
                .setRefreshLayout(getRefreshLayout())
                .start(presenter);
    }

    /**
     * Same endpoint, headers and params as loadData, but sent as POST, with no list flag and no
     * refresh layout.
     */
    public <T> void requestWorksCommentPage(IBaseView mView, JsonHttpParams params, BasePresenter<T> presenter) {
        LogUtil.i(GsonUtils.toJson(params));
        HttpRequestBuilder.newRequestForView(mView)
                .post(UrlConst.API.get_works_comment)
                .header("App-Channel-Id", Const.getBotKey())
                .params2(params)
                .setEncryptParams(true)
                .addTokenHeader(User.getAccessToken())
                .setContentType("application/json")
                .start(presenter);
    }

}
