package com.dravavio.qiwu.module.media.broadcast;

import com.dravavio.qiwu.module.media.IBroadcastPlayManager;

/**
 * 收音机控制的具体实现（如车机），由 BroadcastPlayManager 调用
 */
public interface IBroadcastPlayImpl extends IBroadcastPlayManager {
}
