/*
 * Reports clearing progress as in progress, finished or failed.
 */
package com.renberia.life.audio;

public interface ClearingCallback {
    enum ClearingStatus {
        CLEARING,
        FINISH,
        FAILURE
    }

    void onClearing(ClearingStatus status);
}
