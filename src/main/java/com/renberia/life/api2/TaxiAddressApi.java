/*
 * Reads and saves taxi addresses on taxi_address: loadData sends a GET via get2 and
 * postTaxiAddress sends a POST. Both set the Authorization header by hand instead of calling
 * addTokenHeader.
 */
package com.renberia.life.api2;

import com.android.baselibrary.base.IBaseView;
import com.renberia.life.base.BaseRefreshHelper;
import com.renberia.life.callback.BasePresenter;
import com.renberia.life.callback.HttpRequestBuilder;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.common.UrlConst;
import com.renberia.life.common.User;

public class TaxiAddressApi extends BaseRefreshHelper {

	@Override
	public <T> void loadData(IBaseView mIBaseView, JsonHttpParams jsonHttpParams, BasePresenter<T> mIdApiListener) {
		HttpRequestBuilder.newRequestForView(mIBaseView).get2(UrlConst.API.taxi_address)
				.setEncryptParams(true)
				.setContentType("application/json")
				.params2(jsonHttpParams)
				.header("Authorization", "Bearer " + User.getAccessToken())
				.start(mIdApiListener);
	}

	/**
	 * POST counterpart of loadData, with the same headers and params.
	 */
	public <T> void postTaxiAddress(IBaseView mIBaseView, JsonHttpParams jsonHttpParams, BasePresenter<T> mIdApiListener) {
		HttpRequestBuilder.newRequestForView(mIBaseView)
				.post(UrlConst.API.taxi_address)
				.setEncryptParams(true)
				.setContentType("application/json")
				.params2(jsonHttpParams)
				.header("Authorization", "Bearer " + User.getAccessToken())
				.start(mIdApiListener);
	}
}
