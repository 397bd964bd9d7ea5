/*
 * Loads feedback types with one GET via get2 to feedback_type, logging the params as JSON first.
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

public class FeedbackTypeApi extends BaseRefreshHelper {

	@Override
	public <T> void loadData(IBaseView mIBaseView, JsonHttpParams jsonHttpParams, BasePresenter<T> mIdApiListener) {
		LogUtil.i(GsonUtils.toJson(jsonHttpParams));
		// The token, JSON content type, params and encrypt flag are all set on the builder before
		// start receives the listener.
		HttpRequestBuilder.newRequestForView(mIBaseView).get2(UrlConst.API.feedback_type)
				.addTokenHeader(User.getAccessToken())
				.setContentType("application/json")
				.params2(jsonHttpParams)
				.setEncryptParams(true)
				.start(mIdApiListener);
	}
}
