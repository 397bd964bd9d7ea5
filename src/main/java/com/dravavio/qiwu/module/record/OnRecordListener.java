package com.dravavio.qiwu.module.record;

/**
 * 录音数据回调
 */
public interface OnRecordListener {

    void onRecording(byte[] data, int offset, int size);

    /**
     * @param volume 音量
     */
    void onVolume(int volume);
}
