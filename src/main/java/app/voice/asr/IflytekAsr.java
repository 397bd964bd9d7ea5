/*
 * Wraps the process-wide SpeechRecognizer behind IAsr as a singleton. init creates or reuses the
 * recognizer and sets its recognition parameters. start begins listening and, when an IAudioSource
 * is set, pumps that source's audio into the recognizer from a pool thread. Result segments are
 * kept by sequence number and stitched into text, with "rpl" segments replacing earlier ones;
 * partial text goes to the listener until the last segment, when final text goes to the listener
 * and the AsrTask. The volatile recording flag links the caller and the pump thread, and
 * releaseAudio clears it before start, setAudioSource and init, and after stop, cancel and
 * release.
 */
package app.voice.asr;

import android.os.Bundle;
import android.text.TextUtils;

import com.dravavio.comm.Global;
import com.dravavio.comm.util.GsonUtil;
import com.dravavio.comm.util.LogUtil;
import com.dravavio.comm.util.ThreadFactory;
import com.dravavio.qiwu.SdkConfig;
import com.dravavio.qiwu.config.ErrorMsg;
import com.dravavio.qiwu.module.asr.AsrTask;
import com.dravavio.qiwu.module.asr.IAsr;
import com.dravavio.qiwu.module.asr.IAsrListener;
import com.dravavio.qiwu.module.record.IAudioSource;
import com.dravavio.voice.bean.FRecogResult;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.LexiconListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.SpeechUtility;
import com.iflytek.cloud.util.UserWords;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 讯飞实现语音识别
 */
public class IflytekAsr implements IAsr {
    /**
     * Null until init and set back to null by release; the null-checked methods do nothing
     * meanwhile, but updateLexicon uses it directly, so init must run first.
     */
    private SpeechRecognizer recognizer;

    private IAsrListener asrListener;

    private InitCallBack initCallBack;

    private IAudioSource audioSource;
    /**
     * Volatile because the pump loop reads it on a pool thread while releaseAudio clears it from
     * other threads.
     */
    private volatile boolean recording;
    /**
     * Number of bytes requested from the audio source on each pass of the pump loop.
     */
    private int bufferSize = 512;
    /**
     * Set only by start(IAskTask) and never cleared, so a task keeps receiving the final text or
     * failure of later sessions too.
     */
    private AsrTask asrTask;

    public static IflytekAsr getInstance() {
        return InstanceHolder.instance;
    }

    private IflytekAsr() {
    }

    /**
     * Reached only on the creation path in init; code 0 means success, and any other code is
     * wrapped in ErrorMsg and reported under -2003.
     */
    InitListener initListener = new InitListener() {
        @Override
        public void onInit(int code) {
            if (initCallBack == null) {
                return;
            }
            if (code == 0) {
                initCallBack.onInitSucceed();
            } else {
                ErrorMsg errorMsg = new ErrorMsg(code, "讯飞语音引擎出错");
                initCallBack.onInitError(-2003, errorMsg.toString());
            }
        }
    };


    /**
     * Runs on a pool thread started by start; only reads longer than zero are written to the
     * recognizer, and the loop ends when releaseAudio clears recording, after which onRecordStop
     * fires.
     */
    Runnable recordRunnable = new Runnable() {
        @Override
        public void run() {
            if (audioSource != null) {
                byte[] bytes = new byte[bufferSize];
                if (asrListener != null) {
                    asrListener.onRecordStart();
                }
                while (recording) {
                    int len = audioSource.readData(bytes, bufferSize);
                    if (len > 0) {
                        recognizer.writeAudio(bytes, 0, len);
                    }
                }
                if (asrListener != null) {
                    asrListener.onRecordStop();
                }
            }
        }
    };

    @Override
    public void init(InitCallBack initCallBack) {
        this.initCallBack = initCallBack;
        // An existing recognizer is reused and success reported at once, without reapplying the
        // parameters below or calling initListener.
        SpeechRecognizer existing = SpeechRecognizer.getRecognizer();
        releaseAudio();
        if (existing != null) {
            recognizer = existing;
            initCallBack.onInitSucceed();
        } else {
            try {
                // The utility is created before the recognizer, which is built with initListener
                // so its init code reaches initCallBack.
                SpeechUtility.createUtility(Global.getContext(), "appid=" + SdkConfig.iflytekKey);
                recognizer = SpeechRecognizer.createRecognizer(Global.getContext(), initListener);
                recognizer.setParameter("appid", SdkConfig.iflytekKey);
                recognizer.setParameter("accent", "mandarin");
                // The integer settings from SdkConfig are turned into strings by concatenating
                // them with "".
                recognizer.setParameter("vad_bos", SdkConfig.readTimeout + "");
                recognizer.setParameter("vad_eos", SdkConfig.pollInterval + "");
                recognizer.setParameter("vad_enable", "1");
                recognizer.setParameter("text_encoding", "utf-8");
                recognizer.setParameter("sample_rate", "16000");
                recognizer.setParameter("timeout", SdkConfig.writeTimeout + "");
                recognizer.setParameter("asr_ptt", "0");
                recognizer.setParameter("dwa", "wpgs");

            } catch (Exception e) {
                e.printStackTrace();
                if (initCallBack != null)
                    initCallBack.onInitError(-2003, e.getMessage());
            }
        }
    }

    @Override
    public int release() {
        if (recognizer != null) {
            // After destroy the field is nulled, so isRecognize returns false until init builds or
            // fetches a recognizer again.
            recognizer.cancel();
            recognizer.stopListening();
            recognizer.destroy();
            recognizer = null;
        }
        releaseAudio();
        return 0;
    }

    private void releaseAudio() {
        // Acts only while recording, so repeated calls do nothing; removing the runnable drops it
        // if the pool has not started it yet, and clearing recording ends a running pump loop.
        if (audioSource != null && recording) {
            audioSource.closeAudioIn();
            ThreadFactory.getNormaPool().remove(recordRunnable);
            recording = false;
        }
    }

    @Override
    public void cancel() {
        if (recognizer != null) {
            recognizer.cancel();
        }
        releaseAudio();
    }

    @Override
    public void updateLexicon(Map<String, List<String>> slot) {
        // Entries are copied into a list so uploadUserWords can walk them by index.
        recognizer.setParameter("engine_type", "cloud");
        recognizer.setParameter("text_encoding", "utf-8");
        uploadUserWords(0, new ArrayList<>(slot.entrySet()));


    }

    /**
     * Uploads one slot per call and starts the next from the LexiconListener callback, so uploads
     * run one at a time; an error in the callback is ignored and the chain goes on. Example with
     * two slots: index 0 uploads, its callback uploads index 1, whose callback calls index 2,
     * which returns because 2 > 1. An empty map returns at once since 0 > -1.
     */
    private void uploadUserWords(int index, List<Map.Entry<String, List<String>>> entrySetList) {
        if (index > entrySetList.size() - 1) {
            return;
        }
        UserWords userWords = new UserWords();
        Map.Entry<String, List<String>> entry = entrySetList.get(index);
        ArrayList<String> val = new ArrayList<>(entry.getValue());
        userWords.putWords(entry.getKey(), val);
        recognizer.updateLexicon("userword", userWords.toString(), new LexiconListener() {
            @Override
            public void onLexiconUpdated(String s, SpeechError e) {
                uploadUserWords(index + 1, entrySetList);
            }

        });
    }

    @Override
    public boolean isRecognize() {
        // True only while a recognizer exists and reports that it is listening.
        return recognizer != null && recognizer.isListening();
    }

    @Override
    public void setAsrListener(IAsrListener listener) {
        this.asrListener = listener;

    }

    @Override
    public void setAudioSource(IAudioSource iAudioSource) {
        // The running pump is stopped before the source is swapped; "-1" is set when audio will be
        // written through the pump and "1" otherwise. Before init the parameter is not set at all,
        // and init does not apply it later.
        releaseAudio();
        this.audioSource = iAudioSource;
        if (recognizer == null) {
            return;
        }
        if (iAudioSource != null) {
            recognizer.setParameter("audio_source", "-1");
        } else {
            recognizer.setParameter("audio_source", "1");
        }
    }

    @Override
    public void start() {
        // Stops any earlier pump first; recording is set before execute so the new loop does not
        // exit at once.
        releaseAudio();
        if (recognizer != null) {
            if (audioSource != null) {
                audioSource.openAudioIn();
                recording = true;
                ThreadFactory.getNormaPool().execute(recordRunnable);
            }
            recognizer.startListening(new RecognizerListener() {
                @Override
                public void onVolumeChanged(int volume, byte[] bytes) {
                    if (asrListener != null) {
                        asrListener.onVolume(volume);
                    }
                }

                @Override
                public void onBeginOfSpeech() {
                    LogUtil.d("onBeginOfSpeech");
                    if (asrListener != null) {
                        asrListener.onSpeechBegin();
                    }
                }

                @Override
                public void onEndOfSpeech() {
                    LogUtil.d("onEndOfSpeech");
                    if (asrListener != null) {
                        asrListener.onSpeechEnd();
                    }
                }

                @Override
                public void onResult(RecognizerResult recognizerResult, boolean b) {
                    // Empty results are dropped before parsing.
                    if (recognizerResult == null || TextUtils.isEmpty(recognizerResult.getResultString())) {
                        return;
                    }
                    LogUtil.d("onResult:" + recognizerResult.toString());
                    FRecogResult fresult = GsonUtil.fromJson(recognizerResult.getResultString(), FRecogResult.class);
                    // A sequence number of 1 or less starts a new utterance, so segments left from
                    // the previous one are discarded.
                    if (fresult.getSn() <= 1) {
                        results.clear();
                    }
                    results.put(fresult.getSn(), fresult);
                    // The last segment builds the final text, clears the segments and releases
                    // audio, which ends the pump loop.
                    if (fresult.isLs()) {
                        if (asrListener != null) {
                            String text = buildResult(results).getAllWs();
                            asrListener.onFinishText(text);
                        }
                        if (asrTask != null) {
                            String text = buildResult(results).getAllWs();
                            asrTask.onArsSucceed(text);
                        }
                        results.clear();
                        releaseAudio();
                    } else {
                        if (asrListener != null) {
                            String partial = buildResult(results).getAllWs();
                            asrListener.onPartialText(partial);
                        }
                    }
                }


                @Override
                public void onError(SpeechError speechError) {
                    LogUtil.d("SpeechRecognizer onError : " + speechError.getErrorCode() + " ---- " + speechError.getErrorDescription());
                    if (asrListener != null) {
                        asrListener.onFinishError(speechError.getErrorCode(), speechError.getErrorDescription());
                    }
                    if (asrTask != null) {
                        asrTask.onArsFail();
                    }
                    releaseAudio();
                }

                // One map per startListening call; TreeMap keeps keys sorted, so the last key in
                // buildResult is the highest sequence number.
                Map<Integer, FRecogResult> results = new TreeMap<>();

                // Walks back from segment sn. An "rpl" segment replaces segments rg[0] onward, so
                // the walk jumps to rg[0]-1 and the replaced segments are skipped. Words are
                // appended after the recursion, so they come out in order. Example: sn1 "a", sn2
                // "b", sn3 rpl rg=[2,3] "c" gives "a c". Every sn the walk visits must be present.
                private void fillResult(FRecogResult resultTemp, int sn, Map<Integer, FRecogResult> results) {
                    if (sn <= 0) {
                        return;
                    }
                    FRecogResult result = results.get(sn);
                    if ("rpl".equals(result.getPgs())) {
                        fillResult(resultTemp, result.getRg()[0] - 1, results);
                    } else {
                        fillResult(resultTemp, result.getSn() - 1, results);
                    }
                    resultTemp.getWs().addAll(result.getWs());
                }

                // onResult stores a segment before calling this, so the key list is never empty
                // and the walk starts from the newest segment.
                private FRecogResult buildResult(Map<Integer, FRecogResult> results) {
                    FRecogResult resultTemp = new FRecogResult();
                    resultTemp.setWs(new LinkedList<>());
                    LinkedList<Integer> list = new LinkedList<>(results.keySet());
                    fillResult(resultTemp, list.getLast(), results);
                    return resultTemp;
                }

                @Override
                public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {

                }
            });
        }
    }

    @Override
    public void start(IAskTask task) {
        // The task must be an AsrTask, or the cast throws ClassCastException before listening
        // starts.
        asrTask = (AsrTask) task;
        start();
    }


    @Override
    public void stop() {
        if (recognizer != null) {
            // The pump is stopped after the recognizer is told to stop listening.
            recognizer.stopListening();
        }
        releaseAudio();
    }

    /**
     * Class initialization creates the single instance on the first getInstance call.
     */
    private static class InstanceHolder {
        private static IflytekAsr instance = new IflytekAsr();
    }


}
