package app.aispeech;

import com.dravavio.qiwu.module.asr.IAsr;
import com.dravavio.qiwu.module.asr.IAsrListener;
import com.dravavio.qiwu.module.record.IAudioSource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * AISpeech (DUI) recogniser, SecondaryType 5. The DUI SDK is not part of this build: a session
 * opens the audio source and reports the text handed to {@link #onRecognized(String)} in the order
 * the engine does (speech begin, partial, final, speech end, record stop, stop).
 */
public class AiSpeechAsr implements IAsr {

    private IAsrListener listener;

    private IAudioSource audioSource;

    private volatile boolean initialized;

    private volatile boolean recognizing;

    /** Words per slot from updateLexicon. */
    private final Map<String, List<String>> lexicons = new HashMap<>();

    private static class Holder {
        private static final AiSpeechAsr INSTANCE = new AiSpeechAsr();
    }

    public static AiSpeechAsr getInstance() {
        return Holder.INSTANCE;
    }

    private AiSpeechAsr() {
    }

    @Override
    public void init(InitCallBack initCallBack) {
        initialized = true;
        if (initCallBack != null) {
            initCallBack.onInitSucceed();
        }
    }

    @Override
    public void start() {
        start(null);
    }

    @Override
    public void start(IAskTask askTask) {
        if (!initialized) {
            if (listener != null) {
                listener.onFinishError(-2001, "识别引擎未初始化");
            }
            return;
        }
        if (recognizing) {
            return;
        }
        recognizing = true;
        if (audioSource != null) {
            audioSource.openAudioIn();
        }
        if (listener != null) {
            listener.onRecordStart();
        }
    }

    /**
     * Ends the session as the engine does once the text of the utterance is known. Ignored when no
     * session runs.
     */
    public void onRecognized(String text) {
        if (!recognizing) {
            return;
        }
        IAsrListener l = listener;
        if (l != null) {
            l.onSpeechBegin();
            if (text != null && text.length() > 1) {
                l.onPartialText(text.substring(0, text.length() / 2));
            }
            l.onFinishText(text == null ? "" : text);
            l.onSpeechEnd();
        }
        finish();
    }

    @Override
    public void stop() {
        if (recognizing) {
            finish();
        }
    }

    @Override
    public void cancel() {
        if (recognizing) {
            finish();
        }
    }

    private void finish() {
        recognizing = false;
        if (audioSource != null) {
            audioSource.closeAudioIn();
        }
        if (listener != null) {
            listener.onRecordStop();
            listener.onArsStop();
        }
    }

    @Override
    public int release() {
        cancel();
        initialized = false;
        return 0;
    }

    @Override
    public boolean isRecognize() {
        return recognizing;
    }

    @Override
    public void setAsrListener(IAsrListener listener) {
        this.listener = listener;
    }

    @Override
    public void setAudioSource(IAudioSource iAudioSource) {
        this.audioSource = iAudioSource;
    }

    @Override
    public void updateLexicon(Map<String, List<String>> lexicons) {
        if (lexicons == null) {
            return;
        }
        for (Map.Entry<String, List<String>> e : lexicons.entrySet()) {
            this.lexicons.put(e.getKey(), e.getValue() == null ? new ArrayList<String>() : new ArrayList<>(e.getValue()));
        }
    }
}
