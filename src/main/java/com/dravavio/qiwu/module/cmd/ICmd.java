package com.dravavio.qiwu.module.cmd;

/**
 * 命令的接收方
 */
public interface ICmd {

    /**
     * 执行命令
     *
     * @param cmd 命令名
     * @param arg 命中的别名
     * @return 已处理返回 true
     */
    boolean onCmd(String cmd, String arg);
}
