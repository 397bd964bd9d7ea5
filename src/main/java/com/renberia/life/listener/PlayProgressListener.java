/*
 * Reports playback progress as an integer percent value.
 */
package com.renberia.life.listener;

public interface PlayProgressListener {
    void onProgress(int percent);
}
