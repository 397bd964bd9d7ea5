/*
 * Play and pause commands, each taking a type and returning a status code.
 */
package com.zaltatro.opensdk.miniPlayer;

public interface PlaybackControl {
    int play(int type);

    int pause(int type);
}
