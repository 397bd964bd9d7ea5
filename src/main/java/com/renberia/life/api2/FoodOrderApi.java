/*
 * Sends four requests to the single food_order URL, one per verb: POST in loadData, PUT in
 * updateFoodOrder, DELETE in queryFoodOrder and GET via get2 in getFoodOrder. Every method logs
 * its params as JSON and sets the access token and encrypt flag. Only the DELETE also carries its
 * params in a hand-built query string.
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

public class FoodOrderApi extends BaseRefreshHelper {

    @Override
    public <T> void loadData(IBaseView mIBaseView, JsonHttpParams jsonHttpParams, BasePresenter<T> mIdApiListener) {
        LogUtil.i(GsonUtils.toJson(jsonHttpParams));
        HttpRequestBuilder.newRequestForView(mIBaseView).post(UrlConst.API.food_order)
                .setEncryptParams(true)
                .setContentType("application/json")
                .addTokenHeader(User.getAccessToken())
                .params2(jsonHttpParams)
                .start(mIdApiListener);
    }

    public <T> void updateFoodOrder(IBaseView mIBaseView, JsonHttpParams jsonHttpParams, BasePresenter<T> mIdApiListener) {
        LogUtil.i(GsonUtils.toJson(jsonHttpParams));
        // Sends a PUT to the same food_order URL that loadData posts to.
        HttpRequestBuilder.newRequestForView(mIBaseView).put(UrlConst.API.food_order)
                .setEncryptParams(true)
                .addTokenHeader(User.getAccessToken())
                .setContentType("application/json")
                .params2(jsonHttpParams)
                .start(mIdApiListener);
    }

    /**
     * 取消订单
     */
    public <T> void queryFoodOrder(IBaseView mIBaseView, JsonHttpParams jsonHttpParams, BasePresenter<T> mIdApiListener) {
        LogUtil.i(GsonUtils.toJson(jsonHttpParams));
        // Removes each %0A from the encrypted query, so encoded line feeds never reach the URL;
        // for example x%0Ay becomes xy.
        String encrypt = HttpRequestBuilder.buildEncryptedQuery(jsonHttpParams).replace("%0A", "");
        String url = UrlConst.API.food_order + "?" + encrypt;
        // Sends a DELETE to food_order followed by ? and the cleaned query. Unlike the other three
        // methods, this chain never calls setContentType.
        HttpRequestBuilder.newRequestForView(mIBaseView).delete(url)
                .setEncryptParams(true)
                .addTokenHeader(User.getAccessToken())
                .params2(jsonHttpParams)
                .start(mIdApiListener);
    }

	/**
	 * GET form of food_order with the same setters as loadData; only the verb differs.
	 */
	public <T> void getFoodOrder(IBaseView mIBaseView, JsonHttpParams jsonHttpParams, BasePresenter<T> mIdApiListener) {
		LogUtil.i(GsonUtils.toJson(jsonHttpParams));
		HttpRequestBuilder.newRequestForView(mIBaseView).get2(UrlConst.API.food_order)
				.setEncryptParams(true)
				.setContentType("application/json")
				.addTokenHeader(User.getAccessToken())
				.params2(jsonHttpParams)
				.start(mIdApiListener);
	}
}
