/*
 * Posts to bot_data with the access token, a JSON content type and the caller's params, after
 * logging the params as JSON.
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

public class BotDataApi extends BaseRefreshHelper {

	@Override
	public <T> void loadData(IBaseView mIBaseView, JsonHttpParams jsonHttpParams, BasePresenter<T> mIdApiListener) {
		LogUtil.i(GsonUtils.toJson(jsonHttpParams));
		// Unlike most requests here, this chain never calls setEncryptParams, so the builder's
		// default applies.
		HttpRequestBuilder.newRequestForView(mIBaseView).post(UrlConst.API.bot_data)
				.addTokenHeader(User.getAccessToken())
				.setContentType("application/json")
				.params2(jsonHttpParams)
				.start(mIdApiListener);
	}
}
