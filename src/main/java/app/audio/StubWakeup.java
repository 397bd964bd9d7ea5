package app.audio;

import android.os.IBinder;
import android.os.RemoteException;
import android.util.SparseArray;

import com.dravavio.comm.util.LogUtil;
import com.dravavio.qiwu.module.record.IAudioSource;
import com.dravavio.qiwu.module.wakeup.IWakeup;
import com.dravavio.qiwu.module.wakeup.IWakeupListener;
import com.dravavio.qiwu.module.wakeup.WakeupWord;

import com.bothlent.sdk.CaeEngine;

import java.util.ArrayList;
import java.util.List;

/**
 * Wake-word engine on the Bothlent mic-array keyword spotter: it keeps the word lists and listeners,
 * starts the spotter with every listed word and reports each word the spotter hears.
 */
public class StubWakeup implements IWakeup {

    private static final String TAG = "StubWakeup";

    /** State codes passed to onWakeupStateChange. */
    public static final int STATE_START = 0;
    public static final int STATE_STOP = 1;

    private IWakeupListener wakeupListener;

    private final SparseArray<IWakeupListener> typeListeners = new SparseArray<>();

    private final SparseArray<List<String>> typeWords = new SparseArray<>();

    private IAudioSource audioSource;

    private volatile boolean started;

    private final CaeEngine engine = new CaeEngine();

    private static class Holder {
        private static final StubWakeup INSTANCE = new StubWakeup();
    }

    public static StubWakeup getInstance() {
        return Holder.INSTANCE;
    }

    protected StubWakeup() {
    }

    @Override
    public void init(InitCallBack initCallBack) {
        if (initCallBack != null) {
            try {
                initCallBack.onInitSucceed();
            } catch (RemoteException e) {
                LogUtil.e(TAG, "init callback failed: " + e);
            }
        }
    }

    @Override
    public int release() {
        stop();
        return 0;
    }

    @Override
    public void setWakeupListener(IWakeupListener listener) {
        this.wakeupListener = listener;
    }

    @Override
    public void addWakeupListener(int type, IWakeupListener listener) {
        typeListeners.put(type, listener);
    }

    @Override
    public void removeWakeupListener(int type, IWakeupListener listener) {
        if (typeListeners.get(type) == listener) {
            typeListeners.remove(type);
        }
    }

    @Override
    public int setWakeupWords(List<String> words) {
        typeWords.put(TYPE_NAME.MAIN, words == null ? new ArrayList<String>() : new ArrayList<>(words));
        return 0;
    }

    @Override
    public int setWakeupWordsType(int type, List<WakeupWord> words) {
        List<String> list = new ArrayList<>();
        if (words != null) {
            for (WakeupWord word : words) {
                if (word != null && word.getWakeupWord() != null) {
                    list.add(word.getWakeupWord());
                }
            }
        }
        typeWords.put(type, list);
        return 0;
    }

    @Override
    public void setTrustScore(float score) {
    }

    @Override
    public void start() {
        if (started) {
            return;
        }
        if (audioSource != null) {
            audioSource.openAudioIn();
        }
        started = true;
        List<String> all = new ArrayList<>();
        for (int i = 0; i < typeWords.size(); i++) {
            all.addAll(typeWords.valueAt(i));
        }
        startEngine(all);
        notifyState(STATE_START, "start");
    }

    @Override
    public void stop() {
        if (!started) {
            return;
        }
        started = false;
        stopEngine();
        if (audioSource != null) {
            audioSource.closeAudioIn();
        }
        notifyState(STATE_STOP, "stop");
    }

    @Override
    public void setAudioSource(IAudioSource iAudioSource) {
        this.audioSource = iAudioSource;
    }

    /** Starts the vendor's keyword spotter on the words; each word it hears goes to onWakeup. */
    protected void startEngine(List<String> words) {
        engine.setListener(new CaeEngine.Listener() {
            @Override
            public void onAudio(int type, byte[] data, int size) {
            }

            @Override
            public void onWakeup(String word) {
                StubWakeup.this.onWakeup(word);
            }
        });
        engine.startWakeup(words);
    }

    protected void stopEngine() {
        engine.stopWakeup();
    }

    /**
     * A word the spotter heard. While started, each type whose list holds the word gets it on its
     * own listener, and the main listener always gets it. Returns false when stopped or no word
     * list holds the word, unless it is the spotter's own word (heard when no word was set).
     */
    protected boolean onWakeup(String word) {
        if (!started || word == null) {
            return false;
        }
        boolean matched = false;
        for (int i = 0; i < typeWords.size(); i++) {
            List<String> words = typeWords.valueAt(i);
            if (words != null && words.contains(word)) {
                matched = true;
                IWakeupListener listener = typeListeners.get(typeWords.keyAt(i));
                if (listener != null && listener != wakeupListener) {
                    callWakeup(listener, word);
                }
            }
        }
        if (!matched && !CaeEngine.WAKEUP_WORD.equals(word)) {
            return false;
        }
        if (wakeupListener != null) {
            callWakeup(wakeupListener, word);
        }
        return true;
    }

    private void callWakeup(IWakeupListener listener, String word) {
        try {
            listener.onWakeUp(word);
        } catch (RemoteException e) {
            LogUtil.e(TAG, "onWakeUp failed: " + e);
        }
    }

    private void notifyState(int code, String msg) {
        if (wakeupListener != null) {
            try {
                wakeupListener.onWakeupStateChange(code, msg);
            } catch (RemoteException e) {
                LogUtil.e(TAG, "onWakeupStateChange failed: " + e);
            }
        }
    }

    /** Local engine: no binder of its own. */
    @Override
    public IBinder asBinder() {
        return null;
    }
}
