// Stand-in for the Unisound USC SDK speech synthesizer (app.error.SpeechSynthesizer, shipped obfuscated in the SDK jar):
// there is no synthesis engine here. playText reports speech start (event 2106) and, after a time that grows with
// the text length, speech finish (event 2107) to the EngineListener on the main looper; stop ends the current text
// at once with 2107; pause holds the finish until resume.
package app.error;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class SpeechSynthesizer {

    public static final int EVENT_SPEECH_START = 2106;
    public static final int EVENT_SPEECH_END = 2107;

    /** Simulated speaking time per character. */
    private static final long MILLIS_PER_CHAR = 50L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private EngineListener listener;
    private boolean initialized;
    private boolean playing;
    private boolean paused;
    private long remainingMillis;
    private long resumedAt;

    private final Runnable finish = new Runnable() {
        @Override
        public void run() {
            end();
        }
    };

    public SpeechSynthesizer(Context context, String appKey, String secret) {
    }

    public void setOption(int key, Object value) {
    }

    public void setTTSListener(EngineListener listener) {
        this.listener = listener;
    }

    public int init(String config) {
        initialized = true;
        return 0;
    }

    public void playText(String text) {
        if (!initialized) {
            if (listener != null) {
                listener.onError(-1, "not initialized");
            }
            return;
        }
        handler.removeCallbacks(finish);
        playing = true;
        paused = false;
        remainingMillis = Math.max(1, text == null ? 0 : text.length()) * MILLIS_PER_CHAR;
        resumedAt = System.currentTimeMillis();
        if (listener != null) {
            listener.onEvent(EVENT_SPEECH_START);
        }
        handler.postDelayed(finish, remainingMillis);
    }

    public boolean isPlaying() {
        return playing;
    }

    public void pause() {
        if (playing && !paused) {
            paused = true;
            handler.removeCallbacks(finish);
            remainingMillis = Math.max(0, remainingMillis - (System.currentTimeMillis() - resumedAt));
        }
    }

    public void resume() {
        if (playing && paused) {
            paused = false;
            resumedAt = System.currentTimeMillis();
            handler.postDelayed(finish, remainingMillis);
        }
    }

    public void stop() {
        if (playing) {
            handler.removeCallbacks(finish);
            end();
        }
    }

    public int release() {
        handler.removeCallbacks(finish);
        playing = false;
        initialized = false;
        return 0;
    }

    private void end() {
        playing = false;
        paused = false;
        if (listener != null) {
            listener.onEvent(EVENT_SPEECH_END);
        }
    }
}
