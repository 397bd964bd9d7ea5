package com.dravavio.qiwu.module.air;

/**
 * 空调控制的具体实现（如车机），由 AirControlManager 调用
 */
public interface IAirControlImpl extends IAirControlManager {
}
