package com.dravavio.qiwu.module.record;

/**
 * 音频源：识别、唤醒引擎从这里读取录音数据
 */
public interface IAudioSource {

    /**
     * 读取音频数据
     *
     * @param data 数据缓冲
     * @param size 最多读取的字节数
     * @return 实际读取的字节数
     */
    int readData(byte[] data, int size);

    /**
     * 打开音频输入（开始录音）
     *
     * @return 0 成功
     */
    int openAudioIn();

    /**
     * 关闭音频输入
     *
     * @return 0 成功
     */
    int closeAudioIn();

    /**
     * 强制关闭音频输入（不管其它使用者）
     *
     * @return 0 成功
     */
    int forceCloseAudioIn();

    /**
     * 保持录音：closeAudioIn 后仍继续接收数据
     */
    void startKeepRecord();

    /**
     * 结束保持录音
     */
    void stopKeepRecord();
}
