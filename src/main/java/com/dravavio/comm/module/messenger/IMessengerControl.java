package com.dravavio.comm.module.messenger;

/**
 * 进程间消息控制
 */
public interface IMessengerControl {

    /**
     * 初始化接收端（只在接收日志的进程中生效）
     */
    void init();

    /**
     * 把一条日志发给接收进程保存
     */
    void saveLog(String text);
}
