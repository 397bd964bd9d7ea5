/*
 * Translates the recognizer's named events into typed RecogListener calls. onEvent matches the
 * event name, parses the JSON params into a BRecogResult or volume values where needed, and calls
 * one listener method. Names it does not know are ignored.
 */
package speech.engine.baidu.module.impl;

import com.baidu.speech.EventListener;
import com.dravavio.comm.util.LogUtil;
import com.dravavio.voice.bean.BRecogResult;

/**
 * 识别事件回调适配类,不同的事件类型转换为不同的回调函数
 */
public class RecogEventAdapter implements EventListener {

    private RecogListener listener;

    /**
     * listener is called without null checks in onEvent, so a null listener makes any handled
     * event throw NullPointerException.
     */
    public RecogEventAdapter(RecogListener listener) {
        this.listener = listener;
    }

    /**
     * If parsing throws org.json.JSONException, fields not yet read stay -1, so onVolume can receive -1 values.
     */
    private VolumeInfo parseVolume(String strJson) {
        VolumeInfo volume = new VolumeInfo();
        volume.source = strJson;
        try {
            org.json.JSONObject json = new org.json.JSONObject(strJson);
            volume.volumePercent = json.getInt("volume-percent");
            volume.volume = json.getInt("volume");
        } catch (org.json.JSONException e) {
            e.printStackTrace();
        }
        return volume;
    }

    @Override
    public void onEvent(String name, String params, byte[] data, int offset, int length) {
        LogUtil.i("RecogEventAdapter", "name:" + name + "; params:" + params);
        if (name.equals("asr.loaded")) {
            listener.onLoaded();
        } else if (name.equals("asr.unloaded")) {
            listener.onUnloaded();
        } else if (name.equals("asr.ready")) {
            listener.onReady();
        } else if (name.equals("asr.begin")) {
            listener.onSpeechBegin();
        } else if (name.equals("asr.end")) {
            listener.onRecordStop();
        } else if (name.equals("asr.partial")) {
            BRecogResult result = BRecogResult.parseJson(params);
            String[] results = result.getResultsRecognition();
            // One asr.partial event type carries final, partial or NLU results, checked in that
            // order; NLU text is decoded from data starting at offset for length bytes with the
            // platform default charset.
            if (result.isFinalResult()) {
                listener.onFinalResult(results, result);
            } else if (result.isPartialResult()) {
                listener.onPartialResult(results, result);
            } else if (result.isNluResult()) {
                listener.onNluResult(new String(data, offset, length));
            }
        } else if (name.equals("asr.finish")) {
            BRecogResult result = BRecogResult.parseJson(params);
            // A finish with an error goes to onError with the SDK codes and description, otherwise
            // to onFinish.
            if (result.hasError()) {
                int errorCode = result.getError();
                int subErrorCode = result.getSubError();
                LogUtil.e("RecogEventAdapter", "asr error:" + params);
                listener.onError(errorCode, subErrorCode, result.getDesc(), result);
            } else {
                listener.onFinish(result);
            }

        } else if (name.equals("asr.long-speech.finish")) {
            listener.onLongSpeechFinish();
        } else if (name.equals("asr.exit")) {
            listener.onExit();
        } else if (name.equals("asr.volume")) {

            VolumeInfo volume = parseVolume(params);
            listener.onVolume(volume.volumePercent, volume.volume);
        } else if (name.equals("asr.audio")) {
            // A mismatch is only logged; data is still passed with the given offset and length.
            if (data.length != length) {
                LogUtil.e("RecogEventAdapter",
                        "internal error: asr.audio callback data length is not equal to length param");
            }
            listener.onAudioData(data, offset, length);
        }
    }

    private class VolumeInfo {
        /**
         * Holds the raw JSON string the values were parsed from.
         */
        private String source;
        private int volumePercent = -1;
        private int volume = -1;
    }

}
