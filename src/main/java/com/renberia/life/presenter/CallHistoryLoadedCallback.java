package com.renberia.life.presenter;

import com.renberia.life.audio.CallHistoryCallback;
import com.renberia.life.entity.CallHistoryEntity;
import com.renberia.life.manager.CallContactManager;

import java.util.ArrayList;

/**
 * Step after call history loads. It caches the history, then runs the contacts query, so both are
 * cached before the message is shown.
 */
final class CallHistoryLoadedCallback implements CallHistoryCallback {
    final CallLogPermissionCallback permissionCallback;
    CallHistoryLoadedCallback(CallLogPermissionCallback permissionCallback) {
        this.permissionCallback = permissionCallback;
    }
    @Override
    public void onCallHistory(ArrayList<CallHistoryEntity> callHistoryEntities) {
        CallContactManager.getInstance().setCallHistory(callHistoryEntities);
        permissionCallback.responseCallback.presenter.sendWithContacts(permissionCallback.entity, permissionCallback.isLocal);
    }
}
