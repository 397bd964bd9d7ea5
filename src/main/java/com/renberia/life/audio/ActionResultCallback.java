/*
 * Receives an action's outcome (finish, cancel or failure) with its action and parameter strings.
 */
package com.renberia.life.audio;

public interface ActionResultCallback {
    enum ActionStatus {
        FINISH,
        CANCEL,
        FAILURE
    }

    void onActionResult(ActionStatus status, String action, String param);
}
