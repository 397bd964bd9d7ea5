package com.dravavio.qiwu.module.record;

/**
 * 音频过滤器（如 CAE 降噪/定向），写入的音频处理后由 OnAudioListener 返回
 */
public interface AudioFilter {

    /**
     * @return 初始化成功返回 true
     */
    boolean init();

    void writeAudio(byte[] data, int offset, int length);

    void setOnAudioListener(OnAudioListener onAudioListener);
}
