/*
 * Coordinates wake-word detection and speech recognition. getInstance builds the singleton, picks
 * VoiceRecognizer as the default recognizer, loads the user's wake words and registers itself as
 * listener of three recorders. Recorder callbacks that carry a file path upload the audio to a
 * speech API, then send the text to the listener and AIChatService, or resume music. initWakeup
 * starts WakeupEngine, applies the built-in and user words once it is ready, and passes detected
 * words in the active list to wakeUpListener; some engine error codes trigger a re-init loop.
 * Listening is delegated to the swappable BaseController through its pause, setShuffle, release
 * and start methods, while enabled and wakeUpReady gate these paths.
 */
package com.renberia.life.manager;

import android.content.Context;
import android.text.TextUtils;

import com.android.baselibrary.entity.EventBusEntity;
import com.android.baselibrary.utils.MD5Utils;
import com.android.baselibrary.utils.OkUtils;
import com.dravavio.bluetooth.BluetoothManager;
import com.dravavio.comm.Global;
import com.dravavio.comm.util.GsonUtil;
import com.dravavio.comm.util.LogUtil;
import com.dravavio.qiwu.module.wakeup.QiWuWakeupManager;
import com.lzy.okgo.request.PostRequest;
import com.renberia.life.audio.TimedValueCallback;
import com.renberia.life.base.BaseController;
import com.renberia.life.callback.StringCallback;
import com.renberia.life.common.Const;
import com.renberia.life.common.DataStore;
import com.renberia.life.common.ProjectApplication;
import com.renberia.life.common.UrlConst;
import com.renberia.life.common.User;
import com.renberia.life.listener.PlayerEventAdapter;
import com.renberia.life.service.AIChatService;
import com.renberia.life.util.AudioRecorderUtils;
import com.renberia.life.util.TraceLog;
import com.renberia.life.wakeup.callback.WakeupInitListener;
import com.renberia.life.wakeup.callback.WakeupListener;
import com.renberia.life.wakeup.engine.WakeupEngine;
import com.renberia.life.wakeup.result.WakeupResult;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lib.json.JsonBuilder;
import lib.json.JsonException;
import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 语音控制器
 */
public class VoiceWakeupManager implements TimedValueCallback {
    /**
     * Defaults to VoiceRecognizer and is null after release. Changing it through setRecognizer
     * also prepares the new controller.
     */
    public BaseController recognizer;

    public static String TAG = "h0";
    private PlayerEventAdapter listener;
    /**
     * The user's words with comma-free variants, built by loadWakeWords; applyWakeWords appends
     * them after the built-in words.
     */
    private List<String> wakeWords;

    private static VoiceWakeupManager instance;

    /**
     * Receives each detected word that is in activeWords, through onErrorMessage.
     */
    private PlayerEventAdapter wakeUpListener;

    public Context context;

    /**
     * When false, startListeningInternal and startWakeupEngine return at once; stopRecognition and
     * cancelRecording still work.
     */
    public boolean enabled = true;

    /**
     * The setup inside runs only when the instance is first created or after release cleared it.
     * It then registers the new instance with AmrRecorder, AudioRecorderUtils and PcmRecorder.
     */
    public static synchronized VoiceWakeupManager getInstance() {
        if (instance == null) {
            instance = new VoiceWakeupManager();

            if (instance.recognizer == null) {
                instance.recognizer = VoiceRecognizer.getInstance();
            }

            instance.loadWakeWords();

            AmrRecorder.getInstance().setListener(instance);
            AudioRecorderUtils.getInstance().setListener(instance);
            PcmRecorder.getInstance().setListener(instance);
        }

        return instance;
    }


    /**
     * Ends the session only when the recognizer reports one running, through the controller's
     * release method.
     */
    public void stopRecognition() {
        try {
            if (recognizer != null && recognizer.isReady()) {
                recognizer.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Stops local recording and cancels any running recognition through the controller's start
     * method, which for BaiduAsrRecognizer sends "asr.cancel". It then posts an EventBus event
     * with that text.
     */
    public void cancelRecording() {
        try {
            AudioRecorderUtils.getInstance().stopRecording();
            if (recognizer != null && recognizer.isReady()) {
                recognizer.start();
            }
            EventBus.getDefault().post(new EventBusEntity("关闭录音"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadWakeWords() {
        // Splits the stored string on ";" and adds each word, plus its variant with full-width
        // commas removed when that variant is not already in the list. For example, "打开，灯光;关灯"
        // gives "打开，灯光", "打开灯光", "关灯". Repeated original entries are kept.
        final String[] words = DataStore.getWakeUpWord().split(";");
        LogUtil.i(Arrays.toString(words));
        final List<String> ret = new ArrayList<>();

        for (String w : words) {
            ret.add(w);
            String noSeg = w.replace("，", "");
            if (!ret.contains(noSeg)) {
                ret.add(noSeg);
            }
        }

        wakeWords = ret;
    }


    /**
     * 发送识别语音
     */
    private void recognizeAudioFile(long time, String fileUrl) {
        // An empty path returns without any callback; a missing file reports -1 through
        // onIndexChange.
        if (TextUtils.isEmpty(fileUrl)) {
            return;
        }

        if (!new File(fileUrl).exists()) {
            listener.onIndexChange(-1);
            return;
        }
        long timeS = System.currentTimeMillis();

        // The verify value is the MD5 of the bot secret, the user id and timeS, and the same timeS
        // goes into the timestamp parameter, so both must come from this one reading of the clock.
        String url = UrlConst.API.speech_asr + "?appkey=" + Const.getBotKey() + "&timestamp=" + timeS + "&uid=" + User.getId() + "&codec=pcm&verify=" + MD5Utils.MD5(Const.getBotSecret() + User.getId() + timeS);

        // The body is the raw file bytes sent as application/octet-stream.
        PostRequest postRequest = (PostRequest) OkUtils.post(url).tag("1111").requestBody(RequestBody.create(MediaType.parse("application/octet-stream"), new File(fileUrl)));

        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    JsonBuilder jsonBuilder = new JsonBuilder(s);
                    // When retcode is 0 and msg is non-empty, the two fixed phrases count as no
                    // answer and resume music unless the user paused it; any other text goes to
                    // the listener and AIChatService. A non-zero retcode also resumes music. An
                    // empty msg with retcode 0 does nothing.
                    if (jsonBuilder.optInt("retcode") == 0) {
                        if (TextUtils.isEmpty(jsonBuilder.optString("msg"))) {
                            return;
                        }
                        if (jsonBuilder.optString("msg").equals("我没有听清，请重试") || jsonBuilder.optString("msg").equals("我不知道")) {
                            if (!MusicPlayer.getInstance().isManualPause()) {
                                MusicPlayer.getInstance().startPlay();
                            }
                        } else {
                            listener.onUrlChange(jsonBuilder.optString("msg"));
                            AIChatService.getInstance().showVoiceData(jsonBuilder.optString("msg"), true);
                        }
                    } else {
                        if (!MusicPlayer.getInstance().isManualPause()) {
                            MusicPlayer.getInstance().startPlay();
                        }
                    }
                } catch (JsonException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onTimeAndText(long timesMillis, String text) {
        recognizeAudioFile(timesMillis, text);
    }

    @Override
    public void onAmountAndTime(double amount, long timesMillis) {
        // Only logs the amount.
        LogUtil.i("onUpdate : " + amount);
    }
    public List<String> getWakeWords() {
        return wakeWords;
    }


     /**
      * Set to true on the first successful init and never reset. It gates applyWakeWords in
      * onLoginStateChanged and the stopWakeup call in resumeWakeup.
      */
     private boolean wakeUpReady;
    /**
     * Re-initialises the wake engine and re-applies the fixed and the user's words. On failure it reposts
     * itself every 10 seconds, with no limit on attempts.
     */
    private final Runnable restartRunnable = new Runnable() {
        @Override
        public void run() {
            WakeupEngine.getInstance().init(new WakeupInitListener() {
                @Override
                public void onInitSucceed() {
                    LogUtil.i(TAG, "onInitSucceed重新初始化成功");
                    applyWakeWords();
                }

                @Override
                public void onInitError(int error, String errorMsg) {
                    // Each failed re-init reposts the same field, which is read when the callback
                    // runs, so the retry loop keeps going until init succeeds.
                    Global.getBackgroundHandler().postDelayed(restartRunnable, 10 * 1000);
                }
            });
        }
    };
    /**
     * The words last given to the engine; onWakeUp forwards only detected words found in this
     * list.
     */
    private List<String> activeWords;

    /**
     * Stores the listener and context that setRecognizer later uses to prepare a replacement
     * controller, so it should run before setRecognizer.
     */
    public void initRecognizer(final Context context, PlayerEventAdapter playerEventAdapter) {
        this.listener = playerEventAdapter;
        this.context = context;
        recognizer.prepare(context, playerEventAdapter);
    }

    /**
     * activeWords is filled from Const.Instruct.WAKE_UP_WORD_SET and the user's words from
     * loadWakeWords inside the init callbacks.
     */
    public void initWakeup(final Context context, final PlayerEventAdapter wakeUpListener) {
        // On success it marks the engine ready, applies the words and starts detection, which
        // still depends on enabled and the user's wake-up setting. An init error is only logged
        // here; retries come only from state 1001 below.
        this.wakeUpListener = wakeUpListener;
        this.context = context;
        WakeupEngine.getInstance().init(new WakeupInitListener() {
            @Override
            public void onInitSucceed() {
                wakeUpReady = true;
                LogUtil.i(TAG, "onInitSucceed:初始化唤醒成功");
                applyWakeWords();
                getInstance().startWakeupEngine();
            }

            @Override
            public void onInitError(int error, String errorMsg) {
                LogUtil.i(TAG, "初始化唤醒失败code:" + error + "==========error:" + errorMsg);
            }
        });

        WakeupEngine.getInstance().setWakeupListener(new WakeupListener() {
            @Override
            public void onWakeUp(String word) {
                LogUtil.i(TAG, "word:" + word);
                LogUtil.i(TAG, "mWords.contains(word):" + activeWords.contains(word) + "  wakeUpListener:" + wakeUpListener);
                // A detected word that is not in activeWords is dropped without notice.
                if (activeWords.contains(word)) {
                    if (wakeUpListener != null) {
                        wakeUpListener.onErrorMessage(word);
                    }
                }
            }

            @Override
            public void onWakeupStateChange(int state, String msg) {
                TraceLog.log("wakeupState:" + state + "==========msg:" + msg);
                switch (state) {
                    case 1001:
                        // State 1001 carries a JSON WakeupResult. For codes -1001, -1002 and 1300,
                        // removing any pending retry before posting leaves exactly one restart
                        // queued.
                        WakeupResult wakeupResult = GsonUtil.fromJson(msg, WakeupResult.class);
                        if (wakeupResult.getCode() == -1001 ||
                                wakeupResult.getCode() == -1002 ||
                                wakeupResult.getCode() == 1300) {
                            Global.getBackgroundHandler().removeCallbacks(restartRunnable);
                            Global.getBackgroundHandler().post(restartRunnable);
                        }
                        break;
                    // State 1005 starts QiWuWakeupManager.
                    case 1005:
                        QiWuWakeupManager.getInstance().start();
                        break;
                }
            }
        });
    }

    /**
     * 识别器是否正在听（同 isRecognizing）
     */
    public boolean isListening() {
        return isRecognizing();
    }

    /**
     * Sets the engine's words: the built-in wake-up words, then the user's words from
     * loadWakeWords.
     */
    private void applyWakeWords() {
        // Built-in words are joined with ";", stripped of full-width commas and split again, so
        // they keep only their comma-free form. The user's words keep both forms and are appended
        // without removing duplicates.
        String[] mWords = TextUtils.join(";", Const.Instruct.WAKE_UP_WORD_SET).replace("，", "").split(";");
        activeWords = new ArrayList<>(Arrays.asList(mWords));
        activeWords.addAll(wakeWords);
        WakeupEngine.getInstance().setWakeupWords(activeWords);
    }

    /**
     * 登录状态改变后：按新用户重新加载唤醒词并开启唤醒
     */
    public void onLoginStateChanged() {
        // Reloads the user's words; they reach the engine only once init has succeeded, because
        // until then the init callback applies them. Detection is then requested in either case,
        // subject to the checks in startWakeupEngine.
        loadWakeWords();
        if (wakeUpReady) {
            applyWakeWords();
        }
        startWakeupEngine();
    }

    /**
     * 用户手动暂停播放后恢复语音唤醒
     */
    public void onPlaybackPaused() {
        // Only requests detection, so the enabled, wake-up setting and foreground or Bluetooth
        // checks in startWakeupEngine still apply.
        startWakeupEngine();
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isRecognizing() {
        try {
            // Both the lock-screen and normal branches return the recognizer's isReady result; any
            // exception gives false.
            if (ProjectApplication.getInstance().isLockScreen()) {
                return recognizer != null && recognizer.isReady();
            }
            return recognizer != null && recognizer.isReady();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setRecognizer(BaseController recognizer) {
        // The same instance is ignored. Otherwise the new controller is prepared with the stored
        // context and listener, which are null until initRecognizer or initWakeup has run.
        if (this.recognizer == recognizer) {
            return;
        }
        this.recognizer = recognizer;
        recognizer.prepare(this.context, this.listener);
    }

    public void startListening() {
        startListeningInternal(true);
    }

    public void resumeWakeup() {
        // Once the engine is ready, this posts stopWakeup, not start, to the background handler,
        // so wake detection stops before listening begins.
        if (wakeUpReady) {
            Global.getBackgroundHandler().post(() -> WakeupEngine.getInstance().stopWakeup());
        }
    }

    public void release() {
        // Stops the recognizer (BaiduAsrRecognizer.stop also clears its own singleton), releases
        // the engine and clears the instance. The next getInstance then builds and registers a new
        // manager.
        try {
            if (recognizer != null) {
                recognizer.stop();
            }
            WakeupEngine.getInstance().release();
            recognizer = null;
            instance = null;
            context = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void startListeningInternal(boolean vad) {
        // On the lock screen the controller's pause starts recognition; for BaiduAsrRecognizer it
        // uses a device-dependent pid with vad on. Otherwise setShuffle(vad) starts recognition
        // with the configured pid.
        if (!enabled) {
            return;
        }
        try {
            resumeWakeup();
            if (ProjectApplication.getInstance().isLockScreen()) {
                if (recognizer != null) {
                    recognizer.pause();
                }
            } else {
                if (recognizer != null) {
                    recognizer.setShuffle(vad);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void startWakeupEngine() {
        // Needs enabled and the user's wake-up setting. In the foreground it always starts
        // detection; in the background it starts only while a Bluetooth device is connected, and
        // otherwise does nothing. The engine call is posted to the background handler.
        LogUtil.i(TAG, "startWakeup  mEnable：" + enabled + "    DataStore.isOpenWakeUp():" + DataStore.isOpenWakeUp());
        if (!enabled) {
            return;
        }
        if (!DataStore.isOpenWakeUp()) {
            return;
        }
        LogUtil.i("Voice wakeup " + ProjectApplication.getInstance().isLockScreen());
        LogUtil.i("Voice wakeup " + ProjectApplication.getInstance().isEnterBackstage());
        if (!ProjectApplication.getInstance().isEnterBackstage()) {
            Global.getBackgroundHandler().post(() -> WakeupEngine.getInstance().startWakeup());
        } else if (BluetoothManager.getInstance().isBluetoothConnected()) {
            Global.getBackgroundHandler().post(() -> WakeupEngine.getInstance().startWakeup());
        }
    }

}
