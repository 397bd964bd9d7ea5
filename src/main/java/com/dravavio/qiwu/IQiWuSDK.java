package com.dravavio.qiwu;

import android.app.Application;

import com.dravavio.qiwu.config.QiWuInitConfig;

/**
 * SDK 初始化服务（模块 3）
 */
public interface IQiWuSDK {

    /**
     * 初始化SDK
     *
     * @param application    应用
     * @param qiWuInitConfig 初始化配置
     */
    void init(Application application, QiWuInitConfig qiWuInitConfig);

    /**
     * 设置SDK 初始化监听器
     */
    void setInitListener(InitListener callback);

    /**
     * SDK 初始化结果监听
     */
    interface InitListener {
        void onInitSucceed();

        void onInitError(int errorCode, String errorMsg);
    }
}
