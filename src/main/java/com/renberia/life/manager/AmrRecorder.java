/*
 * Keeps one lazily created recorder whose output directory is the app's external files folder
 * named amr. The instance holds a MediaRecorder, a recording flag, a listener and a file path.
 * stopRecording releases the MediaRecorder and clears the flag and the path.
 */
package com.renberia.life.manager;

import android.media.MediaRecorder;

import com.android.baselibrary.common.AppConfig;
import com.renberia.life.audio.TimedValueCallback;

public class AmrRecorder {
    private static AmrRecorder instance;
    private String outputDir;
    private MediaRecorder recorder;
    private boolean recording = false;
    private TimedValueCallback listener;
    private String filePath;

    private AmrRecorder(String outputDir) {
        this.outputDir = outputDir;
    }

    /**
     * The unsynchronized null test skips the lock once the instance exists. The second test inside
     * the lock stops two threads that both saw null from each building an instance.
     */
    public static AmrRecorder getInstance() {
        if (instance == null) {
            synchronized (AmrRecorder.class) {
                if (instance == null) {
                    instance = new AmrRecorder(AppConfig.getContext().getExternalFilesDir("amr").toString());
                }
            }
        }
        return instance;
    }

    public void setListener(TimedValueCallback listener) {
        this.listener = listener;
    }

    public void stopRecording() {
        try {
            // The flag is cleared first, so it reads false even if release throws. Any exception
            // is logged and swallowed.
            recording = false;
            if (recorder != null) {
                recorder.release();
                recorder = null;
            }
            filePath = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
