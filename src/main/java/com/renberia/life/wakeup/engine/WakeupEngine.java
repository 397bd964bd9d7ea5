package com.renberia.life.wakeup.engine;

import android.Manifest;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import com.dravavio.comm.Global;
import com.dravavio.comm.util.GsonUtil;
import com.dravavio.comm.util.LogUtil;
import com.renberia.life.wakeup.callback.WakeupInitListener;
import com.renberia.life.wakeup.callback.WakeupListener;
import com.renberia.life.wakeup.result.WakeupResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用的唤醒引擎（单例）。保存唤醒词和监听，启动/停止唤醒；命中唤醒词时（{@link #onWordDetected}）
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
        notifyState(STATE_START, "start");
    }

    public void stopWakeup() {
        if (!wakeupStarted) {
            return;
        }
        wakeupStarted = false;
        notifyState(STATE_STOP, "stop");
    }

    public boolean isWakeupStarted() {
        return wakeupStarted;
    }

    public void release() {
        stopWakeup();
        initialized = false;
    }

    /**
     * 识别到一个词：正在唤醒且是唤醒词时回调 onWakeUp，返回是否唤醒
     */
    public boolean onWordDetected(String word) {
        if (!wakeupStarted || word == null) {
            return false;
        }
        synchronized (this) {
            if (!wakeupWords.contains(word)) {
                return false;
            }
        }
        WakeupListener listener = wakeupListener;
        if (listener != null) {
            listener.onWakeUp(word);
        }
        return true;
    }

    private void notifyState(int state, String msg) {
        WakeupListener listener = wakeupListener;
        if (listener != null) {
            listener.onWakeupStateChange(state, msg);
        }
    }
}
