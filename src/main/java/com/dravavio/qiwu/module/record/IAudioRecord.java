package com.dravavio.qiwu.module.record;

/**
 * 录音设备
 */
public interface IAudioRecord {

    void init();

    boolean isRecording();

    void start();

    void stop();

    void release();

    void setOnRecordListener(OnRecordListener onRecordListener);
}
