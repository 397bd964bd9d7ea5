/*
 * Sends the caller's params to teach_mark_completed with one GET via get2.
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
 * 教学已掌握
 */

public class TeachMarkCompletedApi extends BaseRefreshHelper {

	@Override
	public <T> void loadData(IBaseView mIBaseView, JsonHttpParams jsonHttpParams, BasePresenter<T> mIdApiListener) {
		// Uses the same encrypt flag, JSON content type and token as TeachItemsMarkApi, which uses
		// post instead of get2.
		HttpRequestBuilder.newRequestForView(mIBaseView).get2(UrlConst.API.teach_mark_completed)
				.setEncryptParams(true)
				.setContentType("application/json")
				.addTokenHeader(User.getAccessToken())
				.params2(jsonHttpParams)
				.start(mIdApiListener);
	}

}
