/*
 * Posts orders in two forms: loadData sends to the general order URL and getOrderFlight sends to
 * order_flight. Each method logs its params as JSON, then builds an identical chain of encrypt
 * flag, JSON content type, token and params before start.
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

public class OrderSubmitApi extends BaseRefreshHelper {

	@Override
	public <T> void loadData(IBaseView mIBaseView, JsonHttpParams jsonHttpParams, BasePresenter<T> mIdApiListener) {
		LogUtil.i(GsonUtils.toJson(jsonHttpParams));
		HttpRequestBuilder.newRequestForView(mIBaseView).post(UrlConst.API.order)
				.setEncryptParams(true)
				.setContentType("application/json")
				.addTokenHeader(User.getAccessToken())
				.params2(jsonHttpParams)
				.start(mIdApiListener);
	}

	/**
	 * 机票购买
	 */
	public <T> void getOrderFlight(IBaseView mIBaseView, JsonHttpParams jsonHttpParams, BasePresenter<T> mIdApiListener) {
		LogUtil.i(GsonUtils.toJson(jsonHttpParams));
		// Despite the get prefix, this is a POST, and it targets order_flight rather than order.
		HttpRequestBuilder.newRequestForView(mIBaseView).post(UrlConst.API.order_flight)
				.setEncryptParams(true)
				.setContentType("application/json")
				.addTokenHeader(User.getAccessToken())
				.params2(jsonHttpParams)
				.start(mIdApiListener);
	}
}
