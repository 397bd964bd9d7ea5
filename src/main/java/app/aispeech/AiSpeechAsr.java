package app.aispeech;

import com.aispeech.AIAsrEngine;
import com.dravavio.qiwu.module.asr.IAsr;
import com.dravavio.qiwu.module.asr.IAsrListener;
import com.dravavio.qiwu.module.record.IAudioSource;

import java.util.List;
import java.util.Map;

/**
 * AISpeech (DUI) recogniser, SecondaryType 5: a session opens the audio source and runs the DUI
 * cloud recogniser, reporting speech begin, partial and final text, speech end, record stop, stop.
 */
public class AiSpeechAsr implements IAsr {

    private IAsrListener listener;

    private IAudioSource audioSource;

    private volatile boolean initialized;

    private volatile boolean recognizing;

    private final AIAsrEngine engine = new AIAsrEngine();

    private final AIAsrEngine.Listener engineListener = new AIAsrEngine.Listener() {
        @Override
        public void onBeginningOfSpeech() {
            if (listener != null) {
                listener.onSpeechBegin();
            }
        }

        @Override
        public void onResults(String text, boolean last) {
            if (listener != null) {
                if (last) {
                    listener.onFinishText(text);
                } else {
                    listener.onPartialText(text);
                }
            }
        }

        @Override
        public void onEndOfSpeech() {
            if (listener != null) {
                listener.onSpeechEnd();
            }
            if (recognizing) {
                finish();
            }
        }

        @Override
        public void onError(int code, String message) {
            if (listener != null) {
                listener.onFinishError(code, message);
            }
            if (recognizing) {
                finish();
            }
        }
    };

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
        engine.start(engineListener);
    }

    @Override
    public void stop() {
        if (recognizing) {
            engine.stop();
        }
    }

    @Override
    public void cancel() {
        if (recognizing) {
            engine.cancel();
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
            engine.updateVocab(e.getKey(), e.getValue());
        }
    }
}
