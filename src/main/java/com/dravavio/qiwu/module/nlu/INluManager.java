package com.dravavio.qiwu.module.nlu;

import com.dravavio.qiwu.bean.scene.Scene;

/**
 * 语义理解服务（模块 5）
 */
public interface INluManager {

    /**
     * 取消所有进行中的请求
     */
    void cancel();

    /**
     * 清除对话上下文
     */
    void clearNulHistory();

    void init(InitCallBack initCallBack);

    /**
     * 语义理解请求
     *
     * @param content  识别文字
     * @param callback 结果回调
     */
    void request(String content, NLUResultCallBack callback);

    void request(INluRequestTask task, NLUResultCallBack callback);

    /**
     * 初始化结果回调
     */
    interface InitCallBack {
        void onInitSucceed();

        void onInitError(int code, String msg);
    }

    /**
     * 语义理解结果回调
     */
    interface NLUResultCallBack {
        /**
         * @param scene      场景
         * @param nluContent 服务端返回的原始内容
         */
        void onResult(Scene scene, String nluContent);

        void onError(int code, String msg);
    }

    /**
     * 请求任务（由具体引擎解释）
     */
    interface INluRequestTask {
    }
}
