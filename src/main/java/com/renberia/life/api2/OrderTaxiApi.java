/*
 * Handles taxi orders on order_taxi. loadData reads them with a GET via get2, and getOrderTaxiById
 * sends a DELETE to order_taxi plus a slash and an id taken from the params. Both methods log
 * their params as JSON first.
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

public class OrderTaxiApi extends BaseRefreshHelper {

	@Override
	public <T> void loadData(IBaseView mIBaseView, JsonHttpParams jsonHttpParams, BasePresenter<T> mIdApiListener) {
		LogUtil.i(GsonUtils.toJson(jsonHttpParams));
		HttpRequestBuilder.newRequestForView(mIBaseView).get2(UrlConst.API.order_taxi)
				.setEncryptParams(true)
				.setContentType("application/json")
				.addTokenHeader(User.getAccessToken())
				.params2(jsonHttpParams)
				.start(mIdApiListener);
	}

	/**
	 * 取消出租车订单
	 */
	public <T> void getOrderTaxiById(IBaseView mIBaseView, JsonHttpParams jsonHttpParams, BasePresenter<T> mIdApiListener) {
		LogUtil.i(GsonUtils.toJson(jsonHttpParams));
		// The params must hold an id key with at least one value; only the first value is used.
		String id = jsonHttpParams.urlParamsMap.get("id").get(0);
		// For id 42, the URL becomes order_taxi followed by /42. params2 still sends all of the
		// params.
		HttpRequestBuilder.newRequestForView(mIBaseView).delete(UrlConst.API.order_taxi + "/" + id)
				.setEncryptParams(true)
				.setContentType("application/json")
				.addTokenHeader(User.getAccessToken())
				.params2(jsonHttpParams)
				.start(mIdApiListener);
	}
}
