/*
 * Declares the callbacks RecogEventAdapter uses to deliver recognizer events, one method per event
 * kind, so implementers such as BaiduAsr get typed arguments instead of raw event names and JSON.
 */
package speech.engine.baidu.module.impl;

import com.dravavio.voice.bean.BRecogResult;

public interface RecogListener {
    void onReady();

    void onSpeechBegin();

    void onVolume(int volumePercent, int volume);

    void onPartialResult(String[] recognize, BRecogResult r);

    void onFinalResult(String[] recognize, BRecogResult r);

    void onFinish(BRecogResult r);

    void onRecordStop();

    void onError(int errorCode, int subErrorCode, String errorMessage, BRecogResult descMessage);

    void onExit();

    void onLongSpeechFinish();

    void onLoaded();

    void onUnloaded();

    void onNluResult(String nluJson);

    void onAudioData(byte[] data, int offset, int length);
}
