/*
 * Receives the full call-history list as one ArrayList.
 */
package com.renberia.life.audio;

import com.renberia.life.entity.CallHistoryEntity;

import java.util.ArrayList;

public interface CallHistoryCallback {
    void onCallHistory(ArrayList<CallHistoryEntity> callHistories);
}
