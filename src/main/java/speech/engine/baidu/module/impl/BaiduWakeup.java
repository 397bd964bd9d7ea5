/*
 * Adapts the SDK's wake-word engine, an EventManager created for "wp", to IWakeup. init creates
 * and registers the manager, and start sends wp.start with a keyword file from assets and the app
 * id. The event listener turns wp.data, wp.error and wp.exit events into onWakeUp calls or
 * onWakeupStateChange notifications with state codes 1001 to 1004. release, setWakeupWords, start
 * and stop first check that the manager exists and otherwise report state 1001 with an ErrorMsg of
 * code -1001. Listener registration by id, the audio source and the trust score are accepted but
 * have no effect, and asBinder returns null.
 */
package speech.engine.baidu.module.impl;

import android.os.IBinder;
import android.os.RemoteException;

import com.baidu.speech.EventListener;
import com.baidu.speech.EventManager;
import com.baidu.speech.EventManagerFactory;
import com.dravavio.comm.Global;
import com.dravavio.comm.util.LogUtil;
import com.dravavio.qiwu.SdkConfig;
import com.dravavio.qiwu.config.ErrorMsg;
import com.dravavio.qiwu.module.record.IAudioSource;
import com.dravavio.qiwu.module.wakeup.IWakeup;
import com.dravavio.qiwu.module.wakeup.IWakeupListener;
import com.dravavio.qiwu.module.wakeup.WakeupWord;
import com.dravavio.voice.bean.BWakeUpResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description：百度语音唤醒引擎实现
 */
public class BaiduWakeup implements IWakeup {
    private static final String TAG = BaiduWakeup.class.getSimpleName();
    private EventManager eventManager;
    private IWakeupListener listener;

    /**
     * Ignores events while no listener is set and catches every exception, including
     * RemoteException from the listener, so failures are printed instead of reaching the SDK.
     */
    private EventListener eventListener = new EventListener() {
        @Override
        public void onEvent(String name, String params, byte[] data, int offset, int length) {
            LogUtil.i(TAG, "baidu wakeup name:" + name + "; params:" + params);

            if (listener == null) {
                return;
            }

            try {
                if ("wp.data".equals(name)) {
                    BWakeUpResult result = BWakeUpResult.parseJson(name, params);
                    int errorCode = result.getErrorCode();
                    // An error inside wp.data becomes state 1001 with an ErrorMsg of -1002 whose
                    // msg code is the SDK error; only error-free data yields a wake word.
                    if (result.hasError()) {
                        ErrorMsg msg = new ErrorMsg(-1002, result.getDesc()).setMsgCode(errorCode);
                        listener.onWakeupStateChange(1001, msg.toString());
                    } else {
                        String word = result.getWord();
                        listener.onWakeUp(word);
                    }
                } else if ("wp.error".equals(name)) {
                    BWakeUpResult result = BWakeUpResult.parseJson(name, params);
                    int errorCode = result.getErrorCode();
                    // A wp.error event that parses without an error is dropped.
                    if (result.hasError()) {
                        ErrorMsg msg = new ErrorMsg(-1002, result.getDesc()).setMsgCode(errorCode);
                        listener.onWakeupStateChange(1001, msg.toString());
                    }
                } else if ("wp.exit".equals(name)) { //唤醒已经停止
                    listener.onWakeupStateChange(1003, "\u5173\u95ed\u5524\u9192");
                } else if ("wp.audio".equals(name)) {
                    // audio data is not used
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    public static BaiduWakeup getInstance() {
        return WakeupHolder.instance;
    }

    private static class WakeupHolder {
        private static BaiduWakeup instance = new BaiduWakeup();
    }


    /**
     * Returns true when init has not succeeded; a RemoteException from the listener is only
     * printed.
     */
    private boolean checkUninitialized() {
        if (eventManager == null) {
            ErrorMsg msg = new ErrorMsg(-1001, "\u5524\u9192\u5f15\u64ce\u672a\u521d\u59cb\u5316");
            String ret = msg.toString();
            if (listener != null) {
                try {
                    listener.onWakeupStateChange(1001, ret);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public void addWakeupListener(int id, IWakeupListener wakeupListener) {

    }

    @Override
    public IBinder asBinder() {
        return null;
    }

    @Override
    public void init(InitCallBack callback) {
        // A repeat init keeps the existing manager and reports success; on failure the manager is
        // reset to null and the callback gets -1003.
        if (eventManager == null) {
            try {
                eventManager = EventManagerFactory.create(Global.getContext(), "wp");
                eventManager.registerListener(eventListener);
            } catch (Exception e) {
                e.printStackTrace();
                eventManager = null;
                if (callback != null) {
                    try {
                        callback.onInitError(-1003, e.getMessage());
                    } catch (RemoteException e1) {
                        e1.printStackTrace();
                    }
                }
                return;
            }
        }
        if (callback != null) {
            try {
                callback.onInitSucceed();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int release() {
        if (checkUninitialized()) {
            return -1001;
        }

        // stop runs while the manager is still set, so wp.stop is sent; after unregistering, state
        // 1004 is sent to the listener directly.
        stop();
        eventManager.unregisterListener(eventListener);
        eventManager = null;
        if (listener != null) {

            try {
                listener.onWakeupStateChange(1004, "\u9500\u6bc1\u5524\u9192");
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    @Override
    public void removeWakeupListener(int id, IWakeupListener wakeupListener) {

    }

    @Override
    public void setAudioSource(IAudioSource iAudioSource) {

    }

    @Override
    public void setTrustScore(float threshold) {

    }

    @Override
    public void setWakeupListener(IWakeupListener iWakeupListener) {
        listener = iWakeupListener;
    }

    @Override
    public int setWakeupWords(List<String> wordList) {

        // wordList is never used: -1001 before init, otherwise always -1004.
        if (checkUninitialized()) {
            return -1001;
        }

        return -1004;
    }

    @Override
    public int setWakeupWordsType(int type, List<WakeupWord> words) {
        // Returns 0 without using type or words.
        return 0;
    }

    @Override
    public void start() {
        LogUtil.i(TAG, "start");
        if (checkUninitialized()) {
            return;
        }

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("kws-file", "assets:///WakeUp.bin"); //从assets目录下加载
        params.put("pid", 15362);
        params.put("appid", SdkConfig.appId);

        String json = new org.json.JSONObject(params).toString();
        eventManager.send("wp.start", json, null, 0, 0);
        // State 1002 is sent right after the command, not in response to any engine event.
        if (listener != null) {
            try {
                listener.onWakeupStateChange(1002, "\u542f\u52a8\u5524\u9192");
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void stop() {

        if (checkUninitialized()) {
            return;
        }

        // Only sends wp.stop; state 1003 reaches the listener when a wp.exit event follows.
        eventManager.send("wp.stop", null, null, 0, 0);
    }
}
