/*
 * Abstract playback controller: subclasses implement preparing with a context and an event
 * callback, plus isReady, start, pause, stop, setShuffle and release. The public playing flag is
 * left for subclasses and callers to update.
 */
package com.renberia.life.base;

import android.content.Context;

import com.renberia.life.listener.PlayerEventAdapter;

public abstract class BaseController {


    public boolean playing;

    /**
     * 设置播放的地址
     * @param context 上下文对象
     * @param playerEventAdapter 播放的回调
     */
    public abstract void prepare(Context context, PlayerEventAdapter playerEventAdapter);
    public abstract boolean isReady();
    public abstract void start();
    public abstract void pause();
    public abstract void stop();
    public abstract void setShuffle(boolean loop);
    public abstract void release();
}
