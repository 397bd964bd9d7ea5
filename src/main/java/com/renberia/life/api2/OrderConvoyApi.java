/*
 * Fetches order data with two GET requests via get2: loadData reads get_order_convoy and
 * getOrderShare reads get_order_share. Apart from the URL, both chains set the same encrypt flag,
 * JSON content type, token and params.
 */
package com.renberia.life.api2;

import com.android.baselibrary.base.IBaseView;
import com.renberia.life.base.BaseRefreshHelper;
import com.renberia.life.callback.BasePresenter;
import com.renberia.life.callback.HttpRequestBuilder;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.common.UrlConst;
import com.renberia.life.common.User;

public class OrderConvoyApi extends BaseRefreshHelper {

	@Override
	public <T> void loadData(IBaseView mIBaseView, JsonHttpParams jsonHttpParams, BasePresenter<T> mIdApiListener) {
		HttpRequestBuilder.newRequestForView(mIBaseView).get2(UrlConst.API.get_order_convoy)
				.setEncryptParams(true)
				.setContentType("application/json")
				.addTokenHeader(User.getAccessToken())
				.params2(jsonHttpParams)
				.start(mIdApiListener);
	}

	/** 分享 */
	public <T> void getOrderShare(IBaseView mIBaseView, JsonHttpParams jsonHttpParams, BasePresenter<T> mIdApiListener) {
		// Requests share data for an order. The method is void, so the result comes back only
		// through mIdApiListener.
		HttpRequestBuilder.newRequestForView(mIBaseView).get2(UrlConst.API.get_order_share)
				.setEncryptParams(true)
				.setContentType("application/json")
				.addTokenHeader(User.getAccessToken())
				.params2(jsonHttpParams)
				.start(mIdApiListener);
	}
}
