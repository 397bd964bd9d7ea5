package com.dravavio.qiwu.module.asr;

/**
 * 语音识别过程回调
 */
public interface IAsrListener {

    void onRecordStart();

    void onRecordStop();

    void onSpeechBegin();

    void onSpeechEnd();

    /**
     * @param volume 音量
     */
    void onVolume(float volume);

    /**
     * 中间识别结果
     */
    void onPartialText(String text);

    /**
     * 最终识别结果
     */
    void onFinishText(String text);

    void onFinishError(int errorCode, String errorMsg);

    /**
     * 识别引擎退出
     */
    void onArsStop();
}
