package com.dravavio.qiwu.module.media;

import com.dravavio.qiwu.binder.OnPlayerListener;

import java.util.List;

/**
 * 音乐播放服务（模块 14）
 */
public interface IMusicPlayManager extends IMediaPlayManager {

    /**
     * 播放列表中的第 whichOnes 首
     */
    void play(int whichOnes);

    /**
     * 按描述搜索并播放
     */
    void search(MediaData mediaData);

    void seekTo(long msec);

    int setPlayMode(int mode);

    int getPlayMode();

    int getCurPlayState();

    MediaData getCurrentMusicInfo();

    void setCurrentMusicInfo(MediaData musicInfo);

    int getCurrentMusicOffset();

    int changeTone(int currentTone);

    MediaData getMusicInfoPos(int whichOnes);

    void setMusicInfoPos(int whichOnes, MediaData songInfo);

    void setPlayList(List<MediaData> songs);

    List<MediaData> getMusicPlaylist();

    void addPlayerStateListener(OnPlayerListener listener);

    void removePlayerStateListener(OnPlayerListener listener);
}
