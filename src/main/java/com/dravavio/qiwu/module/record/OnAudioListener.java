package com.dravavio.qiwu.module.record;

/**
 * 音频数据回调
 */
public interface OnAudioListener {

    void onAudio(byte[] data, int offset, int length);
}
