/*
 * Plays a raw sound resource, looping or not, together with an optional endless vibration, and
 * allows only one playback at a time. The singleton holds the application context. Every play call
 * first runs stopAll, which releases the current player and cancels the vibration, and stopAll is
 * the only public way to end a looping sound.
 */
package com.renberia.life.manager;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Vibrator;

import com.android.baselibrary.utils.ToastUtils;

public class ReminderPlayer {

    private static ReminderPlayer instance;
    private final Context context;
    /**
     * Null when nothing is playing; set by play and cleared by releasePlayer or stopAll.
     */
    private MediaPlayer player;
    private Vibrator vibrator;

    private ReminderPlayer(Context context) {
        this.context = context;
    }

    public static ReminderPlayer getInstance(Context context) {
        if (null == instance) {
            instance = new ReminderPlayer(context.getApplicationContext());
        }
        return instance;
    }

    private void releasePlayer(){
        if (player != null) {
            player.release();
            player = null;
        }
    }

    /**
     * Vibration starts before the player is created, so it keeps running even when
     * MediaPlayer.create returns null and the method returns after the toast.
     */
    public void play(int resId, boolean loop, boolean vibration) {
        stopAll();
        if(vibration) {
            startVibration();
        }

        player = MediaPlayer.create(context, resId);
        if (player == null) {
            ToastUtils.show("播放失败");
            return;
        }
        if (loop) {
            player.setLooping(true);
            player.start();
        } else {
            player.start();
        }

        // A non-looping player releases itself when it finishes, so a later stopAll finds player
        // already null. Returning false from the error listener makes MediaPlayer also call this
        // completion listener.
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (!player.isLooping()) {
                    releasePlayer();
                }
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                ToastUtils.show("播放失败");
                return false;
            }
        });
    }

    public void stopAll() {
        if (player != null) {
            player.release();
            player = null;
        }
        if (vibrator != null) {
            vibrator.cancel();
        }
    }

    public void startVibration() {
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // 振动模式：等待1000ms，振动1000ms，从头无限循环
        long[] pattern = {1000, 1000};
        vibrator.vibrate(pattern, 0);
    }

}
