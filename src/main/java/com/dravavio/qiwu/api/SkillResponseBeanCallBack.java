/*
 * Adapts ResponseCallBack to an APICallback by forwarding each ApiException's code and message to
 * the wrapped callback, when one is set, and leaves onNext to each subclass.
 */
package com.dravavio.qiwu.api;

import android.support.annotation.NonNull;

import com.dravavio.qiwu.http.ApiException;
import com.dravavio.qiwu.http.response.ResponseCallBack;

/**
 * 技能 api
 *
 */
public abstract class SkillResponseBeanCallBack extends ResponseCallBack {
    private APICallback mTApiCallback;

    public SkillResponseBeanCallBack(APICallback tApiCallback) {
        this.mTApiCallback = tApiCallback;
    }

    /**
     * 处理异常
     */
    @Override
    public void onError(@NonNull ApiException e) {
        if (mTApiCallback != null) {
            mTApiCallback.onError(e.getCode(), e.getMsg());
        }
    }
}
