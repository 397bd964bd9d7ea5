/*
 * Fetches a train timetable through get2 with encryption on and a JSON content type. It logs the
 * params first and relays the result through a wrapper presenter.
 */
package com.renberia.life.api2;

import com.android.baselibrary.base.IBaseView;
import com.dravavio.comm.util.LogUtil;
import com.renberia.life.base.BaseRefreshHelper;
import com.renberia.life.callback.BasePresenter;
import com.renberia.life.callback.HttpRequestBuilder;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.common.UrlConst;
import com.renberia.life.common.User;

public class GetTrainTimeTable extends BaseRefreshHelper {
    @Override
    public <T> void loadData(IBaseView view, JsonHttpParams params, BasePresenter<T> presenter) {
        LogUtil.i(params.toString());
        HttpRequestBuilder.newRequestForView(view)
                .get2(UrlConst.API.train_time_table)
                .setEncryptParams(true)
                .setContentType("application/json")
                .params2(params)
                .header("Authorization", "Bearer " + User.getAccessToken())
                .start(new BasePresenter<T>() {
                    @Override
                    public void onSuccess(T data, boolean isRobCache) {
                        presenter.onSuccess(data, isRobCache);
                    }

                    @Override
                    public void onError(int retcode) {
                        presenter.onError(retcode);
                    }

                    @Override
                    public void onAfter(T t, Exception e) {
                        presenter.onAfter(t, e);
                    }
                });

    }

}
