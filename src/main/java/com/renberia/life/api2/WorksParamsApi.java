/*
 * Loads works parameters with a GET via get2 to works_params after logging the params as JSON.
 */
package com.renberia.life.api2;

import com.android.baselibrary.base.IBaseView;
import com.android.baselibrary.utils.GsonUtils;
import com.dravavio.comm.util.LogUtil;
import com.renberia.life.base.BaseRefreshHelper;
import com.renberia.life.callback.BasePresenter;
import com.renberia.life.callback.HttpRequestBuilder;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.common.Const;
import com.renberia.life.common.UrlConst;
import com.renberia.life.common.User;

public class WorksParamsApi extends BaseRefreshHelper {

	@Override
	public <T> void loadData(IBaseView mIBaseView, JsonHttpParams jsonHttpParams, BasePresenter<T> mIdApiListener) {
		LogUtil.i(GsonUtils.toJson(jsonHttpParams));
		// Same chain as WorksLabelApi apart from the URL: App-Channel-Id from Const.getBotKey(),
		// the token, a JSON content type and the params, with no setEncryptParams call.
		HttpRequestBuilder.newRequestForView(mIBaseView).get2(UrlConst.API.works_params)
				.header("App-Channel-Id", Const.getBotKey())
				.addTokenHeader(User.getAccessToken())
				.setContentType("application/json")
				.params2(jsonHttpParams)
				.start(mIdApiListener);
	}
}
