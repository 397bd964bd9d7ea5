package com.dravavio.qiwu.module.tts;

/**
 * 合成任务：QiWuTTSManager 按优先级排队播放
 */
public class TtsTask implements ITTS.ITTSTask {

    /**
     * 0 排到队尾，1 插到队首，2 插到队首并立即播放，3 清空队列后播放
     */
    public int priority;

    /**
     * 合成文本
     */
    public String msg;

    /**
     * 播放结果回调
     */
    public ITTS.ITTSCallBack mITTSCallBack;

    public TtsTask() {
    }

    public TtsTask(String msg, int priority) {
        this.msg = msg;
        this.priority = priority;
    }
}
