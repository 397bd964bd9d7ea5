/*
 * Player event callbacks in which only index and URL changes must be implemented. Title,
 * buffering, volume and error callbacks default to doing nothing.
 */
package com.renberia.life.listener;

public abstract class PlayerEventAdapter {
    public abstract void onIndexChange(int index);

    public abstract void onUrlChange(String url);

    public void onTitleChange(String title) {

    }

    public void onBuffering() {
    }

    public void onVolumeChange(int volume) {

    }

    public void onErrorMessage(String message) {

    }
}
