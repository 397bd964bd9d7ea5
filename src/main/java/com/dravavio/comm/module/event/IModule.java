package com.dravavio.comm.module.event;

/**
 * 可注册命令、接收事件的模块
 */
public interface IModule {

    int getTaskId();

    void regCmd(String cmd);

    void regCmd(String name, String... cmdNames);

    /**
     * @return 已处理返回 true
     */
    boolean onCmd(String cmd, String arg);

    /**
     * @return 已处理返回 true
     */
    boolean onEvent(int msgId, Object obj);
}
