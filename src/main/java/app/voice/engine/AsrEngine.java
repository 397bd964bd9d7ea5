/*
 * Adapts SpeechRecognizer2 to the IAsr interface as one lazily created instance. init builds and
 * configures the engine once, and success is reported later, when event 1129 arrives on the inner
 * WakeupListener; setAudioSource, start and stop then drive the engine. That listener parses the
 * engine's JSON and forwards partial and final text, speech, volume and record events to the
 * IAsrListener. It also reports final text or failure to the current AsrTask. The engine,
 * listener, task and recognizing flag are shared fields, so setAsrListener and start(task) decide
 * where the callbacks of later events go.
 */
package app.voice.engine;

import android.util.Log;

import com.dravavio.comm.Global;
import com.dravavio.comm.util.LogUtil;
import com.dravavio.qiwu.SdkConfig;
import com.dravavio.qiwu.config.ErrorMsg;
import com.dravavio.qiwu.module.asr.AsrTask;
import com.dravavio.qiwu.module.asr.IAsr;
import com.dravavio.qiwu.module.asr.IAsrListener;
import com.dravavio.qiwu.module.record.IAudioSource;

import app.error.AudioSource;
import app.error.SpeechRecognizer2;
import app.error.WakeupListener;
import lib.json.JsonBuilder;
import lib.json.JsonException;

import java.util.List;
import java.util.Map;

public class AsrEngine implements IAsr {
    private static final String TAG = "a";

    public static AsrEngine getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private IAudioSource audioSource;
    private IAsr.InitCallBack initCallBack;
    /**
     * Set true on event 1101 and false on event 1107; isRecognize returns it only while an engine
     * exists.
     */
    private boolean recognizing = false;

    private IAsrListener listener;
    private AsrTask task;

    /**
     * Guard shared by cancel, isRecognize, release, start and stop. With no engine it also sends
     * error -2001 to the listener, so each such call before init or after release produces an
     * onFinishError as well as doing nothing.
     */
    private boolean isNotInitialized() {
        if (engine == null) {
            if (listener != null) {
                listener.onFinishError(-2001, "识别引擎未初始化");
            }
            return true;
        }
        return false;
    }

    private SpeechRecognizer2 engine;

    private WakeupListener engineListener = new WakeupListener() {
        // Holds the previous recognition text so that consecutive identical results can be counted
        // in sameCount.
        StringBuffer resultBuffer = new StringBuffer();
        private int sameCount = 0;

        // Handles messages that carry both net_nlu and net_asr; only the first net_asr entry is
        // read, and parse errors are printed and not rethrown.
        private void net_nlu$net_asr(String json) {
            try {
                JsonBuilder jsonBuilder = new JsonBuilder(json).getArray("net_asr").getObject(0);
                String resultType = jsonBuilder.getString("result_type");
                if (resultType.equals("full")) {
                    String resultstr = (String) jsonBuilder.get("recognition_result");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Handles plain net_asr messages. A change result becomes partial text. A result ends
        // recognition when it is a partial with last_result set, or when sameCount has already
        // passed 5.
        private void net_asr(String json) {
            try {
                JsonBuilder jsonBuilder = new JsonBuilder(json).getArray("net_asr").getObject(0);
                String resultType = jsonBuilder.getString("result_type");
                String resultstr = jsonBuilder.getString("recognition_result");
                boolean last_result = jsonBuilder.getBoolean("last_result");
                if (resultType.equals("change")) {//说话过程中的识别结果
                    if (listener != null)
                        listener.onPartialText(resultstr);
                } else if ((resultType.equals("partial") && last_result) || (sameCount > 5)) {//说话完成时的完整识别结果，或结果多次未变化
                    // Unless the task asks to keep recognizing, the engine is cancelled before the
                    // final text is delivered; no task asks to keep it.
                    if (task == null || !task.isKeepAsr)
                        engine.cancel();
                    // Cleared before the final text is delivered; the steps at the end refill it
                    // with that text, so the next result is compared against it.
                    resultBuffer.delete(0, resultBuffer.length());
                    if (listener != null)
                        listener.onFinishText(resultstr);
                    if (task != null)
                        task.onArsSucceed(resultstr);
                    sameCount = 0;
                }
                // Trace with the same non-empty text arriving each time: the first copy leaves
                // sameCount at 0 and the next six raise it to 6. The following non-change result
                // then takes the finish branch because 6 > 5. Change results never take that
                // branch, because the change test comes first.
                if (resultBuffer.toString().equals(resultstr)) {
                    sameCount++;
                } else {
                    sameCount = 0;
                }
                // The stored text is replaced by the latest result whether or not recognition
                // finished.
                resultBuffer.delete(0, resultBuffer.length());
                resultBuffer.append(resultstr);
            } catch (JsonException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onResult(int type, String msg) {
            Log.i(TAG, "onResult:" + msg + "    sameCount:" + sameCount);
            // Only type 1201 messages that mention net_asr are parsed; whether net_nlu is also
            // present selects the handler.
            if (type == 1201 && msg.contains("net_asr")) {
                if (msg.contains("net_nlu")) {
                    net_nlu$net_asr(msg);
                } else {
                    net_asr(msg);
                }
            }
        }

        @Override
        public void onError(int type, String errorMSG) {
            if (listener != null) {
                // Engine errors reach the listener as -2004, with the original type and message
                // packed by ErrorMsg; the current task is also told that recognition failed.
                ErrorMsg errorMsg = new ErrorMsg(type, errorMSG);
                listener.onFinishError(-2004, errorMsg.toString());
            }
            if (task != null) {
                task.onArsFail();
            }
        }

        @Override
        public void onEvent(int type, int timeMs) {

            switch (type) {
                case 1105:
                    if (listener != null) {
                        listener.onSpeechEnd();
                    }
                    break;
                case 1104:
                    if (listener != null) {
                        listener.onSpeechBegin();
                    }
                    break;
                case 1122:
                    // The volume is read from engine option 1045 and divided by 5, so a reading of
                    // 50 reaches the listener as 10.0f.
                    int volume = (int) engine.getOption(1045);
                    if (listener != null) {
                        listener.onVolume(volume / 5.0f);
                    }
                    break;
                case 1103:
                    // On event 1103 the adapter stops the engine itself.
                    engine.stop();
                    break;
                case 1129://收此事件，说明识别引擎初始化成功
                    LogUtil.i(TAG, "usc asr_event_init_done");
                    if (initCallBack != null) {
                        initCallBack.onInitSucceed();
                    }
                    break;
                case 1107:
                    LogUtil.i(TAG, "usc asr_recognition_end");
                    recognizing = false;
                    break;
                case 1101:
                    if (listener != null) {
                        listener.onRecordStart();
                    }
                    recognizing = true;
                    break;
            }
        }

    };

    @Override
    public void cancel() {
        if (isNotInitialized()) return;
        engine.cancel();
    }

    @Override
    public void init(IAsr.InitCallBack initCallBack) {
        // Stored before the engine exists so that event 1129, raised after engine.init, can report
        // success through it.
        this.initCallBack = initCallBack;
        // The engine is built only once. A later init reports success at once through the new
        // callback and leaves the engine untouched.
        if (engine == null) {
            engine = new SpeechRecognizer2(Global.getContext(), "YOUR_USC_APP_KEY", "YOUR_USC_APP_SECRET");
            // numeric option keys defined by the SDK
            engine.setOption(1001, 1);
            engine.setOption(1093, false);
            engine.setOption(1020, true);
            engine.setOption(1076, true);
            engine.setOption(4009, true);
            engine.setOption(10044, true);
            // These SdkConfig values are divided by 1000f, so 5000 becomes 5.0f; writeTimeout
            // below is passed unchanged.
            engine.setOption(10045, SdkConfig.readTimeout / 1000f);
            engine.setOption(10046, SdkConfig.pollInterval / 1000f);
            engine.setOption(1014, SdkConfig.writeTimeout);
            engine.setOption(10034, false);
            // Set before engine.init so that the init-done event goes to engineListener.
            engine.setListener(engineListener);
            engine.init("");
        } else {
            if (initCallBack != null)
                initCallBack.onInitSucceed();
        }


    }

    @Override
    public boolean isRecognize() {
        if (isNotInitialized()) return false;
        return recognizing;
    }

    @Override
    public int release() {
        // Returns -2001 when there is no engine. Otherwise it cancels, releases and drops the
        // engine, so a later init builds a fresh one.
        if (isNotInitialized()) return -2001;

        engine.cancel();
        engine.release();
        engine = null;
        return 0;
    }

    @Override
    public void setAsrListener(IAsrListener asrListener) {
        this.listener = asrListener;
    }

    @Override
    public void setAudioSource(IAudioSource iAudioSource) {
        // Ignored while no engine exists, so it must be called after init.
        if (engine == null) return;

        this.audioSource = iAudioSource;
        // The adapter passes open, read and close straight to the given source; getStatus and fill
        // return 0 and reset does nothing.
        engine.setAudioSource(new AudioSource(){
            @Override
            public int getStatus() {
                return 0;
            }

            @Override
            public void reset() {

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
            public int readData(byte[] buffer, int size) {
                return iAudioSource.readData(buffer,size);
            }

            @Override
            public int fill(byte[] buffer, int size) {
                return 0;
            }
        });
    }

    @Override
    public void start() {
        if (isNotInitialized()) return;
        engine.start();
    }

    @Override
    public void start(IAskTask askTask) {
        // The argument must be an AsrTask or the cast throws ClassCastException. The task stays
        // set for later start() calls and for engine callbacks.
        this.task = (AsrTask) askTask;
        start();
    }

    @Override
    public void stop() {
        if (isNotInitialized()) return;
        engine.stop();
    }

    @Override
    public void updateLexicon(Map<String, List<String>> map) {

    }

    private AsrEngine() {
    }

    /**
     * Holder idiom: the instance is created on the first getInstance call, when the JVM loads this
     * class.
     */
    private static class SingletonHolder {
        private static AsrEngine INSTANCE = new AsrEngine();
    }
}
