package app.audio.util;

import android.content.Context;
import android.media.MediaPlayer;

import java.io.IOException;

/**
 * Plays one short prompt file at a time with a MediaPlayer. A new play stops the previous sound;
 * failures are only logged.
 */
public class SoundPlayer {

    private final Context context;

    private MediaPlayer mediaPlayer;

    private String dataSource;

    public SoundPlayer(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setDataSource(String path) {
        this.dataSource = path;
    }

    public synchronized void play() {
        if (dataSource == null) {
            return;
        }
        release();
        MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(dataSource);
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    synchronized (SoundPlayer.this) {
                        if (mediaPlayer == mp) {
                            mediaPlayer = null;
                        }
                    }
                    mp.release();
                }
            });
            player.prepare();
            player.start();
            mediaPlayer = player;
        } catch (IOException | RuntimeException e) {
            Logger.logError("SoundPlayer play error: ", dataSource, " ", e);
            player.release();
        }
    }

    private void release() {
        if (mediaPlayer != null) {
            try {
                mediaPlayer.stop();
            } catch (IllegalStateException ignored) {
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
