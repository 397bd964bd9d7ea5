/*
 * Runs a works search as a POST to works_search, tied to the helper's refresh layout.
 */
package com.renberia.life.api2;

import com.android.baselibrary.base.IBaseView;
import com.renberia.life.base.BaseRefreshHelper;
import com.renberia.life.callback.BasePresenter;
import com.renberia.life.callback.HttpRequestBuilder;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.common.Const;
import com.renberia.life.common.UrlConst;
import com.renberia.life.common.User;

public class WorksSearchApi extends BaseRefreshHelper {

	@Override
	public <T> void loadData(IBaseView mIBaseView, JsonHttpParams jsonHttpParams, BasePresenter<T> mIdApiListener) {
		// Besides App-Channel-Id from Const.getBotKey() and the encrypt flag, this chain enables
		// setLoadingDisplay and passes getRefreshLayout(). The token is added last, just before
		// start.
		HttpRequestBuilder.newRequestForView(mIBaseView).post(UrlConst.API.works_search)
				.header("App-Channel-Id", Const.getBotKey())
				.setLoadingDisplay(true)
				.setEncryptParams(true)
				.setContentType("application/json")
				.params2(jsonHttpParams)
				.setRefreshLayout(getRefreshLayout())
				.addTokenHeader(User.getAccessToken())
				.start(mIdApiListener);
	}
}
