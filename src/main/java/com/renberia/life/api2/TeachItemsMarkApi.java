/*
 * Posts the caller's params to teach_items_mark in one request.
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
 * 教学校验
 */

public class TeachItemsMarkApi extends BaseRefreshHelper {

	@Override
	public <T> void loadData(IBaseView mIBaseView, JsonHttpParams jsonHttpParams, BasePresenter<T> mIdApiListener) {
		// Sets the encrypt flag, JSON content type and access token. The outcome reaches the
		// caller only through mIdApiListener.
		HttpRequestBuilder.newRequestForView(mIBaseView).post(UrlConst.API.teach_items_mark)
				.setEncryptParams(true)
				.setContentType("application/json")
				.addTokenHeader(User.getAccessToken())
				.params2(jsonHttpParams)
				.start(mIdApiListener);
	}

}
