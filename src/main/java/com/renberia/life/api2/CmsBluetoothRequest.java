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
        // No token header is added here, unlike most requests in this package.
        HttpRequestBuilder.newRequestForView(baseView)
                .get2(UrlConst.API.cms_bluetooth)
                .params2(params)
                .setEncryptParams(true)
                .setContentType("application/json")
                .start(new BasePresenter<T>() {
                    // Only onSuccess is forwarded to the caller's presenter, with the same data
                    // and flag. Any other callbacks of this wrapper keep BasePresenter's own
                    // behavior.
                    @Override
                    public void onSuccess(T data, boolean isEncrypted) {
                        loadDataPresenter.onSuccess(data,isEncrypted);
                    }
                });
    }
}
