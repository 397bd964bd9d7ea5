package com.android.baselibrary.base;

import android.app.Service;
import android.content.Context;

/**
 * Service 基类
 */
public abstract class BaseService extends Service {

    /**
     * 让实现 IBaseView 的 Service 直接以自身作为上下文
     */
    public Context getContext() {
        return this;
    }
}
