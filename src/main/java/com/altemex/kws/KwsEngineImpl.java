/*
 * Drives a Ualofa engine object behind KwsEngine, holding one engine handle from initialize until
 * release and turning the engine's small negative return codes into SDK error codes. Most calls
 * check the initialized flag first and return -63502, -1 or an empty string when it is false. A
 * recognizerStatus field gates the lifecycle: startRecognition runs only while it is 1501 and
 * moves it to 1502 on success, stop returns it to 1501, and loadModel holds it at 1503 during a
 * grammar load. Progress and failures are also reported to the optional listener as status, event
 * and error callbacks.
 */
package com.altemex.kws;

import android.content.Context;
import android.text.TextUtils;

import com.altemex.sdk.RecognizerListener2;
import com.altemex.sdk.RecognizerParams;

import app.audio.util.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class KwsEngineImpl implements KwsEngine {

    /**
     * Compared against grammar load results in loadModel; as a non-final static that is never
     * assigned here, it starts at 0.
     */
    public static int successCode;

    /**
     * Option ids passed as the first argument to the engine's option calls through setOptionInt,
     * setOptionString, getOptionInt and getOptionString.
     */
    public static int optionEnableFlag = 12;
    public static int optionThreshold = 22;

    public static int optionAudioGain = 101;
    public static int optionErrorCode = 102;
    public static int optionAuthorizedStatus = 103;
    public static int optionExpiryTime = 104;
    public static int optionLimitPac = 105;
    public static int optionRecognizeStatus = 106;
    public static int optionVersionCode = 107;
    public static int optionInitVolume = 127;

    public static int optionLanguage = 800;

    /**
     * Set only by setGrammarLoaded and read by isGrammarLoaded; the grammar loads in this class do
     * not change it.
     */
    boolean grammarLoaded = false;

    protected Ualofa engine = null;
    private boolean initialized;
    /**
     * Zero until initialize runs and again after release; passed to each engine call after
     * initialization.
     */
    private long engineHandle;
    private app.audio.util.Language language;
    private int amId;
    /**
     * Acoustic model name to id, filled by loadAmInfo during initialization and read by selectAmId
     * through lookupAmId.
     */
    private HashMap<String, Integer> amInfoMap;
    /**
     * Volatile, and also written under the instance lock in setRecognizing, so isRecognizing sees
     * updates made on other threads.
     */
    protected volatile boolean started;
    protected int recognizerStatus;
    protected RecognizerListener2 listener;
    /**
     * Holds a setEnabled value requested before initialization so applyInitOptions can apply it
     * once a handle exists.
     */
    private boolean pendingEnabled;
    /**
     * Kept in kilobytes; startRecognition multiplies it by 1024, so the default 500 becomes 512000
     * bytes.
     */
    private int bufferSizeKb;

    public KwsEngineImpl() {
        initialized = false;
        language = app.audio.util.Language.MANDARIN;
        engineHandle = 0;
        amId = -1;
        amInfoMap = null;
        started = false;
        // 1501 is the status startRecognition requires before it will call the engine.
        recognizerStatus = 1501;
        listener = null;
        pendingEnabled = false;
        bufferSizeKb = 500;
        engine = new Ualofa();
        language = app.audio.util.Language.MANDARIN;
        amInfoMap = new HashMap<>();
    }

    // Engine error codes in (-12, 0) are shifted into the SDK's error code range.
    public static int translateErrorCode(int code) {
        // For example -5 becomes -63605, while 0, positive values and anything at -12 or below
        // pass through unchanged.
        if (code <= -12 || code >= 0) {
            return code;
        }
        return code - 63600;
    }

    @Override
    public int getType() {
        return 1;
    }

    @Override
    public void initialize(Context applicationContext, String resPath, String credential, String defaultGrammarPath) {
        // A second call while initialized does nothing; the listener must already be set to
        // receive the 1129 event or the -63501 error.
        if (!this.initialized) {
            // The seven trailing string arguments are all passed empty.
            this.engineHandle = this.engine.AisLiteUalOFAInitialize(applicationContext, resPath, credential, "", "", "", "", "", "", "");
            Logger.info("UalOFAInitialize ret=", KwsEngineImpl.this.engineHandle);
            onInitialized(isValidHandle(this.engineHandle), defaultGrammarPath);
        }
    }

    // Values from -12 to 0 are error codes returned instead of a handle.
    private boolean isValidHandle(long handle) {
        // For example 5 or -20 counts as a handle, while -12 through 0 do not.
        return handle > 0L || handle < -12;
    }

    @Override
    public int loadModel(String model, String grammarPath, final RecognizerParams params) {
        int result = -1;
        if (this.initialized) {
            Logger.info("Recognizer.loadModel domain： ", model);
            // Status is 1503 while the grammar loads and is then forced back to 1501 whatever the
            // outcome, so a startRecognition made during the load gets -63999.
            this.recognizerStatus = 1503;
            if (this.listener != null) {
                this.listener.onStatus(1503);
            }
            Logger.info("Recognizer.loadModel LoadGrammar onStatus ASR_STATUS_LOCAL_RESET");
            int loadGrammarResult = loadGrammar(grammarPath);
            Logger.info("load grammar : " + loadGrammarResult);
            this.recognizerStatus = 1501;
            if (loadGrammarResult != successCode) {
                // The wakeup model is never recorded in params; any other model is marked unloaded
                // on failure.
                if (!"wakeup".equals(model)) {
                    params.setModelLoaded(model, false);
                }
                if (this.listener != null) {
                    this.listener.onError(1300, -63506);
                }
                Logger.error("Recognizer.loadModel UalOFAReset error:" + loadGrammarResult);
            } else {
                Logger.info("load grammar info: " + getGrammarInfo());
                if (this.listener != null) {
                    this.listener.onStatus(1501);
                }
                if (!"wakeup".equals(model)) {
                    params.setModelLoaded(model, true);
                    if (this.listener != null) {
                        // The cast keeps only the low 32 bits of the millisecond clock.
                        this.listener.onEvent(1130, (int) System.currentTimeMillis());
                    }
                } else if (this.listener != null) {
                    this.listener.onEvent(3105, (int) System.currentTimeMillis());
                }
                Logger.info("Recognizer.loadModel UalOFAReset ok");
            }
            // 0 is returned whenever the engine is initialized, even if the grammar failed to
            // load; callers learn of that failure only through the listener's onError and
            // params.setModelLoaded(model, false).
            result = 0;
        } else {
            Logger.error("Recognizer.loadModel not UalOFAInitialize Error");
        }
        return result;
    }

    @Override
    public int startRecognition(String model, RecognizerParams params) {
        Logger.info("AsrKwsFix : start_ -> model=" + model);
        if (!this.initialized) {
            return -63502;
        }
        int startResult;
        Logger.info("AsrKwsFix : start_ -> recognizerStatus = ", this.recognizerStatus);
        // Any other status, such as 1502 while already running or 1503 during a grammar load,
        // yields -63999 without touching the engine.
        if (this.recognizerStatus == 1501) {
            // The language option is written to the engine and amId is chosen before the start
            // call, which receives amId as an argument.
            setLanguageOption(model, params);
            selectAmId(model, params);
            int amId2 = getAmId();
            Logger.info("AsrKwsFix : start_ -> model=" + model, ",AMID=", amId2);
            startResult = this.engine.AisLiteUalOFAStart(this.engineHandle, model, amId2, this.bufferSizeKb * 1024);
            if (startResult == 0) {
                setRecognizing(true);
                this.recognizerStatus = 1502;
                if (this.listener != null) {
                    this.listener.onStatus(1502);
                }
            } else {
                // Any nonzero start result triggers an engine stop; negative results are then
                // translated, and positive ones are returned as they are, with the status left at
                // 1501.
                this.engine.AisLiteUalOFAStop(this.engineHandle);
            }
            if (startResult < 0) {
                return translateErrorCode(startResult);
            }
        } else {
            startResult = -63999;
        }
        return startResult;
    }

    @Override
    public boolean isGrammarLoaded() {
        return this.grammarLoaded;
    }

    @Override
    public void setGrammarLoaded() {
        this.grammarLoaded = true;
    }

    @Override
    public List<Integer> getAmIds() {
        List<Integer> amIdList = new ArrayList<>();
        // Copies the ids into a new list; their order follows HashMap iteration and is not
        // guaranteed.
        amIdList.addAll(amInfoMap.values());
        return amIdList;
    }

    @Override
    public int getAmId() {
        return this.amId;
    }

    @Override
    public void setLanguage(app.audio.util.Language lang) {
        this.language = lang;
    }

    @Override
    public int setThreshold(int threshold) {
        if (this.initialized) {
            return setOptionInt(optionThreshold, threshold);
        }
        return -63502;
    }

    @Override
    public void setBufferSizeKb(int bufferSizeKb) {
        // Zero or negative sizes are ignored; a new size takes effect at the next
        // startRecognition.
        if (bufferSizeKb > 0) {
            this.bufferSizeKb = bufferSizeKb;
        }
    }

    @Override
    public int recognize(byte[] datas, int dataLen) {
        if (this.initialized) {
            // Audio goes straight to the engine, and its return code is not translated.
            return this.engine.AisLiteUalOFARecognize(this.engineHandle, datas, dataLen);
        }
        return -63502;
    }

    @Override
    public int stop() {
        if (!this.initialized) {
            return -63502;
        }
        int stopResult = this.engine.AisLiteUalOFAStop(this.engineHandle);
        Logger.info("Kws Engine UalOFAStop()");
        // Only a zero stop result returns the status to 1501 and clears the recognizing flag;
        // otherwise both stay as they were.
        if (stopResult == 0) {
            this.recognizerStatus = 1501;
            if (this.listener != null) {
                this.listener.onStatus(1501);
            }
            setRecognizing(false);
        }
        // The engine is reset even when the stop call failed.
        this.engine.AisLiteUalOFAReset(this.engineHandle);
        return stopResult < 0 ? translateErrorCode(stopResult) : stopResult;
    }

    @Override
    public void release() {
        // The flag is cleared before the release call, so later calls return their not-initialized
        // results instead of using the released handle.
        if (this.initialized) {
            this.initialized = false;
            this.engine.AisLiteUalOFARelease(this.engineHandle);
            this.engineHandle = 0L;
        }
    }

    @Override
    public String getVersion() {
        if (this.initialized) {
            return this.engine.AisLiteUalOFAGetVersion(this.engineHandle);
        }
        return "not init";
    }

    @Override
    public synchronized boolean isInitialized() {
        return this.initialized;
    }

    @Override
    public synchronized boolean isRecognizing() {
        return this.started;
    }

    public int setOptionInt(int optionId, int optionValue) {
        if (!this.initialized) {
            return -63502;
        }
        int setOptionResult = this.engine.AisLiteUalOFASetOptionInt(this.engineHandle, optionId, optionValue);
        // Non-negative engine results are returned unchanged; negative ones are translated, so -3
        // becomes -63603.
        if (setOptionResult < 0) {
            return translateErrorCode(setOptionResult);
        }
        return setOptionResult;
    }

    public int setOptionString(int optionId, String optionValueStr) {
        int setOptionStringResult = 0;
        if (!this.initialized) {
            return -63502;
        }
        int result = this.engine.AisLiteUalOFASetOptionString(this.engineHandle, optionId, optionValueStr);
        Logger.info("SetOptionId:" + optionId + " Value:" + optionValueStr + " code:" + result);
        // Unlike setOptionInt, any non-negative result collapses to 0, so an engine result of 3 is
        // reported as 0.
        if (result < 0) {
            setOptionStringResult = translateErrorCode(result);
        }
        return setOptionStringResult;
    }

    public int getOptionInt(int optionId) {
        if (this.initialized) {
            // Returns the raw engine value, which is not passed through translateErrorCode.
            return this.engine.AisLiteUalOFAGetOptionInt(this.engineHandle, optionId);
        }
        return -63502;
    }

    public String getOptionString(int optionId) {
        if (this.initialized) {
            return this.engine.AisLiteUalOFAGetOptionString(this.engineHandle, optionId);
        }
        return "";
    }

    @Override
    public String getResult() {
        if (this.initialized) {
            return this.engine.AisLiteUalOFAGetResult(this.engineHandle);
        }
        return "";
    }

    @Override
    public int getRecognizeStatus() {
        // This and the other option getters below return -63502, or an empty string, when not
        // initialized.
        return getOptionInt(optionRecognizeStatus);
    }

    @Override
    public int getErrorCode() {
        return getOptionInt(optionErrorCode);
    }

    @Override
    public int getAuthorizedStatus() {
        int value = getOptionInt(optionAuthorizedStatus);
        Logger.info("getAuthorizedStaus = ", value);
        return value;
    }

    @Override
    public String getExpiryTime() {
        String value = getOptionString(optionExpiryTime);
        Logger.info("getExpiryTime = ", value);
        return value;
    }

    @Override
    public String getLimitPac() {
        String value = getOptionString(optionLimitPac);
        Logger.info("getLimitPac = ", value);
        return value;
    }

    @Override
    public int getVersionCode() {
        return getOptionInt(optionVersionCode);
    }

    private void setLanguageOption(String domain, RecognizerParams params) {
        // The wakeup model reads the wakeup language from params and any other model reads the ASR
        // language; an empty string, or one that parses to NULL, falls back to the language field.
        app.audio.util.Language lang = app.audio.util.Language.NULL;
        if ("wakeup".equals(domain)) {
            if (!TextUtils.isEmpty(params.getWakeupLanguage())) {
                lang = app.audio.util.Language.parse(params.getWakeupLanguage());
            }
        } else if (!TextUtils.isEmpty(params.getAsrLanguage())) {
            lang = app.audio.util.Language.parse(params.getAsrLanguage());
        }
        if (lang == app.audio.util.Language.NULL) {
            lang = this.language;
        }
        switch (lang) {
            case MANDARIN:
                setOptionString(optionLanguage, "mandarin");
                return;
            case ENGLISH:
                setOptionString(optionLanguage, "english");
                return;
            case CANTONESE:
                setOptionString(optionLanguage, "cantonese");
                return;
            // Languages other than the three named leave the engine's language option as it was.
            default:
                return;
        }
    }

    private void onInitialized(boolean handleValid, String defaultGrammarPath) {
        if (handleValid) {
            // initialized must be true before applyInitOptions and loadDefaultGrammar run, because
            // both reach methods that return early when it is false.
            this.initialized = true;
            applyInitOptions();
            loadDefaultGrammar(defaultGrammarPath);
            Logger.info("UalOFAGetVersion version=", getVersion());
            if (this.listener != null) {
                this.listener.onEvent(1129, (int) System.currentTimeMillis());
                return;
            }
            return;
        }
        // An invalid handle leaves initialized false, so a later initialize call can try again.
        if (this.listener != null) {
            this.listener.onError(1300, -63501);
        }
    }

    private synchronized void setRecognizing(boolean isRecognizing) {
        this.started = isRecognizing;
    }

    private void applyInitOptions() {
        // Replays the enable flag recorded before initialization, then fills the acoustic model
        // table that selectAmId reads.
        setEnabled(this.pendingEnabled);
        loadAmInfo();
        setOptionInt(optionInitVolume, 12);
    }

    // Parses the engine's acoustic model list, formatted as "name id;name id;...".
    private void loadAmInfo() {
        // The engine fills up to 1024 bytes and returns the byte count; a result of zero or less
        // leaves s empty and the map unchanged.
        byte[] amInfo = new byte[1024];
        int ret = this.engine.AisLiteUalOFAGetAmInfo(this.engineHandle, amInfo);
        String s = "";
        if (ret > 0) {
            // Decoded with the platform default charset.
            s = new String(amInfo, 0, ret);
        }
        if (!TextUtils.isEmpty(s)) {
            Logger.info("AmInfo:" + s);
            // For "mandarin 3;english 5" the map gets mandarin=3 and english=5; entries with fewer
            // than two space-separated fields are skipped, a non-numeric id is dropped, and a
            // repeated name keeps its last id.
            String[] amInfos = s.split(";");
            for (String item : amInfos) {
                String[] items = item.split(" ");
                if (items.length > 1) {
                    String key = items[0].trim();
                    try {
                        int value = Integer.valueOf(items[1]);
                        this.amInfoMap.put(key, value);
                    } catch (Exception e) {}
                }
            }
        }
    }

    private void loadDefaultGrammar(String defaultGrammarPath) {
        // A failed load is retried once with the same path before the failure is logged.
        if (loadGrammar(defaultGrammarPath) == 0) {
            Logger.info("Load domain [main] default grammar success.");
        } else if (loadGrammar(defaultGrammarPath) == 0) {
            Logger.info("Load domain [main] default grammar success.");
        } else {
            Logger.error("Load domain [main] default grammar fail.");
        }
    }

    protected int loadGrammar(String grammarPath) {
        // Without initialization this returns -1 and does not call the engine; otherwise it
        // returns the engine's raw code, which loadModel compares with successCode and
        // loadDefaultGrammar compares with 0.
        if ( this.initialized )
            return this.engine.AisLiteUalOFALoadGrammar(this.engineHandle, grammarPath);
        else
            return -1;
    }

    @Override
    public void setListener(RecognizerListener2 listener) {
        this.listener = listener;
    }

    @Override
    public int unloadGrammar(String model) {
        // Returns -1, not -63502, when not initialized.
        if (this.initialized) {
            Logger.debug("unloadGrammar domain." + model);
            return this.engine.AisLiteUalOFAUnloadGrammar(this.engineHandle, model);
        }
        return -1;
    }

    @Override
    public void setEnabled(Boolean enabled) {
        // The Boolean is unboxed in both branches, so passing null throws NullPointerException.
        if (this.initialized) {
            if (enabled) {
                setOptionInt(optionEnableFlag, 1);
            } else {
                setOptionInt(optionEnableFlag, 0);
            }
        } else {
            // Deferred until onInitialized calls applyInitOptions.
            this.pendingEnabled = enabled;
        }
    }

    @Override
    public int getAudioGain() {
        return getOptionInt(optionAudioGain);
    }

    public String getGrammarInfo() {
        byte[] info = new byte[1024];
        String grammarInfo = "";
        // Unlike the other engine calls, this one skips the initialized check; loadModel calls it
        // only after a successful grammar load.
        int ret = this.engine.AisLiteUalOFAGetGrammarInfo(this.engineHandle, info);
        if (ret > 0) {
            grammarInfo = new String(info, 0, ret);
        }
        return grammarInfo;
    }

    private void selectAmId(String domain, RecognizerParams params) {
        // Reset to -1 on each call; a positive id from params wins, with the wakeup model reading
        // the wakeup id and any other model reading the ASR id.
        this.amId = -1;
        if ("wakeup".equals(domain)) {
            if (params.getWakeupAmId() > 0) {
                this.amId = params.getWakeupAmId();
            }
        } else if (params.getAsrAmId() > 0) {
            this.amId = params.getAsrAmId();
        }
        // The fallback looks the id up by the language field set through setLanguage, not by the
        // per-request language chosen in setLanguageOption; a missing name or any other language
        // leaves amId at -1.
        if (this.amId == -1) {
            switch (this.language) {
                case MANDARIN:
                    this.amId = lookupAmId("mandarin");
                    return;
                case ENGLISH:
                    this.amId = lookupAmId("english");
                    return;
                case CANTONESE:
                    this.amId = lookupAmId("cantonese");
                    return;
                default:
                    return;
            }
        }
    }

    private int lookupAmId(String key) {
        Integer id = this.amInfoMap.get(key);
        // -1 means the name is absent from the table.
        return id != null ? id : -1;
    }

}
