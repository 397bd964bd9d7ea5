package com.dravavio.comm.media;

import android.content.Context;
import android.media.AudioManager;
import android.net.Uri;

import com.dravavio.comm.util.LogUtil;

/**
 * 基于 android.media.MediaPlayer 的播放器：异步准备，准备好后开始播放；
 * 播完回调 COMPLETION_FINISH，出错回调 COMPLETION_ERROR。
 */
public class MediaPlayer implements IMediaPlayer {

    private static final String TAG = "MediaPlayer";

    private android.media.MediaPlayer mPlayer;
    private OnMediaPlayerCallBackListener mListener;
    private float mVolume = 1f;
    private boolean mPrepared;

    @Override
    public synchronized void play(Context context, Uri uri, OnMediaPlayerCallBackListener listener) {
        releasePlayer();
        mListener = listener;
        mPrepared = false;
        final android.media.MediaPlayer player = new android.media.MediaPlayer();
        mPlayer = player;
        try {
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            if (uri.getScheme() == null) {
                player.setDataSource(uri.toString());
            } else {
                player.setDataSource(context, uri);
            }
            player.setVolume(mVolume, mVolume);
            player.setOnPreparedListener(new android.media.MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(android.media.MediaPlayer mp) {
                    synchronized (MediaPlayer.this) {
                        if (mp != mPlayer) {
                            return;
                        }
                        mPrepared = true;
                        mp.start();
                    }
                }
            });
            player.setOnCompletionListener(new android.media.MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(android.media.MediaPlayer mp) {
                    finish(mp, COMPLETION_FINISH);
                }
            });
            player.setOnErrorListener(new android.media.MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(android.media.MediaPlayer mp, int what, int extra) {
                    LogUtil.e(TAG, "play error what:" + what + " extra:" + extra);
                    finish(mp, COMPLETION_ERROR);
                    return true;
                }
            });
            player.prepareAsync();
        } catch (Exception e) {
            LogUtil.e(TAG, "play failed", e);
            finish(player, COMPLETION_ERROR);
        }
    }

    private void finish(android.media.MediaPlayer mp, int reason) {
        OnMediaPlayerCallBackListener listener;
        synchronized (this) {
            if (mp != mPlayer) {
                return;
            }
            listener = mListener;
            mListener = null;
            releasePlayer();
        }
        if (listener != null) {
            listener.onCompletion(reason);
        }
    }

    @Override
    public synchronized void pause() {
        if (mPlayer != null && mPrepared && mPlayer.isPlaying()) {
            mPlayer.pause();
        }
    }

    @Override
    public synchronized void resume() {
        if (mPlayer != null && mPrepared && !mPlayer.isPlaying()) {
            mPlayer.start();
        }
    }

    @Override
    public synchronized void stop() {
        mListener = null;
        releasePlayer();
    }

    @Override
    public synchronized void release() {
        stop();
    }

    @Override
    public synchronized void setVolume(float volume) {
        mVolume = Math.max(0f, Math.min(1f, volume));
        if (mPlayer != null) {
            mPlayer.setVolume(mVolume, mVolume);
        }
    }

    private void releasePlayer() {
        if (mPlayer != null) {
            try {
                mPlayer.reset();
                mPlayer.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
            mPlayer = null;
            mPrepared = false;
        }
    }
}
