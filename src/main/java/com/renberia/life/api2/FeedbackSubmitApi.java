/*
 * Submits feedback as a POST to the feedback URL, the same URL that FeedbackApi reaches with GET
 * and PUT.
 */
package com.renberia.life.api2;

import com.android.baselibrary.base.IBaseView;
import com.renberia.life.base.BaseRefreshHelper;
import com.renberia.life.callback.BasePresenter;
import com.renberia.life.callback.HttpRequestBuilder;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.common.UrlConst;
import com.renberia.life.common.User;

public class FeedbackSubmitApi extends BaseRefreshHelper {

	@Override
	public <T> void loadData(IBaseView mIBaseView, JsonHttpParams jsonHttpParams, BasePresenter<T> mIdApiListener) {
		// Here params2 is set before the encrypt flag, token and content type. All four are
		// configured before start receives the listener.
		HttpRequestBuilder.newRequestForView(mIBaseView).post(UrlConst.API.feedback)
				.params2(jsonHttpParams)
				.setEncryptParams(true)
				.addTokenHeader(User.getAccessToken())
				.setContentType("application/json")
				.start(mIdApiListener);
	}
}
