package com.dravavio.qiwu.binder;

/**
 * 音乐播放状态监听（由 IMusicPlayManager.addPlayerStateListener 注册）
 */
public interface OnPlayerListener {
}
