/*
 * Drives a recorder through its steps from buttons: check whether the microphone is free, create a
 * PCM file named test.pcm, start and stop recording, then play that same file back. Recorder
 * callbacks and button handlers all report through updateText, which writes into one black text
 * view that fills the rest of the layout. Playback reads the path derived from the name passed at
 * creation, so the file is created before recording and playing.
 */
package com.dravavio.sdktest.other;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravavio.comm.module.recorder.AudioRecorder;
import com.dravavio.comm.test.ButtonTextFragment;

import java.util.Arrays;

/**
 * desc   : 录音测试类
 */
public class AudioRecorderTestFragment extends ButtonTextFragment implements View.OnClickListener {
    private TextView tv_text;
    private AudioRecorder mAudioRecorder;

    @Override
    protected void initEvent() {
        addTextName("判断录音通道是否被占用", this);
        addTextName("创建录音文件", this);
        addTextName("开始录音", this);
        addTextName("停止录音", this);
        addTextName("播放录音", this);
        mAudioRecorder = new AudioRecorder();
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        tv_text = addText(layoutParams);
        tv_text.setTextColor(Color.BLACK);
        mAudioRecorder.setListener(new AudioRecorder.RecordStreamListener() {

            // Starts at 0, so the first chunk always updates the text; after that a chunk updates
            // it only if more than 16 ms have passed. For example, with chunks every 5 ms, the one
            // at 20 ms is the first to update again.
            long lastUpdateTime;
            @Override
            public void finishRecord() {
                updateText("录音完成");
            }

            @Override
            public void onRecording(byte[] bytes, int offset, int size) {
                if(System.currentTimeMillis() - lastUpdateTime > 16) {
                    // Prints the whole buffer, not just the offset..offset+size range the callback
                    // reports.
                    updateText("录音中:" + Arrays.toString(bytes));
                    lastUpdateTime = System.currentTimeMillis();
                }
            }
        });
    }

    @Override
    public String getClassName() {
        return "录音测试类";
    }

    @Override
    public void onClick(View v) {
        String str_tag = (String) v.getTag();
        // Cases use the same strings registered as labels in initEvent; a tag that matches none of
        // them does nothing.
        switch (str_tag) {
            case "判断录音通道是否被占用":
                updateText(mAudioRecorder.validateMicAvailability() ? "录音通道未被占用" : "录音通道已被占用");
                break;
            case "开始录音":
                mAudioRecorder.startRecord();
                updateText("开始录音");
                break;
            case "停止录音":
                mAudioRecorder.stopRecord();
                break;
            case "播放录音":
                updateText("播放录音");
                mAudioRecorder.play(mAudioRecorder.getPcmFileAbsolutePath("test.pcm"), new AudioRecorder.AudioPlayCallBack() {
                    @Override
                    public void onCompletion() {
                        updateText("播放完毕");
                    }
                });
                break;
            case "创建录音文件":
                mAudioRecorder.createDefaultAudio("test.pcm");
                updateText("创建录音文件");
                break;
        }
    }

    @Override
    protected void updateText(final String text) {
        // Posting to the view runs setText on the UI thread, so recorder and playback callbacks
        // from other threads can call this.
        tv_text.post(new Runnable() {
            @Override
            public void run() {
                tv_text.setText(text);
            }
        });
    }

}
