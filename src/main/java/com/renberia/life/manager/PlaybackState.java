package com.renberia.life.manager;

import com.renberia.life.media.MusicPlayManager;

/**
 * 当前媒体播放状态（MusicPlayManager 的播放器），供语音播报和音频焦点处理判断是否有媒体在播放
 */
public class PlaybackState {

    private static final PlaybackState INSTANCE = new PlaybackState();

    public static PlaybackState getInstance() {
        return INSTANCE;
    }

    private PlaybackState() {
    }

    public boolean isPlaying() {
        return MusicPlayManager.Companion.getInstance().isPlaying();
    }
}
