/*
 * Listener for music player events, each carrying the affected track except onModeChange.
 * onRelease also receives an isNowPlay flag.
 */
package com.renberia.life.listener;

import com.renberia.life.entity.MusicEntity;

public interface MusicPlayerListener {
    void onStart(MusicEntity entity);

    void onStop(MusicEntity entity);

    void onPause(MusicEntity entity);

    void onCompletion(MusicEntity entity);

    void onRelease(MusicEntity entity, boolean isNowPlay);

    void onReset(MusicEntity entity);

    void onLast(MusicEntity entity);

    void onNext(MusicEntity entity);

    void onChange(MusicEntity entity);

    void onModeChange();
}
