/*
 * Runs a button-driven test of an AudioRecorder and streams the captured PCM bytes to record.pcm
 * under the external cache directory. The start button starts the recorder, creates a fresh
 * ByteArrayQueue and runs an AudioSaveTask on a pool thread that reads that queue into the file.
 * onRecording is the producer: it shows each chunk and writes it into the current queue. The
 * volatile isStartSaveData flag is the only link to the saver, because stop clears it and the
 * task's loop ends and closes the file.
 */
package com.dravavio.sdktest.voice;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravavio.comm.Global;
import com.dravavio.comm.module.queue.ByteArrayQueue;
import com.dravavio.comm.module.recorder.AudioRecorder;
import com.dravavio.comm.test.ButtonTextFragment;
import com.dravavio.comm.util.ThreadFactory;
import com.dravavio.qiwu.module.record.IAudioRecord;
import com.dravavio.qiwu.module.record.OnRecordListener;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

/**
 * Description: AudioRecorder 测试类
 */
public class AudioRecorderTestFragment extends ButtonTextFragment implements View.OnClickListener, OnRecordListener {
    private TextView tv_text;
    private IAudioRecord mIAudioRecord;
    private String mExternalCacheDir;
    private ByteArrayQueue mRecordByte;
    private AudioRecorder mAudioRecorder;
    /**
     * Written on the UI thread by onClick and read in the saver's loop on a pool thread; volatile
     * makes the cleared value visible there so the loop can end.
     */
    private volatile boolean isStartSaveData;

    @Override
    protected void initEvent() {
        tv_text = addText(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        tv_text.setTextColor(Color.BLACK);
        addTextName("切换系统录音", this);
        addTextName("切换alisa录音", this);
        addTextName("初始化录音组件", this);
        addTextName("开始录音", this);
        addTextName("停止录音", this);
        addTextName("播放录音", this);
        // The microphone recorder; makes this fragment the receiver of its onRecording (it gives no onVolume).
        mIAudioRecord = mAudioRecorder = new AudioRecorder();
        mIAudioRecord.setOnRecordListener(this);
        mExternalCacheDir = Global.getExternalCacheDir();

    }


    @Override
    public void onClick(View v) {
        // Switches on the clicked view's tag as a String, and every case matches a name passed to
        // addTextName in initEvent; a null tag would make the switch throw NullPointerException.
        switch ((String) v.getTag()) {
            case "切换系统录音":
                mIAudioRecord.setOnRecordListener(this);
                break;
            case "切换alisa录音":
                mIAudioRecord.setOnRecordListener(this);
                break;
            case "初始化录音组件":
                if (mIAudioRecord != null) {
                    mIAudioRecord.init();
                }
                updateText("初始化录音组件");
                break;
            case "开始录音":
                if (mIAudioRecord != null) {
                    updateText("开始录音");
                    mIAudioRecord.start();
                    isStartSaveData = true;
                    // The path is built by plain concatenation, so mExternalCacheDir must end with
                    // a separator for the qiwu folder to sit inside it.
                    String path = mExternalCacheDir + "qiwu/audio/record.pcm";
                    // Each start gets its own queue, so a new saver never drains bytes left from
                    // an earlier session; an earlier task keeps its own reference.
                    mRecordByte = new ByteArrayQueue();
                    AudioSaveTask audioSaveTask = new AudioSaveTask(path, mRecordByte);
                    ThreadFactory.getNormaPool().execute(audioSaveTask);
                }
                break;
            case "停止录音":
                if (mIAudioRecord != null) {
                    mIAudioRecord.stop();
                }
                updateText("停止录音");
                // The saver sees this at its next loop check, then closes the file.
                isStartSaveData = false;


                break;
            case "播放录音":

                break;
        }
    }

    @Override
    public void onRecording(byte[] bytes, int offsetInBytes, int sizeInBytes) {
        updateText(Arrays.toString(bytes));
        // Before the first start mRecordByte is null, so chunks delivered then are shown but not
        // kept.
        if (mRecordByte != null) {
            mRecordByte.write(bytes, sizeInBytes);
        }
    }

    @Override
    public void onVolume(int volume) {

    }

    @Override
    protected void updateText(final String text) {
        // Posting to the view runs setText on the UI thread, so onRecording and other non-UI
        // callers can use this method.
        tv_text.post(new Runnable() {
            @Override
            public void run() {
                tv_text.setText(text);
            }
        });
    }


    @Override
    public String getClassName() {
        return "录音组件测试类";
    }


    /**
     * Copies bytes from one queue into one file for as long as isStartSaveData stays true.
     */
    private class AudioSaveTask implements Runnable {
        private String filePath;
        private ByteArrayQueue queue;

        public AudioSaveTask(String filePath, ByteArrayQueue queue) {
            this.filePath = filePath;
            this.queue = queue;
        }

        @Override
        public void run() {
            // Each pass asks the queue for at most 1024 bytes and writes only what read reports.
            byte[] buffer = new byte[1024];
            FileOutputStream fileOn = null;
            try {
                File file = new File(filePath);
                if (!file.getParentFile().exists()) {
                    file.getParentFile().mkdirs();
                }
                // Deleting an existing file means every session replaces the previous recording
                // rather than adding to it.
                if (file.exists()) {
                    file.delete();
                }

                fileOn = new FileOutputStream(file);
            } catch (IllegalStateException e) {
                Log.e("AudioRecorder", e.getMessage());
                throw new IllegalStateException(e.getMessage());
            } catch (FileNotFoundException e) {
                Log.e("AudioRecorder", e.getMessage());
                // When the file cannot be opened the loop still runs and drains the queue, but
                // nothing is written until stop clears the flag.
                fileOn = null;
            }
            while (isStartSaveData) {
                int read = queue.read(buffer, 1024);
                if (read > 0 && fileOn != null) {
                    try {
                        fileOn.write(buffer, 0, read);
                    } catch (IOException e) {
                        Log.e("AudioRecorder", e.getMessage());
                    }
                }
            }
            if (fileOn != null) {
                try {
                    fileOn.close();
                } catch (IOException e) {
                    Log.e("AudioRecorder", e.getMessage());
                }
            }


        }
    }
}
