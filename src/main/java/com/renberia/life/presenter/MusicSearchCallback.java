package com.renberia.life.presenter;

import com.renberia.life.bean.AudioKugou;
import com.renberia.life.callback.PresenterCallback;
import com.renberia.life.entity.MusicCardEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills in music for a reply that had none, then shows the message whether or not the search
 * returned anything.
 */
final class MusicSearchCallback extends PresenterCallback<AudioKugou> {
    final StoragePermissionCallback permissionCallback;

    MusicSearchCallback(StoragePermissionCallback permissionCallback) {
        this.permissionCallback = permissionCallback;
    }
    @Override
    public void onSuccess(AudioKugou response, boolean isLocal) {
        if (response != null && response.data != null && response.data.lists != null) {
            List<MusicCardEntity> list = new ArrayList<>();
            for (AudioKugou.Data.AudioInfo audioInfo : response.data.lists) {
                // Only playable entries are kept. The check after each add caps the list at 15.
                if (audioInfo.isPlay()) {
                    list.add(audioInfo.transformToMusicCardEntity());
                    if (list.size() >= 15)
                        break;
                }
            }
            // With no playable entries, an empty list is stored. A null response or data leaves
            // the field untouched.
            permissionCallback.entity.getData().setMusic_for_both_empty(list);
        }
        if (permissionCallback.responseCallback.presenter.getView() != null)
            permissionCallback.responseCallback.presenter.getView().showMessageDetail(permissionCallback.entity, isLocal);
    }
}
