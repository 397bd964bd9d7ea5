/*
 * Sends report data through BotDataApi for any IBaseView and only logs the outcome. Success and
 * error each write a fixed log line, the view is never called, and isShowToast is overridden to
 * return false.
 */
package com.renberia.life.presenter;

import com.android.baselibrary.base.IBaseView;
import com.android.baselibrary.utils.LogUtils;
import com.renberia.life.api2.BotDataApi;
import com.renberia.life.base.BasePresenter;
import com.renberia.life.callback.JsonHttpParams;

/**
 *  上报数据
 */
public class ReportPresenter extends BasePresenter<IBaseView> {

    public ReportPresenter(IBaseView v) {
        super(v);
    }

    @Override
    public void load(JsonHttpParams params) {
        new BotDataApi().loadData(getView(), params, new com.renberia.life.callback.PresenterCallback<String>() {

            @Override
            public void onSuccess(String data, boolean isLoadMore) {
                LogUtils.e("上报数据成功");
            }

            @Override
            public boolean isShowToast() {
                return false;
            }

            // This override does not call super, so the base callback's onError does not run for
            // this request.
            @Override
            public void onError(int err) {
                LogUtils.e("上报数据失败");
            }
        });
    }

}
