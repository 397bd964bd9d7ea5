/*
 * Receives a player event as an action string plus Bundle data.
 */
package com.zaltatro.opensdk.miniPlayer.service;

import android.os.Bundle;

public interface PlayerEventListener {
    public void onEvent(String action, Bundle bundle);
}
