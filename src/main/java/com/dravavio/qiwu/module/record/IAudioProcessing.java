package com.dravavio.qiwu.module.record;

/**
 * 录音与音频处理（模块 12）
 */
public interface IAudioProcessing {

    void init(InitCallBack initCallBack);

    boolean isRecording();

    void start();

    void stop();

    void release();

    void setDisAudioListener(OnDisAudioListener disAudioListener);

    /**
     * 创建一个读取处理后音频的音频源
     */
    IAudioSource createAudioSource();

    /**
     * 初始化结果回调
     */
    interface InitCallBack {
        void onInitSucceed();

        void onInitError(int code, String msg);
    }

    /**
     * 各处理阶段的音频回调
     */
    interface OnDisAudioListener {
        /**
         * 原始录音
         */
        void onRecordAudio(byte[] buffer, int size);

        /**
         * 预处理后的音频
         */
        void onDealAudio(byte[] buffer, int size);

        /**
         * CAE 处理后的音频
         */
        void onCaeAudio(byte[] buffer, int size);
    }
}
