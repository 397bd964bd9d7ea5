/*
 * Offers a simpler callback for loading one song's play detail. It runs
 * SongInfoProtocol.requestSongInfo with tag 0 and forwards the detail or the error code and
 * message, dropping the tag.
 */
package com.zaltatro.opensdk.miniPlayer.service;

import android.content.Context;

import com.zaltatro.opensdk.miniPlayer.model.PlayResult;
import com.zaltatro.opensdk.miniPlayer.protocol.SongInfoCallback;
import com.zaltatro.opensdk.miniPlayer.protocol.SongInfoProtocol;

public class PlayInfoLoader {

    public static interface PlayInfoCallback<T> {
        void onSucceed(T t);

        void onError(int errorCode, String errorMessage);
    }

    public static void loadPlayInfo(final Context context, String albumAudioId, String hash,
                                    final PlayInfoCallback<PlayResult.PlayDetail> callback) {
        // With a null callback no request is sent at all.
        if (callback == null) {
            return;
        }
        SongInfoProtocol songInfoProtocol = new SongInfoProtocol();
        // Tag 0 is fixed because only one request is tracked per callback here.
        songInfoProtocol.requestSongInfo(context, albumAudioId, hash, 0, new SongInfoCallback() {
            @Override
            public void onSuccess(int tag, PlayResult.PlayDetail playDetail) {
                callback.onSucceed(playDetail);
            }

            @Override
            public void onError(int tag, int errorCode, String errorMessage) {
                callback.onError(errorCode, errorMessage);
            }
        });
    }
}
