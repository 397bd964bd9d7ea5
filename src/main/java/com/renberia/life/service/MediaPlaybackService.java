/*
 * Media browser service that exists only to host a media session receiving hardware media buttons.
 * onCreate builds and activates the session with a play/pause playback state. Button presses go
 * through the session callback to handleMediaKey, which maps previous and next to MusicPlayer
 * while BluetoothManager reports a connection. Browsing is refused through a null root.
 */
package com.renberia.life.service;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaBrowserServiceCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.KeyEvent;

import com.dravavio.comm.util.LogUtil;
import com.renberia.life.manager.BluetoothManager;
import com.renberia.life.manager.MusicPlayer;

import java.util.List;

@SuppressLint("Registered")
public class MediaPlaybackService extends MediaBrowserServiceCompat {

    private MediaSessionCompat mediaSession;
    private PlaybackStateCompat.Builder playbackStateBuilder;

    @Nullable
    @Override
    public BrowserRoot onGetRoot(@NonNull String clientPackageName, int clientUid, @Nullable Bundle rootHints) {
        // A null root refuses every browser connection, so no client can list content.
        return null;
    }

    @Override
    public void onLoadChildren(@NonNull String parentId, @NonNull Result<List<MediaBrowserCompat.MediaItem>> result) {

    }

    @Override
    public void onCreate() {
        super.onCreate();
        mediaSession = new MediaSessionCompat(this, "MusicService");
        mediaSession.setCallback(mediaCallback);
        mediaSession.setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS |
                MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS);
        // Advertises only PLAY and PLAY_PAUSE as supported actions; the builder is also kept in a
        // field.
        PlaybackStateCompat.Builder builder = playbackStateBuilder = new PlaybackStateCompat.Builder()
                .setActions(
                        PlaybackStateCompat.ACTION_PLAY |
                                PlaybackStateCompat.ACTION_PLAY_PAUSE);
        mediaSession.setPlaybackState(builder.build());
        // The session must be active to receive media button events.
        mediaSession.setActive(true);
    }

    @Override
    public void onDestroy() {
        // The session is deactivated and released before the base class tears down.
        if (mediaSession != null) {
            mediaSession.setActive(false);
            mediaSession.release();
        }
        super.onDestroy();
    }

    private MediaSessionCompat.Callback mediaCallback = new MediaSessionCompat.Callback() {

        @Override
        public boolean onMediaButtonEvent(Intent mediaButtonEvent) {
            if (Intent.ACTION_MEDIA_BUTTON.equals(mediaButtonEvent.getAction())) {
                KeyEvent keyEvent = mediaButtonEvent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
                if (keyEvent != null) {
                    // Only key-down events are handled, so one press acts once instead of on both
                    // down and up.
                    if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                        handleMediaKey(keyEvent.getKeyCode(), keyEvent);
                    }
                }
            }
            return false;
        }


        @Override
        public void onPlay() {
            super.onPlay();
            LogUtil.i("MediaSessionCompat onPlay");
        }
    };

    public void handleMediaKey(int keyCode, KeyEvent keyEvent) {
        LogUtil.i("keyCode ：" + keyCode);
        // Keys act only while refreshConnectionState returns true; other key codes, play/pause
        // included, are ignored here.
        if (BluetoothManager.getInstance().refreshConnectionState()) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
                    MusicPlayer.getInstance().previous(false);
                    break;
                case KeyEvent.KEYCODE_MEDIA_NEXT:
                    MusicPlayer.getInstance().next(false);
                    break;
                default:
                    break;
            }
        }
    }


}
