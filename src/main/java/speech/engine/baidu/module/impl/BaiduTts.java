/*
 * Adapts the SDK's SpeechSynthesizer singleton to ITTS. init posts its setup to a Handler on the
 * shared background looper, so configuration runs off the caller's thread and the InitCallBack
 * fires later from that thread. play, pause, resume, setVolume, stop and release act on the
 * calling thread and treat a null synthesizer as not initialized. Playback status flows from the
 * synthesizer listener into the ITTSCallBack most recently stored by play: 1 on speech start, 0 on
 * finish, -1 on error and 2 when stop interrupts speech.
 */
package speech.engine.baidu.module.impl;

import android.os.Handler;
import android.os.RemoteException;

import com.baidu.tts.client.SpeechError;
import com.baidu.tts.client.SpeechSynthesizer;
import com.baidu.tts.client.SpeechSynthesizerListener;
import com.baidu.tts.client.TtsMode;
import com.dravavio.comm.Global;
import com.dravavio.comm.util.LogUtil;
import com.dravavio.qiwu.SdkConfig;
import com.dravavio.qiwu.module.tts.ITTS;

/**
 * Description：百度语音综合引擎实现
 */
public class BaiduTts implements ITTS {
    private static final String TAG = "b";
    private SpeechSynthesizer synthesizer;
    /**
     * Replaced on each play that finds the synthesizer ready; events of an earlier utterance that
     * arrive later go to this newest callback.
     */
    private ITTSCallBack callback;
    /**
     * Set in onSpeechStart and cleared on finish, error, stop and release; stop interrupts only
     * while it is true.
     */
    private boolean speaking;
    private final Handler handler;

    private SpeechSynthesizerListener synthesizerListener = new SpeechSynthesizerListener() {

        @Override
        public void onSynthesizeStart(String s) {
            LogUtil.i(TAG,"onSynthesizeStart:"+s);
        }

        @Override
        public void onSynthesizeDataArrived(String s, byte[] bytes, int i) {

        }

        @Override
        public void onSynthesizeFinish(String s) {
            LogUtil.i(TAG,"onSynthesizeFinish:"+s);
        }

        @Override
        public void onSpeechStart(String s) {
            LogUtil.i(TAG,"onSpeechStart:"+s);
            speaking = true;
            if (callback != null) {
                try {
                    callback.onResult(1);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onSpeechProgressChanged(String s, int i) {
            LogUtil.i(TAG,"onSpeechProgressChanged:"+s + "   i:"+i);
        }

        @Override
        public void onSpeechFinish(String s) {
            speaking = false;
            LogUtil.i(TAG,"onSpeechFinish:"+s);
            if (callback != null) {
                try {
                    callback.onResult(0);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }

        // The SpeechError is only logged; the callback learns nothing but -1.
        @Override
        public void onError(String s, SpeechError speechError) {
            LogUtil.i(TAG,"onError" + "  s:" + s + "  speechError:" + speechError);
            speaking = false;
            if (callback != null) {
                try {
                    callback.onResult(-1);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }
    };


    public static BaiduTts getInstance() {
        return TtsHolder.instance;
    }

    /**
     * Global's background handler must exist when getInstance is first called, since TtsHolder
     * builds the instance then.
     */
    private BaiduTts(){
        this.handler = new Handler(Global.getBackgroundHandler().getLooper());

    }

    private static class TtsHolder {
        private static BaiduTts instance = new BaiduTts();
    }


    @Override
    public void init(InitCallBack callBack) {
        LogUtil.i(TAG,"init");

        // init returns before the posted setup runs, so a play issued in between finds synthesizer
        // null and gets -2.
        handler.post(new Runnable() {
            @Override
            public void run() {
                // A repeated init skips setup and reports success again.
                if (synthesizer == null) {
                    try {
                        synthesizer = SpeechSynthesizer.getInstance();
                        synthesizer.setContext(Global.getContext());
                        synthesizer.setAppId(SdkConfig.appId);
                        synthesizer.setApiKey(SdkConfig.apiKey, SdkConfig.appSecret);
                        synthesizer.auth(TtsMode.ONLINE);
                        synthesizer.setParam(SpeechSynthesizer.PARAM_SPEAKER, "0");
                        synthesizer.setParam(SpeechSynthesizer.PARAM_SPEED, "6");
                        synthesizer.initTts(TtsMode.ONLINE);
                        synthesizer.setSpeechSynthesizerListener(synthesizerListener);
                    } catch (Exception e) {
                        e.printStackTrace();
                        LogUtil.i(TAG,"init error :" + e.getMessage());
                        if (callBack != null) {
                            try {
                                callBack.onInitError(-3001, e.getMessage());
                            } catch (RemoteException e1) {
                                e1.printStackTrace();
                            }
                        }
                        // Cleared so that after a failed setup every other method treats the
                        // engine as not initialized; the callback gets -3001.
                        synthesizer = null;
                        return;
                    }
                }
                LogUtil.i(TAG,"init succeed");
                if (callBack != null) {
                    try {
                        callBack.onInitSucceed();
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

    }

    @Override
    public void pause() {
        LogUtil.i(TAG,"pause ");
        if (synthesizer != null) {
            synthesizer.pause();
        }
    }

    @Override
    public void play(String ttsText, ITTSCallBack callBack) {
        LogUtil.i(TAG,"play :"+ttsText);
        // When not initialized, -2 goes to the given callBack and the stored callback is left
        // unchanged.
        if (synthesizer == null) {
            if (callBack != null) {
                try {
                    callBack.onResult(-2);
                } catch (RemoteException e){
                    e.printStackTrace();
                }
            }
            return;
        }
        this.callback = callBack;
        speakText(ttsText,SdkConfig.maxRetry);
    }

    /**
     * Only logs; callBack is never called and nothing is spoken.
     */
    @Override
    public void play(ITTSTask ittsTask, ITTSCallBack callBack) {
        LogUtil.i(TAG,"play :"+ittsTask);

    }

    /**
     * Returns the SDK's release result, or 0 when already released; the stored callback gets no
     * status, and init can set up again afterwards.
     */
    @Override
    public int release() {
        LogUtil.i(TAG,"release ");
        int result = 0;
        if (synthesizer != null) {
            result = synthesizer.release();
            synthesizer = null;
            speaking = false;
        }
        return result;
    }

    @Override
    public void resume() {
        LogUtil.i(TAG,"resume ");
        if (synthesizer != null) {
            synthesizer.resume();
        }
    }

    @Override
    public int setVolume(float vol) {
        LogUtil.i(TAG,"setVolume :"+vol);
        if (synthesizer == null) {
            return -3004;
        }

        // The same volume is applied to both channels; -3004 means not initialized.
        return synthesizer.setStereoVolume(vol, vol);
    }

    @Override
    public void stop() {
        LogUtil.i(TAG,"stop ");
        if (synthesizer == null) {
            return;
        }

        // Reports 2 so an interrupted utterance can be told from one that finished (0); before
        // onSpeechStart or after finishing, stop does nothing.
        if (speaking) {
            synthesizer.stop();
            speaking = false;
            if (callback != null) {
                try {
                    callback.onResult(2);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * maxRetry is handed to speak as text in the second argument, e.g. 3 becomes "3"; nothing
     * happens when synthesizer is null.
     */
    private void speakText(String ttsText, int maxRetry) {

        if (synthesizer != null) {
            synthesizer.speak(ttsText,String.valueOf(maxRetry));
        }
    }


}
