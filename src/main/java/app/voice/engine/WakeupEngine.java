/*
 * Runs SpeechRecognizer2 as a wakeup-word detector behind the IWakeup interface, as one lazily
 * created instance. init builds the engine on the global background handler. Success arrives later
 * as event 1129, which marks the engine initialized; setWakeupWords, start and stop then drive it.
 * The inner listener turns local_asr results whose scaled score reaches trustScore into onWakeUp
 * calls, and maps engine events and errors to onWakeupStateChange codes. Changing the audio source
 * after initialization releases and rebuilds the engine, so that the new source is attached before
 * engine.init.
 */
package app.voice.engine;

import android.os.IBinder;
import android.os.RemoteException;

import com.dravavio.comm.Global;
import com.dravavio.comm.util.LogUtil;
import com.dravavio.qiwu.config.ErrorMsg;
import com.dravavio.qiwu.module.record.IAudioSource;
import com.dravavio.qiwu.module.wakeup.IWakeup;
import com.dravavio.qiwu.module.wakeup.IWakeupListener;
import com.dravavio.qiwu.module.wakeup.WakeupWord;
import com.dravavio.voice.bean.UResultData;

import app.error.AudioSource;
import app.error.SpeechRecognizer2;
import app.error.WakeupListener;
import app.error.WakeupWord2;
import lib.json.JsonBuilder;

import java.util.ArrayList;
import java.util.List;

public class WakeupEngine implements IWakeup {
    private static final String TAG = WakeupEngine.class.getSimpleName();
    private SpeechRecognizer2 engine;
    private AudioSource audioSource;
    /**
     * Threshold compared against the engine score multiplied by 20; the default of 60 matches a
     * score of 3.
     */
    private float trustScore = 60;
    /**
     * Gates the detailed logging; nothing in this class changes it.
     */
    private boolean verbose = true;
    /**
     * Set by event 1129. setAudioSource reads it to decide on a rebuild, and onError reads it to
     * decide on a release.
     */
    protected boolean initialized;
    private IWakeupListener wakeupListener;
    /**
     * Kept across calls so that init(null), as issued by setAudioSource, reuses the earlier
     * callback.
     */
    private InitCallBack initCallBack;

    public static WakeupEngine getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private WakeupListener engineListener = new WakeupListener() {
        @Override
        public void onResult(int type, String msg) {
            if (verbose) LogUtil.i(TAG, "type:" + type + " jsonResult:" + msg);
            // Only type 3201 results are parsed as wakeup candidates.
            if (type == 3201) {
                try {
                    JsonBuilder localResult = UResultData.readResult(msg, "local_asr");
                    if (localResult != null) {
                        float score = UResultData.readScore(localResult);
                        String text = UResultData.readText(localResult);
                        if (verbose) LogUtil.i(TAG, "score:" + score);
                        // A score of 3.0 gives 60 and passes the default threshold of 60; 2.9
                        // gives 58 and is dropped without notice. Without a listener the result is
                        // parsed but not delivered.
                        if (wakeupListener != null && score * 20 >= trustScore) {
                            wakeupListener.onWakeUp(text);
                        }
                    }
                } catch (Exception e) {
                    // A parse failure reaches the listener as state 1001 carrying error -1002.
                    LogUtil.e(TAG, "唤醒结果解析错误", e);
                    if (wakeupListener != null) {
                        ErrorMsg errorMsg = new ErrorMsg(-1002, e.getMessage());
                        try {
                            wakeupListener.onWakeupStateChange(1001, errorMsg.toString());
                        } catch (RemoteException ex) {
                            ex.printStackTrace();
                        }
                    }
                }
            }
        }

        @Override
        public void onError(int type, String errorMSG) {
            if (verbose) LogUtil.i(TAG, "onError  type:" + type + "  errorMSG:" + errorMSG);
            // An error of type 1300 after a successful init releases the engine, so later calls
            // fail the not-ready guard until init runs again. Every error, this one included, is
            // also reported as state 1001 with its original type and message.
            if (type == 1300 && initialized) {
                //引擎出错，释放已初始化的引擎
                WakeupEngine.this.release();
                engine = null;
            }
            ErrorMsg errorMsg = new ErrorMsg(type, errorMSG);
            String json = errorMsg.toString();
            if (wakeupListener != null) {
                try {
                    wakeupListener.onWakeupStateChange(1001, json);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onEvent(int type, int timeMs) {
            // The try catches a RemoteException from the callbacks, or any other exception, and
            // prints it instead of letting it leave the listener.
            try {
                switch (type) {
                    case 1129://收此事件，说明唤醒引擎初始化成功
                        // Set before the callbacks run, so code they trigger already sees the
                        // engine as initialized.
                        initialized = true;
                        if (verbose) LogUtil.i(TAG, "asr_event_init_done");
                        if (initCallBack != null)
                            initCallBack.onInitSucceed();
                        if (wakeupListener != null)
                            wakeupListener.onWakeupStateChange(1006, "唤醒初始化成功");
                        break;
                    case 1101:
                        if (verbose) LogUtil.i(TAG, " start wakeup succeed");
                        if (wakeupListener != null)
                            wakeupListener.onWakeupStateChange(1002, "唤醒启动");
                        break;
                    case 1102:
                        if (verbose) LogUtil.i(TAG, " stop wakeup succeed");
                        if (wakeupListener != null) {
                            wakeupListener.onWakeupStateChange(1003, "关闭唤醒");
                        }
                        break;
                    case 3103:
                        if (verbose) LogUtil.i(TAG, "wakeup succeed");
                        break;
                    case 3105:
                        if (wakeupListener != null)
                            wakeupListener.onWakeupStateChange(1005, "设置唤醒词成功");
                        if (verbose) LogUtil.i(TAG, "set_wakeupword_done");
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Guard run before each engine call. With no engine it reports state 1001 carrying error -1001
     * and returns true, and the caller then returns its own code or does nothing.
     */
    private boolean isEngineNotReady() {
        if (engine == null) {
            String error = new ErrorMsg(-1001, "唤醒引擎未初始化").toString();
            if (wakeupListener != null) {
                try {
                    wakeupListener.onWakeupStateChange(1001, error);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public void addWakeupListener(int type, IWakeupListener iWakeupListener) {
        LogUtil.i(TAG, "addWakeupListener_type:" + type + "  iWakeupListener:" + iWakeupListener);
    }

    @Override
    public void init(InitCallBack initCallBack) {
        LogUtil.i(TAG, "init:" + initCallBack);
        // A null argument keeps the previously stored callback instead of clearing it.
        if (initCallBack != null)
            this.initCallBack = initCallBack;
        Global.getBackgroundHandler().post(new Runnable() {
            @Override
            public void run() {
                if (verbose) LogUtil.i(TAG, "initWakeup");
                try {
                    // A new engine is built on every init, whether or not one already exists, and
                    // stored in the shared field.
                    engine = new SpeechRecognizer2(Global.getContext(), "YOUR_USC_APP_KEY", "YOUR_USC_APP_SECRET");
                    engine.setOption(1001, 2);
                    engine.setListener(engineListener);
                    engine.setOption(1054, false);
                    // A source set before init is attached here, ahead of engine.init; a source
                    // set later needs the rebuild in setAudioSource.
                    if (audioSource != null)
                        engine.setAudioSource(audioSource);
                    engine.init("");
                } catch (Exception e) {
                    e.printStackTrace();
                    // On failure the field is cleared and the guard notifies the listener; the
                    // init callback then gets -1001 with the exception message.
                    engine = null;
                    isEngineNotReady();
                    if (initCallBack != null) {
                        try {
                            initCallBack.onInitError(-1001, e.getMessage());
                        } catch (RemoteException ex) {
                            ex.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    @Override
    public int release() {
        LogUtil.i(TAG, "release");
        // Returns -1001 when there is no engine. Otherwise cancel, stop and release run in that
        // order, and the field is cleared so later calls hit the guard.
        if (isEngineNotReady()) return -1001;
        engine.cancel();
        engine.stop();
        engine.release();
        engine = null;
        return 0;
    }

    @Override
    public void removeWakeupListener(int type, IWakeupListener iWakeupListener) {
        LogUtil.i(TAG, "removeWakeupListener_type:" + type + "  iWakeupListener:" + iWakeupListener);
    }

    @Override
    public void setAudioSource(IAudioSource iAudioSource) {
        LogUtil.i(TAG, "setAudioSource");
        // Only the adapter is stored here; it reaches the engine at the next init, which the block
        // below triggers if the engine is already initialized. Open, read and close forward to the
        // given source; getStatus and fill return 0, and reset only logs.
        this.audioSource = new AudioSource() {

            @Override
            public int getStatus() {
                LogUtil.i(TAG, "openAudioOut");
                return 0;
            }

            @Override
            public void reset() {
                LogUtil.i(TAG, "closeAudioOut");
            }

            @Override
            public void closeAudioIn() {
                iAudioSource.closeAudioIn();
            }

            @Override
            public int openAudioIn() {
                return iAudioSource.openAudioIn();
            }

            @Override
            public int readData(byte[] byData, int iLen) {
                return iAudioSource.readData(byData, iLen);
            }

            @Override
            public int fill(byte[] buffer, int size) {
                return 0;
            }
        };
        // Rebuild after initialization: release the current engine, then init again with the
        // stored callback so that the new adapter is attached.
        if (initialized) {
            release();
            init(initCallBack);
        }
    }

    @Override
    public void setTrustScore(float trustScore) {
        LogUtil.i(TAG, "setTrustScore:" + trustScore);
        this.trustScore = trustScore;
    }

    @Override
    public void setWakeupListener(IWakeupListener iWakeupListener) {
        LogUtil.i(TAG, "setWakeupListener:" + iWakeupListener);
        this.wakeupListener = iWakeupListener;
    }

    @Override
    public int setWakeupWords(List<String> list) {
        LogUtil.i(TAG, "setWakeupWords:" + list);
        // Returns -1001 when there is no engine. A null list would throw during iteration, and an
        // empty list passes an empty list to the engine.
        if (isEngineNotReady()) return -1001;
        if (verbose) LogUtil.i(TAG, "setWakeupWord：" + list);
        if (isEngineNotReady())
            return -1004; // 引擎未初始化
        List<WakeupWord2> wws = new ArrayList<>();
        for (String word : list) {
            // Every word gets the same fixed value of 3f.
            WakeupWord2 wakeupWord = new WakeupWord2(word, 3f);
            wws.add(wakeupWord);
        }
        engine.setWakeupWord(wws);
        return 0;
    }

    @Override
    public void start() {
        LogUtil.i(TAG, "start");
        if (isEngineNotReady()) return;

        // Event 1101, when it follows, is forwarded to the listener as state 1002.
        engine.start("wakeup");
    }

    @Override
    public void stop() {
        LogUtil.i(TAG, "stop");
        if (isEngineNotReady()) return;

        // Cancel runs before stop, as in release; event 1102, when it follows, is forwarded as
        // state 1003.
        engine.cancel();
        engine.stop();
    }

    @Override
    public IBinder asBinder() {

        return null;
    }

    @Override
    public int setWakeupWordsType(int type, List<WakeupWord> list) {
        return 0;
    }

    private WakeupEngine() {
    }

    /**
     * Holder idiom: the instance is created when the JVM first loads this class, on the first
     * getInstance call.
     */
    private static class SingletonHolder {
        private static WakeupEngine INSTANCE = new WakeupEngine();
    }
}
