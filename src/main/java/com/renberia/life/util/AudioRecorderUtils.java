/*
 * Holds recording configuration and a storage directory for raw PCM audio, and tears down an
 * AudioRecord when recording stops. A shared instance is created lazily on the first getInstance
 * call, while the constructors can also build independent instances for other directories.
 */
package com.renberia.life.util;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.text.TextUtils;

import com.android.baselibrary.common.AppConfig;
import com.renberia.life.audio.TimedValueCallback;

import java.io.File;

public class AudioRecorderUtils {

    private final String TAG = "AudioRecorderUtils";
    private static AudioRecorderUtils instance;
    private AudioRecord recorder;
    private final int maxDuration = 2000;
    //录音参数
    private int sampleRate = 16000;
    /**
     * Together with the sample rate above this describes 16 kHz mono 16-bit PCM, which is 32,000
     * bytes of audio per second.
     */
    private int channelConfig = AudioFormat.CHANNEL_IN_MONO;
    private int audioFormat = AudioFormat.ENCODING_PCM_16BIT;
    //是否正在录音
    private boolean recording = false;
    //录音文件的存储路径
    private String directory;
    private String currentFile;
    private TimedValueCallback listener;

    public AudioRecorderUtils() {
        // Defaults to the app-specific external files subdirectory named pcm.
        this(AppConfig.getContext().getExternalFilesDir("pcm").toString());
    }

    public AudioRecorderUtils(String path) {
        File dir = new File(path);
        // Creates the directory and any missing parents so later files can be written there.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        directory = path;
    }

    public static AudioRecorderUtils getInstance() {
        if (instance == null) {
            instance = new AudioRecorderUtils();
            instance.init();
        }
        return instance;
    }

    public void init() {

    }

    /**
     * 停止录音
     */
    public void stopRecording() {
        // Nulling the recorder after release makes a second stop call skip the stop and release
        // steps.
        if (recorder != null) {
            recorder.stop();
            recorder.release();
            recorder = null;
        }

        //删除文件
        currentFile = null;
        if (!TextUtils.isEmpty(currentFile)) {
            File tmp = new File(currentFile);
            if (tmp.exists()) {
                tmp.delete();
            }
            currentFile = "";
        }

    }

    public void setListener(TimedValueCallback listener) {
        this.listener = listener;
    }
}
