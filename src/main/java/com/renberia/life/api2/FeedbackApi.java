/*
 * Sends three feedback requests that share one configuration and differ only in HTTP verb and URL:
 * loadData posts to feedback_reply, sendFeedback sends a GET via get2 to feedback, and
 * updateFeedback sends a PUT to feedback. Each method logs its params as JSON first. In each
 * chain, setEncryptParams comes after params2, just before start.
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

public class FeedbackApi extends BaseRefreshHelper {

	@Override
	public <T> void loadData(IBaseView mIBaseView, JsonHttpParams jsonHttpParams, BasePresenter<T> mIdApiListener) {
		LogUtil.i(GsonUtils.toJson(jsonHttpParams));
		HttpRequestBuilder.newRequestForView(mIBaseView).post(UrlConst.API.feedback_reply)
				.addTokenHeader(User.getAccessToken())
				.setContentType("application/json")
				.params2(jsonHttpParams)
				.setEncryptParams(true)
				.start(mIdApiListener);
	}

	public <T> void sendFeedback(IBaseView mIBaseView, JsonHttpParams jsonHttpParams, BasePresenter<T> mIdApiListener) {
		LogUtil.i(GsonUtils.toJson(jsonHttpParams));
		// Despite the name send, this uses get2. sendFeedback and updateFeedback share the
		// feedback URL and differ only by verb.
		HttpRequestBuilder.newRequestForView(mIBaseView).get2(UrlConst.API.feedback)
				.addTokenHeader(User.getAccessToken())
				.setContentType("application/json")
				.params2(jsonHttpParams)
				.setEncryptParams(true)
				.start(mIdApiListener);
	}

	public <T> void updateFeedback(IBaseView mIBaseView, JsonHttpParams jsonHttpParams, BasePresenter<T> mIdApiListener) {
		LogUtil.i(GsonUtils.toJson(jsonHttpParams));
		// Sends a PUT to the same feedback URL that sendFeedback reaches with get2.
		HttpRequestBuilder.newRequestForView(mIBaseView).put(UrlConst.API.feedback)
				.addTokenHeader(User.getAccessToken())
				.setContentType("application/json")
				.params2(jsonHttpParams)
				.setEncryptParams(true)
				.start(mIdApiListener);
	}
}
