package com.dravavio.qiwu.module.asr;

import com.dravavio.qiwu.module.record.IAudioSource;

import java.util.List;
import java.util.Map;

/**
 * 语音识别服务（模块 1）
 */
public interface IAsr {

    void init(InitCallBack initCallBack);

    /**
     * 开始识别
     */
    void start();

    /**
     * 开始识别，结果同时交给识别任务
     */
    void start(IAskTask askTask);

    /**
     * 停止录音，等待识别结果
     */
    void stop();

    /**
     * 取消识别
     */
    void cancel();

    /**
     * @return 0 成功
     */
    int release();

    boolean isRecognize();

    void setAsrListener(IAsrListener listener);

    void setAudioSource(IAudioSource iAudioSource);

    /**
     * 更新识别词表
     *
     * @param lexicons 词表名 → 词
     */
    void updateLexicon(Map<String, List<String>> lexicons);

    /**
     * 初始化结果回调
     */
    interface InitCallBack {
        void onInitSucceed();

        void onInitError(int errorCode, String errorMsg);
    }

    /**
     * 识别任务
     */
    interface IAskTask {
    }
}
