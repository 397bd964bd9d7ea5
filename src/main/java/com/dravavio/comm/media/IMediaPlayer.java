package com.dravavio.comm.media;

import android.content.Context;
import android.net.Uri;

/**
 * 音频播放器
 */
public interface IMediaPlayer {

    /**
     * 播放结束：正常播完
     */
    int COMPLETION_FINISH = 0;
    /**
     * 播放结束：出错
     */
    int COMPLETION_ERROR = 1;

    /**
     * 停止当前播放并开始播放 uri
     */
    void play(Context context, Uri uri, OnMediaPlayerCallBackListener listener);

    void pause();

    void resume();

    /**
     * 停止播放，不回调 onCompletion
     */
    void stop();

    void release();

    /**
     * @param volume 0~1
     */
    void setVolume(float volume);

    interface OnMediaPlayerCallBackListener {
        /**
         * @param reason {@link #COMPLETION_FINISH} 或 {@link #COMPLETION_ERROR}
         */
        void onCompletion(int reason);
    }
}
