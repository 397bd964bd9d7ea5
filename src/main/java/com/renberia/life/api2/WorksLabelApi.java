/*
 * Loads works labels with a GET via get2 to get_works_label, logging the params as JSON first.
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

public class WorksLabelApi extends BaseRefreshHelper {

	@Override
	public <T> void loadData(IBaseView mIBaseView, JsonHttpParams jsonHttpParams, BasePresenter<T> mIdApiListener) {
		LogUtil.i(GsonUtils.toJson(jsonHttpParams));
		// Adds an App-Channel-Id header from Const.getBotKey() alongside the token. This chain
		// never calls setEncryptParams, unlike WorksNpcImagesApi and WorksSearchApi.
		HttpRequestBuilder.newRequestForView(mIBaseView).get2(UrlConst.API.get_works_label)
				.header("App-Channel-Id", Const.getBotKey())
				.addTokenHeader(User.getAccessToken())
				.setContentType("application/json")
				.params2(jsonHttpParams)
				.start(mIdApiListener);
	}
}
