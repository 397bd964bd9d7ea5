/*
 * Answers from the local message database instead of sending a network request. It passes what
 * MsgDao.getMessagesBefore returns for lastId straight to the listener.
 */
package com.renberia.life.api2;

import com.android.baselibrary.base.IBaseView;
import com.renberia.life.base.BaseRefreshHelper;
import com.renberia.life.callback.BasePresenter;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.db.msg.MsgDao;

/**
 * 获取消息历史记录
 * 该接口通过本地数据库进行查询
 */

public class MessageHistoryApi extends BaseRefreshHelper {

	@Override
	public <T> void loadData(IBaseView mIBaseView, JsonHttpParams jsonHttpParams, BasePresenter<T> mIdApiListener) {
		// When the listener is null, no query runs.
		if (mIdApiListener != null) {
			// Both lastId and loadMore must be in urlParamsMap with at least one value. loadMore
			// becomes true only for the text true, in any letter case, and the result is cast
			// unchecked to T.
			mIdApiListener.onSuccess(
					(T) MsgDao.getInstance()
							.getMessagesBefore(jsonHttpParams.urlParamsMap.get("lastId").get(0))
					, Boolean.valueOf(jsonHttpParams.urlParamsMap.get("loadMore").get(0)));
		}
	}
}
