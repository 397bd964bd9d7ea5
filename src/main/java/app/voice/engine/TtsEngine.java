/*
 * Adapts SpeechSynthesizer to the ITTS interface as one lazily created instance. init builds the
 * synthesizer on a handler bound to the global background looper and reports success or error from
 * that thread. play hands the text to the synthesizer and keeps the caller's callback. The inner
 * EngineListener reports start, finish, cancel and error states to that callback. The stopped flag
 * is set by stop and cleared by a start event or resume, and it decides whether the single finish
 * event is reported as success or cancel.
 */
package app.voice.engine;

import android.os.Handler;
import android.os.RemoteException;

import com.dravavio.comm.Global;
import com.dravavio.comm.util.LogUtil;
import com.dravavio.qiwu.SdkConfig;
import com.dravavio.qiwu.module.tts.ITTS;

import app.error.EngineListener;
import app.error.SpeechSynthesizer;

public class TtsEngine implements ITTS {
    private static final String TAG = "b";

    public static TtsEngine getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * True from stop until the next start event 2106 or resume; it is read when event 2107
     * arrives.
     */
    private boolean stopped = false;
    private SpeechSynthesizer ttsEngine;
    /**
     * Callback of the most recent successful play; each play replaces it, so events reach only the
     * latest caller.
     */
    private ITTSCallBack callback;
    private EngineListener ttsListener = new EngineListener() {
        @Override
        public void onEvent(int eventType) {
            try {
                switch (eventType) {
                    case 2106:
                        stopped = false;
                        LogUtil.i(TAG, "onSpeechStart");
                        if (callback != null) {
                            callback.onResult(ITTS.TTS_STATE_START);
                        }
                        break;
                    case 2107:
                        LogUtil.i(TAG, "onSpeechFinish");
                        // With no callback the finish event is dropped and stopped keeps its
                        // value.
                        if (callback == null) {
                            return;
                        }
                        //正常播放结束和手动调用stop()都会回调到这里，通过stopped标识来区分
                        if (stopped) {
                            callback.onResult(ITTS.TTS_STATE_CANCEL);
                        } else {
                            callback.onResult(ITTS.TTS_STATE_SUCCEED);
                        }
                        break;
                }
            } catch (Exception e) {
                // A RemoteException from the callback, or any other exception, is printed here and
                // not rethrown.
                e.printStackTrace();
            }
        }

        @Override
        public void onError(int type, String errorMSG) {
            LogUtil.i(TAG, "onError  type:" + type + "  errorMSG:" + errorMSG);
            if (callback != null) {
                try {
                    callback.onResult(ITTS.TTS_STATE_ERROR);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }

    };
    /**
     * Init posts work to this handler, so the synthesizer is constructed on the background
     * looper's thread, off the caller's thread.
     */
    private final Handler handler = new Handler(Global.getBackgroundHandler().getLooper());
    private InitCallBack initCallBack;

    @Override
    public void init(InitCallBack initCallBack) {
        this.initCallBack = initCallBack;
        LogUtil.i(TAG, "usc tts init");
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Built only once; a repeat init skips construction and goes straight to the
                // success report.
                if (ttsEngine == null) {
                    try {
                        ttsEngine = new SpeechSynthesizer(Global.getContext(), "YOUR_USC_APP_KEY", "YOUR_USC_APP_SECRET");
                        ttsEngine.setOption(2020, 2);
                        ttsEngine.setOption(2004, 16000);
                        ttsEngine.setTTSListener(ttsListener);
                        ttsEngine.init("");
                    } catch (Exception e) {
                        e.printStackTrace();
                        LogUtil.i(TAG, "usc tts init error :" + e.getMessage());
                        if(initCallBack != null){
                            try {
                                initCallBack.onInitError(-3001, e.getMessage());
                            } catch (RemoteException ex) {
                                ex.printStackTrace();
                            }
                        }
                        // A failed build reports only the error, not success as well.
                        ttsEngine = null;
                        return;
                    }
                }
                if(initCallBack != null){
                    try {
                        initCallBack.onInitSucceed();
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
                LogUtil.i(TAG,"tts init succeed");
            }
        });

    }

    @Override
    public void pause() {
        LogUtil.i(TAG, "pause ");
        if (ttsEngine != null) {
            ttsEngine.pause();
        }
    }

    @Override
    public void play(String text, ITTSCallBack callBack) {
        LogUtil.i(TAG, "play :" + text);
        // Without an engine, the given callback gets TTS_STATE_ERROR_NO_INIT at once and the
        // stored callback stays unchanged.
        if (ttsEngine == null) {
            if (callBack != null) {
                try {
                    callBack.onResult(ITTS.TTS_STATE_ERROR_NO_INIT);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
            return;
        }
        speakText(text, SdkConfig.ttsStatus);
        this.callback = callBack;
    }

    @Override
    public void play(ITTSTask ttsTask, ITTSCallBack callBack) {
        LogUtil.i(TAG, "play :" + ttsTask);
    }

    @Override
    public int release() {
        LogUtil.i(TAG, "release ");
        if (ttsEngine != null) {
            // Returns the synthesizer's own release code, or 0 when nothing was built; clearing
            // the field lets init build again.
            int rc = ttsEngine.release();
            ttsEngine = null;
            return rc;
        }
        return 0;
    }

    @Override
    public void resume() {
        LogUtil.i(TAG, "resume ");
        stopped = false;
        if (ttsEngine != null) {
            ttsEngine.resume();
        }
    }

    @Override
    public int setVolume(float volume) {
        LogUtil.i(TAG, "setVolume :"+volume);
        // Returns -3003 without touching the synthesizer.
        return -3003;
    }

    @Override
    public void stop() {
        LogUtil.i(TAG, "stop ");
        // Set even when nothing is playing, so the next finish event with a callback present
        // reports TTS_STATE_CANCEL, unless a start event or resume clears the flag first.
        stopped = true;
        if (ttsEngine != null && ttsEngine.isPlaying()) {
            ttsEngine.stop();
        }
    }

    private void speakText(String text, int status) {
        if (ttsEngine != null) {
            ttsEngine.playText(text);
        }
    }

    private TtsEngine() {

    }

    /**
     * Holder idiom: the instance is created when the JVM first loads this class, on the first
     * getInstance call.
     */
    private static class SingletonHolder {
        private static TtsEngine INSTANCE = new TtsEngine();
    }
}
