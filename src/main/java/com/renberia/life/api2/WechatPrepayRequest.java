package com.renberia.life.api2;

import com.android.baselibrary.base.IBaseView;
import com.renberia.life.base.BaseRefreshHelper;
import com.renberia.life.callback.BasePresenter;
import com.renberia.life.callback.HttpRequestBuilder;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.common.UrlConst;
import com.renberia.life.common.User;

/**
 * @description: 微信支付
 */

public class WechatPrepayRequest extends BaseRefreshHelper {
    /**
     * The token is set as a raw "Authorization: Bearer" header instead of through addTokenHeader.
     * The wrapper passes the result and cache flag, the error code and the finish on unchanged.
     */
    @Override
    public <T> void loadData(IBaseView mView, JsonHttpParams params, BasePresenter<T> presenter) {
        HttpRequestBuilder.newRequestForView(mView)
                .get2(UrlConst.API.wechat_pay_prepay)
                .setEncryptParams(true)
                .setContentType("application/json")
                .header("Authorization", "Bearer " + User.getAccessToken())
                .params2(params)
                .start(new BasePresenter<T>() {
                    @Override
                    public void onSuccess(T t, boolean isCache) {
                        presenter.onSuccess(t, isCache);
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
