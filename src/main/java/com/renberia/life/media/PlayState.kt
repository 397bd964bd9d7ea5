/*
 * Player playback states. MusicPlayManager reports NONE while no player exists.
 */
package com.renberia.life.media

/**
 * 播放状态
 */
enum class PlayState(val label: String) {
    NONE("无状态"),
    PLAY("播放中"),
    PAUSE("暂停"),
    STOP("停止"),
}
