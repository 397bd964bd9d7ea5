/*
 * Base class for product modules. Each instance is a Binder, so it can be registered as a service.
 * Its helpers register the module with the command manager held by ModuleManager and with the
 * shared EventManager singleton under integer event ids. Subclasses override onCmd, onEvent and
 * handleWork, whose defaults do nothing and return false.
 */
package com.dravavio.qiwu.base;

import android.os.Binder;
import android.os.Looper;
import android.os.Message;

import com.dravavio.comm.Global;
import com.dravavio.comm.module.event.EventManager;
import com.dravavio.comm.module.event.IModule;
import com.dravavio.qiwu.module.cmd.ICmd;
import com.dravavio.qiwu.module.cmd.ICmdManager;

/**
 * 产品模块定义
 *
 */
public class Module extends Binder implements IModule, ICmd {
    protected int taskId;

    /**
     * Modules share the looper of the global background handler instead of owning a thread.
     */
    protected Looper getLooper() {
        return Global.getBackgroundHandler().getLooper();
    }

    @Override
    public int getTaskId() {
        return taskId;
    }

    @Override
    public void regCmd(String cmd) {
        // The command manager is looked up on every call. CMD_MANAGER is not one of the remotely
        // resolved types, so it comes from ModuleManager's local registry. It must have been
        // registered there first, or this call fails with a NullPointerException.
        ICmdManager cmdManager = (ICmdManager) ModuleManager.getAppService(ModuleManager.CMD_MANAGER);
        cmdManager.regCmd(cmd, this);
    }

    protected void regEvent(int msgId) {
        EventManager.getInstance().regEvent(msgId, this);
    }

    protected void sendEvent(int msgId, Object arg) {
        EventManager.getInstance().sendEvent(msgId, arg, this);
    }

    /**
     * Plain state set from outside and returned unchanged by getTaskId.
     */
    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public void unRegCmd(String cmd) {
        ICmdManager cmdManager = (ICmdManager) ModuleManager.getAppService(ModuleManager.CMD_MANAGER);
        cmdManager.unRegCmd(cmd, this);
    }

    protected void unRegEvent(int msgId) {
        EventManager.getInstance().unRegEvent(msgId, this);
    }

    @Override
    public void regCmd(String name, String... cmdNames) {
        ICmdManager cmdManager = (ICmdManager) ModuleManager.getAppService(ModuleManager.CMD_MANAGER);
        cmdManager.regCmd(name, this, cmdNames);
    }

    protected void handleWork(Message msg) {}

    @Override
    public boolean onCmd(String cmd, String arg) {
        return false;
    }

    @Override
    public boolean onEvent(int msgId, Object obj) {
        return false;
    }

}
