/*
 * Adapts the speech SDK's event-based recognizer to IAsr. init creates an "asr" EventManager and
 * registers a RecogEventAdapter that wraps the anonymous RecogListener below. start sends
 * asr.start with JSON parameters, and SDK events then come back through the adapter into these
 * callbacks. The callbacks forward them to the IAsrListener and, for final text and errors, to the
 * AsrTask given to start. cancel, isRecognize, release, start and stop first check that a manager
 * exists and report -2001 otherwise, so init must succeed before them.
 */
package speech.engine.baidu.module.impl;

import com.baidu.speech.EventListener;
import com.baidu.speech.EventManager;
import com.baidu.speech.EventManagerFactory;
import com.dravavio.comm.Global;
import com.dravavio.qiwu.SdkConfig;
import com.dravavio.qiwu.config.ErrorMsg;
import com.dravavio.qiwu.module.asr.AsrTask;
import com.dravavio.qiwu.module.asr.IAsr;
import com.dravavio.qiwu.module.asr.IAsrListener;
import com.dravavio.qiwu.module.record.IAudioSource;
import com.dravavio.voice.bean.BRecogResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description：百度语音识别引擎实现
 */
public class BaiduAsr implements IAsr {
    /**
     * Null before init succeeds and again after release; checkUninitialized treats null as not
     * initialized, and a later init can create a new one.
     */
    private EventManager eventManager;
    private IAsrListener listener;
    /**
     * Set on each start; start() passes null, which clears the task from an earlier
     * start(IAskTask).
     */
    private AsrTask task;
    private boolean recognizing = false;

    /**
     * Registered with each new EventManager in init and unregistered in release, so one adapter
     * instance serves every init and release cycle.
     */
    private EventListener eventListener = new RecogEventAdapter(new RecogListener() {
        @Override
        public void onReady() {
            // recognizing turns true at asr.ready and false only at asr.exit or release. So
            // isRecognize stays true after a final result until the engine exits.
            recognizing = true;
            if (listener != null) {
                listener.onRecordStart();
            }
        }

        @Override
        public void onSpeechBegin() {
            if (listener != null) {
                listener.onSpeechBegin();
            }
        }

        @Override
        public void onVolume(int volumePercent, int volume) {
            if (listener != null) {
                listener.onVolume(volume);
            }
        }

        @Override
        public void onPartialResult(String[] recognize, BRecogResult r) {
            if (listener != null) {
                // Joins the candidate strings in order with no separator, e.g. {"ni", "hao"} gives
                // "nihao".
                StringBuilder partialResult = new StringBuilder();
                for (String s : recognize) {
                    partialResult.append(s);
                }
                listener.onPartialText(partialResult.toString());
            }
        }

        @Override
        public void onFinalResult(String[] recognize, BRecogResult r) {

            // The text is built before the listener check because the task is notified of it even
            // when no listener is set.
            StringBuilder finalResult = new StringBuilder();
            for (String s : recognize) {
                finalResult.append(s);
            }
            if (listener != null) {
                listener.onFinishText(finalResult.toString());
            }

            if (task!= null){
                task.onArsSucceed(finalResult.toString());
            }
        }

        @Override
        public void onFinish(BRecogResult r) {

        }

        @Override
        public void onRecordStop() {
            if (listener != null) {
                listener.onRecordStop();
            }
        }

        // Whatever code the SDK reports, the listener always receives -2004, with the SDK code and
        // message packed into the ErrorMsg text; subErrorCode and descMessage are not passed on.
        @Override
        public void onError(int errorCode, int subErrorCode, String errorMessage, BRecogResult descMessage) {
            if (listener != null) {
                ErrorMsg ret = new ErrorMsg(errorCode, errorMessage);
                listener.onFinishError(-2004, ret.toString());
            }
            if (task != null) {
                task.onArsFail();
            }
        }

        @Override
        public void onExit() {
            recognizing = false;
            if (listener != null) {
                listener.onArsStop();
            }
        }

        @Override
        public void onLongSpeechFinish() {

        }

        @Override
        public void onLoaded() {

        }

        @Override
        public void onUnloaded() {

        }

        @Override
        public void onNluResult(String s) {

        }

        @Override
        public void onAudioData(byte[] bytes, int i, int i1) {

        }
    });

    /**
     * The JVM initializes AsrHolder, and so the shared instance, once, on the first call.
     */
    public static BaiduAsr getInstance() {
        return AsrHolder.instance;
    }

    private static class AsrHolder {
        private static final BaiduAsr instance = new BaiduAsr();
    }

    public BaiduAsr() {
    }



    /**
     * Returns true, after reporting -2001 with a fixed message to the listener, when init has not
     * succeeded; each caller then returns at once.
     */
    private boolean checkUninitialized() {
        if (eventManager == null) {
            if (listener != null) {
                listener.onFinishError(-2001, "\u8bc6\u522b\u5f15\u64ce\u672a\u521d\u59cb\u5316");
            }
            return true;
        }
        return false;
    }

    @Override
    public void cancel() {
        if (checkUninitialized()) {
            return;
        }

        // Only sends the command; recognizing is left for onExit or release to clear.
        eventManager.send("asr.cancel", null, null, 0, 0);
    }

    @Override
    public void init(InitCallBack callBack) {

        // A second init with a live manager skips creation and just reports success again.
        if (eventManager == null) {
            try {
                eventManager = EventManagerFactory.create(Global.getContext(), "asr");
                eventManager.registerListener(eventListener);
            } catch (Exception e) {
                e.printStackTrace();
                // Reset so that a failed init leaves every other command reporting not
                // initialized; the callback gets -2003 with the exception message.
                eventManager = null;
                if (callBack != null) {
                    callBack.onInitError(-2003, e.getMessage());
                }
                return;
            }
        }
        if (callBack != null) {
            callBack.onInitSucceed();
        }
    }

    @Override
    public boolean isRecognize() {
        if (checkUninitialized()) {
            return false;
        }

        return recognizing;
    }

    /**
     * Returns -2001 when not initialized, else 0; listener and task are kept, so a later init and
     * start reuse them.
     */
    @Override
    public int release() {

        if (checkUninitialized()) {
            return -2001;
        }

        eventManager.send("asr.stop", null, null, 0, 0);
        // The stop is sent before unregistering, and recognizing is cleared here directly because
        // events arriving after unregistering, such as asr.exit, no longer reach onExit.
        eventManager.unregisterListener(eventListener);
        recognizing = false;
        eventManager = null;

        return 0;
    }

    @Override
    public void setAsrListener(IAsrListener iAsrListener) {
        this.listener = iAsrListener;
    }

    @Override
    public void setAudioSource(IAudioSource audioSource) {
        // do nothing
    }

    @Override
    public void start() {

        if (checkUninitialized()) {
            return;
        }
        start(null);
    }

    @Override
    public void stop() {

        if (checkUninitialized()) {
            return;
        }
        eventManager.send("asr.stop", null, null, 0, 0);
    }

    @Override
    public void updateLexicon(Map<String, List<String>> map) {

        // do nothing
    }


    @Override
    public void start(IAskTask iAskTask) {
        if (checkUninitialized()) {
            return;
        }
        // Any IAskTask that is not an AsrTask makes this cast throw ClassCastException before the
        // engine starts.
        this.task = (AsrTask) iAskTask;

        Map<String, Object> params = new HashMap<String, Object>();
        // 设置识别参数
        params.put("pid", 15362);
        params.put("appid", SdkConfig.appId);
        params.put("key", SdkConfig.apiKey);
        params.put("secret", SdkConfig.appSecret);
        // pollInterval from SdkConfig is used as the VAD endpoint timeout; the app credentials
        // also come from SdkConfig.
        params.put("vad.endpoint-timeout", SdkConfig.pollInterval);
        params.put("accept-audio-volume", true);

        String json = new org.json.JSONObject(params).toString();
        eventManager.send("asr.start", json, null, 0, 0);
    }

}
