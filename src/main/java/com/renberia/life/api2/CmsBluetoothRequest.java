/*
 * Fetches data from the cms_bluetooth endpoint as an encrypted JSON GET with no token header, and
 * relays the outcome through a wrapping presenter.
 */
package com.renberia.life.api2;

import com.android.baselibrary.base.IBaseView;
import com.renberia.life.base.BaseRefreshHelper;
import com.renberia.life.callback.BasePresenter;
import com.renberia.life.callback.HttpRequestBuilder;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.common.UrlConst;

/**
 * 蓝牙特性
 */

public class CmsBluetoothRequest extends BaseRefreshHelper {
    @Override
    public <T> void loadData(IBaseView baseView, JsonHttpParams params, BasePresenter<T> loadDataPresenter) {
        // The builder receives a new wrapper, not the caller's presenter. Only onSuccess, onError
        // and onAfter are overridden, so any other BasePresenter callback runs its default in the
        // wrapper and never reaches loadDataPresenter.
        HttpRequestBuilder.newRequestForView(baseView)
                .get2(UrlConst.API.cms_bluetooth)
                .params2(params)
                .setEncryptParams(true)
                .setContentType("application/json")
                .start(new BasePresenter<T>() {
                    // The result and flag, the error code and the finish are forwarded to the
                    // caller's presenter unchanged.
                    @Override
                    public void onSuccess(T data, boolean isEncrypted) {
                        loadDataPresenter.onSuccess(data,isEncrypted);
                    }

                    @Override
                    public void onError(int retcode) {
                        loadDataPresenter.onError(retcode);
                    }

                    @Override
                    public void onAfter(T t, Exception e) {
                        loadDataPresenter.onAfter(t, e);
                    }
                });
    }
}
