/*
 * Lists, adds and removes favourite works on the works_fav path. Every request carries the bot key
 * as an App-Channel-Id header alongside the access token. loadData GETs the list and
 * requestFavWithChannel POSTs a new favourite. requestFavWithQuery sends a DELETE with its
 * encrypted parameters placed in the URL query.
 */
package com.renberia.life.api2;

import com.android.baselibrary.base.IBaseView;
import com.renberia.life.base.BaseRefreshHelper;
import com.renberia.life.callback.BasePresenter;
import com.renberia.life.callback.HttpRequestBuilder;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.common.Const;
import com.renberia.life.common.UrlConst;
import com.renberia.life.common.User;

/**
 * <p>
 * 我的作品
 * </p>
 */

public class WorksFavRequest extends BaseRefreshHelper {
    @Override
    public <T> void loadData(IBaseView controller, JsonHttpParams httpParams, final BasePresenter<T> presenter) {
        HttpRequestBuilder.newRequestForView(controller)
                .get2(UrlConst.API.works_fav)
                .header("App-Channel-Id", Const.getBotKey())
                .setEncryptParams(true)
                .setContentType("application/json")
                .params2(httpParams)
                .addTokenHeader(User.getAccessToken())
                .start(presenter);
    }

    /**
     * 收藏作品
     */
    public <T> void requestFavWithChannel(IBaseView controller, JsonHttpParams httpParams, final BasePresenter<T> presenter) {
        // Same headers and encryption as loadData; the POST body from httpParams describes the
        // work to add.
        HttpRequestBuilder.newRequestForView(controller)
                .post(UrlConst.API.works_fav)
                .header("App-Channel-Id", Const.getBotKey())
                .setEncryptParams(true)
                .setContentType("application/json")
                .params2(httpParams)
                .addTokenHeader(User.getAccessToken())
                .start(presenter);
    }

    /**
     * 删除画本
     */
    public <T> void requestFavWithQuery(IBaseView controller, JsonHttpParams httpParams, final BasePresenter<T> presenter) {
        // The encrypted query is built from the same parameters and appended after "?", with
        // percent-encoded line feeds removed, and params2 still receives those parameters as well.
        // Nothing here catches an exception from building the query, so it passes to the caller.
        HttpRequestBuilder.newRequestForView(controller)
                .header("App-Channel-Id", Const.getBotKey())
                .delete(UrlConst.API.works_fav + "?" + HttpRequestBuilder.buildEncryptedQuery(httpParams).replace("%0A", ""))
                .setContentType("application/json")
                .params2(httpParams)
                .addTokenHeader(User.getAccessToken())
                .start(presenter);
    }
}
