/*
 * Wraps the Baidu speech SDK's "asr" EventManager as a BaseController that turns speech into text.
 * prepare creates the manager once and registers a listener that maps SDK events to
 * PlayerEventAdapter callbacks: volume, ready, finish codes and partial text. pause, setShuffle
 * and startRecognitionWithPid start recognition by sending "asr.start" with JSON parameters.
 * release sends "asr.stop", start sends "asr.cancel", and stop cancels and drops the managers and
 * the singleton. The inherited playing flag, read through isReady, is shared with a background
 * watcher that ends recognition once partial text has not changed for more than 3 seconds.
 */
package com.renberia.life.manager;

import android.content.Context;
import android.util.Log;

import com.baidu.speech.EventListener;
import com.baidu.speech.EventManager;
import com.baidu.speech.EventManagerFactory;
import com.dravavio.comm.util.LogUtil;
import com.renberia.life.base.BaseController;
import com.renberia.life.bluetooth2.BluetoothManager;
import com.renberia.life.component.ThreadPoolHolder;
import com.renberia.life.listener.PlayerEventAdapter;
import com.renberia.life.util.DisplayUtils;

import java.util.HashMap;
import java.util.Map;

import lib.json.JsonBuilder;

public class BaiduAsrRecognizer extends BaseController {
    public static String TAG = "h";
    public static String APP_ID = "YOUR_BAIDU_APP_ID";
    /**
     * Lazily created by getInstance and cleared by stop, so the next getInstance builds a fresh
     * recognizer that has no manager until prepare runs again.
     */
    private static BaiduAsrRecognizer instance;
    /**
     * Null before prepare and after stop; every method that sends to it checks for null first.
     */
    private EventManager asrManager;
    private PlayerEventAdapter listener;
    /**
     * Sent as "pid" by setShuffle, and by pause when the current device is a speaker; setPid
     * changes it.
     */
    private int pid = 19362;

    /**
     * Time of the last change in partial text. 0 means no watcher is running, which is what
     * startTimer tests so it never starts a second watcher thread.
     */
    private long startTime = 0;
    private Context context;

    private int errorCount = 0;
    /**
     * Compared with each new partial result so that only changed text moves startTime forward.
     */
    private String lastResult = "";
    private EventManager wakeupManager;
    private boolean pending = false;

    public static synchronized BaiduAsrRecognizer getInstance() {
        if (instance == null) {
            instance = new BaiduAsrRecognizer();
        }

        return instance;
    }

    /**
     * Starts a watcher only when startTime is 0. The pool task spins until more than 3000 ms pass
     * since startTime or playing turns false. Because asr.partial moves startTime forward on each
     * text change, the limit counts from the last change. For example, if ready comes at t=0 and
     * the text changes at t=2000, the loop ends after t=5000 if recognition is still running.
     */
    private void startTimer() {
        LogUtil.i("startTimer - " + startTime);
        if (startTime == 0) {
            startTime = System.currentTimeMillis();
            ThreadPoolHolder.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    // 识别中且结果 3 秒未变化时停止识别
                    while (System.currentTimeMillis() - startTime <= 3 * 1000 && isReady()) {

                    }
                    // Checks again so that a session which already ended by itself is not stopped;
                    // otherwise release runs on the main thread, and it resets startTime to 0 so
                    // the next asr.ready can start a new watcher.
                    if (isReady()) {
                        DisplayUtils.runOnMainThread(new Runnable() {
                            @Override
                            public void run() {
                                release();
                            }
                        });
                    }
                }
            });
        }
    }


    /**
     * Cancels the current recognition, despite the name, and clears playing and startTime; it does
     * nothing before prepare.
     */
    @Override
    public void start() {
        if (asrManager != null) {
            playing = false;
            startTime = 0;

            asrManager.send("asr.cancel", null, null, 0, 0);
        }
    }

    /**
     * Full teardown. After it, the caller must get a new instance through getInstance and call
     * prepare before recognizing again.
     */
    @Override
    public void stop() {
        playing = false;
        startTime = 0;

        if (asrManager != null) {
            asrManager.send("asr.cancel", null, null, 0, 0);
            asrManager.send("wp.stop", null, null, 0, 0);
        }

        if (wakeupManager != null) {
            wakeupManager.send("wp.stop", null, null, 0, 0);
        }

        asrManager = null;
        wakeupManager = null;
        instance = null;
    }

    /**
     * Stores the listener and context on every call, but creates the manager and registers the
     * event listener only on the first call. The anonymous listener reads the adapter through
     * BaiduAsrRecognizer.this, so a later prepare call only swaps the adapter.
     */
    @Override
    public void prepare(Context context, PlayerEventAdapter listener) {
        LogUtil.i(TAG, "initASR");

        this.listener = listener;
        this.context = context;

        if (asrManager == null) {
            asrManager = EventManagerFactory.create(context, "asr");
            EventListener asrListener = new EventListener() {
                @Override
                public void onEvent(String name, String params, byte[] data, int offset, int length) {
                    try {
                        LogUtil.i("VoiceDiscern-InitASR onEvent name = " + name + ", params = " + params);
                        // Integer division scales the volume down. For example, a volume of 87
                        // reaches the adapter as 4.
                        if (name.equals("asr.volume")) {
                            JsonBuilder jsonBuilder = new JsonBuilder(params);
                            int volume = jsonBuilder.optInt("volume");
                            BaiduAsrRecognizer.this.listener.onVolumeChange((volume / 20));
                        }
                        if (name.equals("asr.ready")) {
                            BaiduAsrRecognizer.this.listener.onBuffering();
                            startTimer();
                        }

                        // Both finish events pass the "error" field of their params to
                        // onIndexChange.
                        if (name.equals("asr.finish") && params != null) {
                            JsonBuilder jsonBuilder = new JsonBuilder(params);
                            Log.d("VoiceDiscern", "识别结束" + jsonBuilder.optInt("error"));
                            BaiduAsrRecognizer.this.listener.onIndexChange(jsonBuilder.optInt("error"));
                        }

                        if (name.equals("asr.long-speech.finish") && params != null) {
                            JsonBuilder jsonBuilder = new JsonBuilder(params);
                            Log.d("VoiceDiscern", "识别结束" + jsonBuilder.optInt("error"));
                            BaiduAsrRecognizer.this.listener.onIndexChange(jsonBuilder.optInt("error"));
                        }

                        // Clearing playing here ends the watcher loop and makes isReady report
                        // that no recognition is running.
                        if (name.equals("asr.exit")) {
                            startTime = 0;
                            playing = false;
                        }
                        // Each partial result is forwarded and marks recognition as running. The
                        // watcher's start time resets only when the best_result text differs from
                        // the previous one.
                        if (name.equals("asr.partial")) {
                            JsonBuilder jsonBuilder = new JsonBuilder(params);
                            BaiduAsrRecognizer.this.listener.onUrlChange(jsonBuilder.optString("best_result"));
                            playing = true;


                            if (!lastResult.equals(jsonBuilder.optString("best_result"))) {
                                startTime = System.currentTimeMillis();
                                lastResult = jsonBuilder.optString("best_result");
                            }

                        }
                    } catch (Exception ex) {
                        // Any exception raised while handling an event is printed and swallowed,
                        // so it never reaches the SDK's callback.
                        ex.printStackTrace();
                    }
                }
            };
            asrManager.registerListener(asrListener);

        }
    }

    @Override
    public boolean isReady() {
        return playing;
    }

    @Override
    public void pause() {
        if (BluetoothManager.getInstance().isCurrentDeviceSpeaker()) {
            startRecognitionWithPid(pid);
        } else {
            startRecognitionWithPid(15362);
        }
    }

    @Override
    public void setShuffle(boolean shuffle) {
        startRecognitionInternal(pid, shuffle);
    }

    @Override
    public void release() {
        if (asrManager != null) {
            playing = false;
            startTime = 0;

            asrManager.send("asr.stop", null, null, 0, 0);
        }
    }


    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }


    public void startRecognitionWithPid(int pid) {
        startRecognitionInternal(pid, true);
    }

    /**
     * Does nothing before prepare. It sets playing before sending, so isReady is true at once,
     * even before asr.ready arrives.
     */
    public void startRecognitionInternal(int pid, boolean vad) {
        if (asrManager == null) {
            return;
        }

        playing = true;

        Map<String, Object> asrParams = new HashMap<>();
        asrParams.put("pid", pid);
        asrParams.put("appid", APP_ID);

        // With vad on, the endpoint timeout is 2200 when a Bluetooth device is connected and 1600
        // otherwise; with vad off it is 0. For example, pid 19362 with vad on and Bluetooth
        // connected sends pid 19362, appid, vad.endpoint-timeout 2200 and accept-audio-volume
        // true.
        if (vad) {
            // The connection check uses the fully qualified dravavio BluetoothManager, not the
            // renberia one imported for pause.
            if (com.dravavio.bluetooth.BluetoothManager.getInstance().isBluetoothConnected()) {
                asrParams.put("vad.endpoint-timeout", 2200);
            } else {
                asrParams.put("vad.endpoint-timeout", 1600);
            }
        } else {
            asrParams.put("vad.endpoint-timeout", 0);
        }
        asrParams.put("accept-audio-volume", true);

        JsonBuilder in = new JsonBuilder(asrParams);
        String json = in.toString();

        asrManager.send("asr.start", json, null, 0, 0);
    }
}
