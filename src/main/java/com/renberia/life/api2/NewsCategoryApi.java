/*
 * Reads and updates news categories on one URL: loadData sends a GET via get2 and
 * updateNewsCategory sends a PUT. Unlike most requests here, both enable setShowLoading, alongside
 * the encrypt flag, JSON content type and token.
 */
package com.renberia.life.api2;

import com.android.baselibrary.base.IBaseView;
import com.renberia.life.base.BaseRefreshHelper;
import com.renberia.life.callback.BasePresenter;
import com.renberia.life.callback.HttpRequestBuilder;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.common.UrlConst;
import com.renberia.life.common.User;

public class NewsCategoryApi extends BaseRefreshHelper {

	@Override
	public <T> void loadData(IBaseView mIBaseView, JsonHttpParams jsonHttpParams, BasePresenter<T> mIdApiListener) {
		HttpRequestBuilder.newRequestForView(mIBaseView).get2(UrlConst.API.news_category)
				.setEncryptParams(true)
				.setShowLoading(true)
				.setContentType("application/json")
				.addTokenHeader(User.getAccessToken())
				.params2(jsonHttpParams)
				.start(mIdApiListener);
	}

	/**
	 * 修改新闻分类
	 */
	public <T> void updateNewsCategory(IBaseView mIBaseView, JsonHttpParams jsonHttpParams, BasePresenter<T> mIdApiListener) {
		// Same chain as loadData with put in place of get2, so both methods target news_category.
		HttpRequestBuilder.newRequestForView(mIBaseView).put(UrlConst.API.news_category)
				.setEncryptParams(true)
				.setShowLoading(true)
				.setContentType("application/json")
				.addTokenHeader(User.getAccessToken())
				.params2(jsonHttpParams)
				.start(mIdApiListener);
	}
}
