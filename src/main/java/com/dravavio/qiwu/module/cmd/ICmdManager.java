package com.dravavio.qiwu.module.cmd;

/**
 * 命令注册与分发（模块 8）
 */
public interface ICmdManager {

    /**
     * 查找命令
     *
     * @param cmd 别名
     * @return 命中的命令，未注册返回 null
     */
    CmdData check(String cmd);

    /**
     * 执行已注册的命令
     *
     * @param cmd   命令名，为空时只按别名查找
     * @param alias 别名
     */
    void execute(String cmd, String alias);

    void regCmd(String cmd, ICmd callback);

    void regCmd(String name, ICmd callback, String... keys);

    void unRegCmd(String cmd, ICmd callback);

    void unRegCmd(String name, ICmd callback, String... keys);

    /**
     * 命中的命令
     */
    class CmdData {
        /**
         * 命令名
         */
        public final String name;
        /**
         * 别名
         */
        public final String alias;

        public CmdData(String name, String alias) {
            this.name = name;
            this.alias = alias;
        }

        @Override
        public String toString() {
            return "CmdData{name='" + name + "', alias='" + alias + "'}";
        }
    }
}
