package com.dravavio.qiwu.module.asr;

/**
 * 识别任务：接收本次识别的最终结果
 */
public abstract class AsrTask implements IAsr.IAskTask {

    /**
     * true：得到结果后继续识别
     */
    public boolean isKeepAsr;

    /**
     * @param text 识别结果
     */
    public abstract void onArsSucceed(String text);

    public abstract void onArsFail();
}
