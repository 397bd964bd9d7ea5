/*
 * Posts to Refresh_Navigation_Map in one request, with the caller's params, the encrypt flag, the
 * access token and a JSON content type.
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
 * 刷新导航地图信息
 */

public class NavigationMapRefreshApi extends BaseRefreshHelper {
	@Override
	public <T> void loadData(IBaseView mIBaseView, JsonHttpParams jsonHttpParams, BasePresenter<T> mIdApiListener) {
		// params2 comes first in the chain, but every setting is applied before start receives the
		// listener.
		HttpRequestBuilder.newRequestForView(mIBaseView).post(UrlConst.API.Refresh_Navigation_Map)
				.params2(jsonHttpParams)
				.setEncryptParams(true)
				.addTokenHeader(User.getAccessToken())
				.setContentType("application/json")
				.start(mIdApiListener);
	}
}
