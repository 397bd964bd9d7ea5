/*
 * Reads food data with GET requests via get2: loadData targets food_basic_info, while fetchFoodSku
 * and fetchFoodSkuAlt both target food_sku. All three log their params as JSON, then apply the
 * same encrypt flag, JSON content type, token header and params before start.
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

public class FoodBasicInfoApi extends BaseRefreshHelper {

    @Override
    public <T> void loadData(IBaseView mIBaseView, JsonHttpParams jsonHttpParams, BasePresenter<T> mIdApiListener) {
        LogUtil.i(GsonUtils.toJson(jsonHttpParams));
        HttpRequestBuilder.newRequestForView(mIBaseView).get2(UrlConst.API.food_basic_info)
                .setEncryptParams(true)
                .setContentType("application/json")
                .addTokenHeader(User.getAccessToken())
                .params2(jsonHttpParams)
                .start(mIdApiListener);
    }

    /**
     * 获取品类列表
     */
    public <T> void fetchFoodSku(IBaseView mIBaseView, JsonHttpParams jsonHttpParams, BasePresenter<T> mIdApiListener) {
        LogUtil.i(GsonUtils.toJson(jsonHttpParams));
        // Requests the food_sku list. Apart from the URL, the configuration matches loadData.
        HttpRequestBuilder.newRequestForView(mIBaseView).get2(UrlConst.API.food_sku)
                .setEncryptParams(true)
                .setContentType("application/json")
                .addTokenHeader(User.getAccessToken())
                .params2(jsonHttpParams)
                .start(mIdApiListener);
    }

    /**
     * Builds the same chain against the same food_sku URL as fetchFoodSku, with get2 simply on its
     * own line, so both send identical requests for identical params.
     */
    public <T> void fetchFoodSkuAlt(IBaseView mIBaseView, JsonHttpParams jsonHttpParams, BasePresenter<T> mIdApiListener) {
        LogUtil.i(GsonUtils.toJson(jsonHttpParams));
        HttpRequestBuilder.newRequestForView(mIBaseView)
                .get2(UrlConst.API.food_sku)
                .setEncryptParams(true)
                .setContentType("application/json")
                .addTokenHeader(User.getAccessToken())
                .params2(jsonHttpParams)
                .start(mIdApiListener);
    }
}
