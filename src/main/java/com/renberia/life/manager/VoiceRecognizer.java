/*
 * Wraps an iFlytek SpeechRecognizer as a singleton BaseController and receives its callbacks as
 * the RecognizerListener. prepare creates the recognizer once and sets its parameters. setShuffle,
 * also reached through pause, starts a session; release stops capture, start cancels, and stop
 * destroys the recognizer and drops the singleton. Partial text builds up in resultBuilder and
 * goes to onTitleChange. The final text goes to onUrlChange with onIndexChange(0); an empty result
 * or a cancel gives -1, and an error passes its iFlytek code. The inherited playing flag marks a
 * live session, and the wakeup engine restarts when speech ends, a final result arrives, or an
 * error occurs.
 */
package com.renberia.life.manager;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.android.baselibrary.utils.GsonUtils;
import com.dravavio.comm.util.GsonUtil;
import com.dravavio.comm.util.LogUtil;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.SpeechUtility;
import com.renberia.life.base.BaseController;
import com.renberia.life.entity.XFeiVoiceEntity;
import com.renberia.life.entity.ifly.FRecogResult;
import com.renberia.life.listener.PlayerEventAdapter;

public class VoiceRecognizer extends BaseController implements RecognizerListener {

    public static String TAG = "k0";
    private static VoiceRecognizer instance;
    private PlayerEventAdapter callback;
    private Context context;
    /**
     * Millisecond time of the last loud volume reading or partial result; reset to 0 whenever a
     * session ends.
     */
    private long lastSpeechTime = 0;
    private SpeechRecognizer recognizer;
    /**
     * Partial text of the current utterance; onBeginOfSpeech replaces it with a new builder.
     */
    private StringBuilder resultBuilder = new StringBuilder();

    public static synchronized VoiceRecognizer getInstance() {
        if (instance == null) {
            instance = new VoiceRecognizer();
        }
        return instance;
    }

    public String appId = "YOUR_IFLYTEK_APP_ID";

    /**
     * Joins every cw word w of every ws segment in one result string, in order. It uses its own
     * local builder, so the session's resultBuilder is left untouched.
     */
    private String parseText(String resultString) {
        StringBuilder resultBuilder = new StringBuilder();
        XFeiVoiceEntity recognizeResult = GsonUtils.fromJson(resultString, XFeiVoiceEntity.class);
        for (XFeiVoiceEntity.WsBean wsBean : recognizeResult.getWs()) {
            for (XFeiVoiceEntity.WsBean.CwBean cwBean : wsBean.getCw()) {
                resultBuilder.append(cwBean.getW());
            }
        }
        return resultBuilder.toString();
    }

    @Override
    public void start() {
        // Cancels a running session without a result and reports -1. With no recognizer it does
        // nothing, and the callback is not called.
        if (recognizer != null) {
            playing = false;
            lastSpeechTime = 0;
            recognizer.cancel();
            if (callback != null) {
                callback.onIndexChange(-1);
            }
        }
    }

    @Override
    public void stop() {
        if (recognizer != null) {
            playing = false;
            lastSpeechTime = 0;
            recognizer.destroy();
        }
        // Clearing the singleton means the next getInstance returns a fresh object, which needs
        // prepare before it can listen.
        recognizer = null;
        callback = null;
        instance = null;
    }

    @Override
    public void prepare(Context context, PlayerEventAdapter callback) {
        LogUtil.i(TAG, "initASR");
        this.callback = callback;
        this.context = context;
        // The recognizer is created once per instance; later prepare calls only replace the
        // callback and context and keep the parameters already set.
        if (recognizer == null) {
            SpeechUtility.createUtility(context, "appid=" + appId);
            recognizer = SpeechRecognizer.createRecognizer(context, new InitListener() {

                @Override
                public void onInit(int i) {
                    LogUtil.i("SpeechRecognizer code : " + i);
                }
            });
            if (recognizer != null) {
                recognizer.setParameter("appid", appId);
                recognizer.setParameter("accent", "mandarin");
                // vad_bos and vad_eos are the SDK's silence limits at the start and end of speech.
                recognizer.setParameter("vad_bos", "2000");
                recognizer.setParameter("sample_rate", "16000");
                if(com.dravavio.bluetooth.BluetoothManager.getInstance().isBluetoothConnected()){
                    // setShuffle overwrites vad_eos at each session start: 4000 when a Bluetooth
                    // connection is reported, 1600 otherwise.
                    recognizer.setParameter("vad_eos", "1600");
                }else {
                    recognizer.setParameter("vad_eos", "1600");
                }
                recognizer.setParameter("vad_enable", "1");
                recognizer.setParameter("text_encoding", "utf-8");
                // Tells the SDK not to request audio focus itself.
                recognizer.setParameter("request_audio_focus", "false");
            } else if (this.callback != null) {
                // When creation returns null, the failure is reported as a session with no result;
                // recognizer stays null, so sessions are skipped and the next prepare tries again.
                this.callback.onIndexChange(-1);
            }
        }
    }

    @Override
    public boolean isReady() {
        return playing;
    }

    @Override
    public void pause() {
        // Starts a listening session through setShuffle, which ignores its argument.
        setShuffle(true);
    }

    @Override
    public void setShuffle(boolean shuffle) {
        // A running session makes this call a no-op, so repeated calls do not restart listening.
        if (isReady()) {
            return;
        }
        // Runs before the recognizer check, so wakeup resumes even when no recognizer exists.
        VoiceWakeupManager.getInstance().resumeWakeup();
        if (recognizer != null) {
            // The flag is set before startListening, so a call that arrives in between returns
            // early.
            playing = true;
            if(com.dravavio.bluetooth.BluetoothManager.getInstance().isBluetoothConnected()){
                recognizer.setParameter("vad_eos", "4000");
            }else {
                recognizer.setParameter("vad_eos", "1600");
            }
            recognizer.startListening(this);
        }
    }

    @Override
    public void release() {
        if (recognizer != null) {
            playing = false;
            lastSpeechTime = 0;
            // Stops audio capture instead of cancelling, unlike start.
            recognizer.stopListening();
        }
    }

    @Override
    public void onVolumeChanged(int volume, byte[] bytes) {
        if (callback != null) {
            // Multiplies the reading by 4 and raises silence to a floor; for example, 0 becomes 16
            // and 5 becomes 20.
            callback.onVolumeChange((volume == 0 ? 4 : volume) * 4);
        }
        // Readings above 10 count as speech and refresh lastSpeechTime.
        if (volume > 10) {
            lastSpeechTime = System.currentTimeMillis();
        }
    }

    @Override
    public void onBeginOfSpeech() {
        playing = true;
        resultBuilder = new StringBuilder();
    }

    @Override
    public void onEndOfSpeech() {
        VoiceWakeupManager.getInstance().startWakeupEngine();
        playing = false;
    }

    @Override
    public void onResult(RecognizerResult recognizerResult, boolean isLast) {
        FRecogResult fRecogResult = null;
        // A null or empty result leaves fRecogResult null, so only isLast can end the session in
        // that case.
        if (recognizerResult != null && !TextUtils.isEmpty(recognizerResult.getResultString())) {
            LogUtil.d("onResult:" + recognizerResult.toString());
            fRecogResult = GsonUtil.fromJson(recognizerResult.getResultString(), FRecogResult.class);
        }
        if (callback != null) {
            // The session ends when the SDK marks the result as last or the result's own ls field
            // is set.
            if (isLast || (fRecogResult != null && fRecogResult.isLs())) {
                LogUtil.i("onResult1:" + parseText(recognizerResult.getResultString()));
                // With no partials collected, the final chunk alone is the answer: non-empty text
                // gives 0, and empty text is sent with -1. Otherwise the chunk is appended to the
                // partials; for example, partials "turn on" plus final " light" sends "turn on
                // light" with 0.
                if (TextUtils.isEmpty(resultBuilder.toString())) {
                    if (!TextUtils.isEmpty(parseText(recognizerResult.getResultString()))) {
                        callback.onUrlChange(parseText(recognizerResult.getResultString()));
                        callback.onIndexChange(0);
                    } else {
                        callback.onUrlChange(resultBuilder.toString());
                        callback.onIndexChange(-1);
                    }
                } else {
                    resultBuilder.append(parseText(recognizerResult.getResultString()));
                    callback.onUrlChange(resultBuilder.toString());
                    callback.onIndexChange(0);
                }
                // The session is over: clear the flags and hand the microphone back to wakeup.
                playing = false;
                lastSpeechTime = 0;
                VoiceWakeupManager.getInstance().startWakeupEngine();
            } else {
                LogUtil.i("onResult2:" + parseText(recognizerResult.getResultString()));
                // Each partial refreshes lastSpeechTime and sends the full running text, not just
                // the new chunk.
                lastSpeechTime = System.currentTimeMillis();
                resultBuilder.append(parseText(recognizerResult.getResultString()));
                callback.onTitleChange(resultBuilder.toString());
            }
        }
    }

    @Override
    public void onError(SpeechError speechError) {
        playing = false;
        lastSpeechTime = 0;
        if (callback != null) {
            // The SDK error code is passed straight through as the index.
            callback.onIndexChange(speechError.getErrorCode());
        }
        VoiceWakeupManager.getInstance().startWakeupEngine();
    }

    @Override
    public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {

    }

}
