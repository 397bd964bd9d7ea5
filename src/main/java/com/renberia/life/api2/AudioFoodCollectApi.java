/*
 * Covers three requests on the collect endpoints: a GET list tied to the helper's refresh layout,
 * a POST that adds or removes a collect, and a DELETE whose encrypted query is built by hand into
 * the URL. Each method logs its params as JSON, then configures the builder and calls start last
 * with the listener.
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

public class AudioFoodCollectApi extends BaseRefreshHelper {

    @Override
    public <T> void loadData(IBaseView mIBaseView, JsonHttpParams jsonHttpParams, BasePresenter<T> mIdApiListener) {
        LogUtil.i(GsonUtils.toJson(jsonHttpParams));
        // setRefreshLayout passes the layout held by BaseRefreshHelper. Only this list load is
        // linked to it; the other two methods do not call it.
        HttpRequestBuilder.newRequestForView(mIBaseView).get2(UrlConst.API.AUDIO_AND_FOOD_COLLECTS)
                .setEncryptParams(true)
                .setContentType("application/json")
                .setRefreshLayout(getRefreshLayout())
                .addTokenHeader(User.getAccessToken())
                .params2(jsonHttpParams)
                .start(mIdApiListener);
    }

    /**
     * 添加或取消收藏
     */
    public <T> void addOrRemoveCollect(IBaseView mIBaseView, JsonHttpParams jsonHttpParams, BasePresenter<T> mIdApiListener) {
        LogUtil.i(GsonUtils.toJson(jsonHttpParams));
        HttpRequestBuilder.newRequestForView(mIBaseView).post(UrlConst.API.AUDIO_AND_FOOD_COLLECT_ADD_DEL)
                .setEncryptParams(true)
                .setContentType("application/json")
                .addTokenHeader(User.getAccessToken())
                .params2(jsonHttpParams)
                .start(mIdApiListener);
    }

    public <T> void queryCollects(IBaseView mIBaseView, JsonHttpParams jsonHttpParams, BasePresenter<T> mIdApiListener) {
        LogUtil.i(GsonUtils.toJson(jsonHttpParams));
        // Builds the encrypted query string and removes every %0A, the URL-encoded line feed, so
        // no encoded line breaks end up in the URL; for example a%0Ab becomes ab.
        String encrypt = HttpRequestBuilder.buildEncryptedQuery(jsonHttpParams).replace("%0A", "");
        // The cleaned query goes after a ?, and params2 still hands the same params to the
        // builder.
        String url = UrlConst.API.AUDIO_AND_FOOD_COLLECT_ADD_DEL + "?" + encrypt;
        HttpRequestBuilder.newRequestForView(mIBaseView).delete(url)
                .setEncryptParams(true)
                .setContentType("application/json")
                .addTokenHeader(User.getAccessToken())
                .params2(jsonHttpParams)
                .start(mIdApiListener);
    }
}
