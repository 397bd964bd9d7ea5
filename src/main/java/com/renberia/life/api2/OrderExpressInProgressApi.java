/*
 * Loads express orders with a single GET via get2 to order_expressInProgress.
 */
package com.renberia.life.api2;

import com.android.baselibrary.base.IBaseView;
import com.renberia.life.base.BaseRefreshHelper;
import com.renberia.life.callback.BasePresenter;
import com.renberia.life.callback.HttpRequestBuilder;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.common.UrlConst;
import com.renberia.life.common.User;

/**
 * 查询已寄快递订单
 */

public class OrderExpressInProgressApi extends BaseRefreshHelper {

	@Override
	public <T> void loadData(IBaseView mIBaseView, JsonHttpParams jsonHttpParams, BasePresenter<T> mIdApiListener) {
		// The encrypt flag and params2 sit on one line, followed by the JSON content type and the
		// token. start with the listener comes last.
		HttpRequestBuilder.newRequestForView(mIBaseView).get2(UrlConst.API.order_expressInProgress)
				.setEncryptParams(true).params2(jsonHttpParams)
				.setContentType("application/json")
				.addTokenHeader(User.getAccessToken())
				.start(mIdApiListener);
	}

}
