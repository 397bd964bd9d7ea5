package com.renberia.life.wakeup.engine;

import android.Manifest;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import com.baidu.speech.EventListener;
import com.baidu.speech.EventManager;
import com.baidu.speech.EventManagerFactory;
import com.dravavio.comm.Global;
import com.dravavio.comm.util.GsonUtil;
import com.dravavio.comm.util.LogUtil;
import com.dravavio.qiwu.SdkConfig;
import com.dravavio.voice.bean.BWakeUpResult;
import com.renberia.life.wakeup.callback.WakeupInitListener;
import com.renberia.life.wakeup.callback.WakeupListener;
import com.renberia.life.wakeup.result.WakeupResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 应用的唤醒引擎（单例），在百度唤醒（"wp"，assets/WakeUp.bin）上运行唤醒会话；听到的词在唤醒词中时
 * 回调 onWakeUp。出错时以 STATE_ERROR + WakeupResult(JSON) 通知，VoiceWakeupManager 据此重新初始化。
 */
public class WakeupEngine {

    private static final String TAG = "WakeupEngine";

    /** 出错，msg 为 WakeupResult 的 JSON */
    public static final int STATE_ERROR = 1001;
    /** 开始唤醒 */
    public static final int STATE_START = 1002;
    /** 停止唤醒 */
    public static final int STATE_STOP = 1003;

    /** 未初始化 */
    public static final int ERROR_NO_INIT = -1001;
    /** 没有录音权限 */
    public static final int ERROR_NO_PERMISSION = -1002;

    private static volatile WakeupEngine instance;

    private final List<String> wakeupWords = new ArrayList<>();

    private WakeupListener wakeupListener;

    private volatile boolean initialized;

    private volatile boolean wakeupStarted;

    private EventManager wakeupManager;

    /** 百度唤醒事件：wp.data 为听到的词或错误，wp.error 为错误 */
    private final EventListener eventListener = new EventListener() {
        @Override
        public void onEvent(String name, String params, byte[] data, int offset, int length) {
            LogUtil.i(TAG, "wakeup event name:" + name + "; params:" + params);
            if (!"wp.data".equals(name) && !"wp.error".equals(name)) {
                return;
            }
            BWakeUpResult result = BWakeUpResult.parseJson(name, params);
            if (result.hasError()) {
                notifyState(STATE_ERROR, GsonUtil.toJson(new WakeupResult(result.getErrorCode(), result.getDesc())));
                return;
            }
            String word = result.getWord();
            boolean known;
            synchronized (WakeupEngine.this) {
                known = wakeupWords.contains(word);
            }
            WakeupListener listener = wakeupListener;
            if (wakeupStarted && known && listener != null) {
                listener.onWakeUp(word);
            }
        }
    };

    public static WakeupEngine getInstance() {
        if (instance == null) {
            synchronized (WakeupEngine.class) {
                if (instance == null) {
                    instance = new WakeupEngine();
                }
            }
        }
        return instance;
    }

    private WakeupEngine() {
    }

    /**
     * 需要录音权限；没有时回调 onInitError(ERROR_NO_PERMISSION)
     */
    public void init(WakeupInitListener listener) {
        boolean granted = Global.getContext() != null
                && ContextCompat.checkSelfPermission(Global.getContext(), Manifest.permission.RECORD_AUDIO)
                == PackageManager.PERMISSION_GRANTED;
        if (!granted) {
            initialized = false;
            LogUtil.i(TAG, "init: no RECORD_AUDIO permission");
            if (listener != null) {
                listener.onInitError(ERROR_NO_PERMISSION, "no record permission");
            }
            return;
        }
        if (wakeupManager == null) {
            wakeupManager = EventManagerFactory.create(Global.getContext(), "wp");
            wakeupManager.registerListener(eventListener);
        }
        initialized = true;
        if (listener != null) {
            listener.onInitSucceed();
        }
    }

    public synchronized void setWakeupWords(List<String> words) {
        wakeupWords.clear();
        if (words != null) {
            wakeupWords.addAll(words);
        }
    }

    public void setWakeupListener(WakeupListener listener) {
        this.wakeupListener = listener;
    }

    public void startWakeup() {
        if (!initialized) {
            notifyState(STATE_ERROR, GsonUtil.toJson(new WakeupResult(ERROR_NO_INIT, "wakeup engine not init")));
            return;
        }
        if (wakeupStarted) {
            return;
        }
        wakeupStarted = true;
        Map<String, Object> params = new HashMap<>();
        params.put("kws-file", "assets:///WakeUp.bin");
        params.put("appid", SdkConfig.appId);
        wakeupManager.send("wp.start", new org.json.JSONObject(params).toString(), null, 0, 0);
        notifyState(STATE_START, "start");
    }

    public void stopWakeup() {
        if (!wakeupStarted) {
            return;
        }
        wakeupStarted = false;
        wakeupManager.send("wp.stop", null, null, 0, 0);
        notifyState(STATE_STOP, "stop");
    }

    public void release() {
        stopWakeup();
        initialized = false;
        if (wakeupManager != null) {
            wakeupManager.unregisterListener(eventListener);
            wakeupManager = null;
        }
    }

    private void notifyState(int state, String msg) {
        WakeupListener listener = wakeupListener;
        if (listener != null) {
            listener.onWakeupStateChange(state, msg);
        }
    }
}
