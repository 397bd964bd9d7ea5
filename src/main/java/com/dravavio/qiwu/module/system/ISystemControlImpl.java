package com.dravavio.qiwu.module.system;

/**
 * 系统控制的具体实现（如车机），由 SystemManager 调用
 */
public interface ISystemControlImpl extends ISystemManager {
}
