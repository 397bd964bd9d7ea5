/*
 * Fetches the ASR configuration with one GET via get2 to asr_config. It logs the params first,
 * then sends them with the access token, the encrypt flag and a JSON content type.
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

public class AsrConfigApi extends BaseRefreshHelper {

	@Override
	public <T> void loadData(IBaseView mIBaseView, JsonHttpParams jsonHttpParams, BasePresenter<T> mIdApiListener) {
		// Logs the params as JSON before the request is built, so the log shows the same object
		// that is later passed to params2.
		LogUtil.i(GsonUtils.toJson(jsonHttpParams));
		HttpRequestBuilder.newRequestForView(mIBaseView).get2(UrlConst.API.asr_config)
				.addTokenHeader(User.getAccessToken())
				.setEncryptParams(true)
				.setContentType("application/json")
				.params2(jsonHttpParams)
				.start(mIdApiListener);
	}
}
