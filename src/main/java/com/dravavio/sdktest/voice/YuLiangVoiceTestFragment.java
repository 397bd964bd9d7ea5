/*
 * Tests a microphone audio processor and a wake-up component through buttons that write results to
 * a text view. The first button initializes the processor and, in the same press, installs the
 * wake-up listener, which counts wake-ups. The recording and wake-up buttons then start and stop
 * each singleton separately.
 */
package com.dravavio.sdktest.voice;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dravavio.comm.test.ButtonTextFragment;
import com.dravavio.comm.util.LogUtil;
import com.dravavio.qiwu.module.record.IAudioProcessing;
import com.dravavio.qiwu.module.wakeup.IWakeupListener;

import app.voice.sdk.engine.mic.MicAudioProcessor;
import app.audio.StubWakeup;

public class YuLiangVoiceTestFragment extends ButtonTextFragment implements View.OnClickListener {

    public static final String TAG = YuLiangVoiceTestFragment.class.getSimpleName();

    /**
     * Counts wake-ups for display; it is incremented before being shown, so the first wake-up
     * reads 1, and it is not reset when the listener is installed again.
     */
    private int count;

    @Override
    protected void initEvent() {

        // The text view is created before the buttons are added and before any listener is
        // installed, so a callback always finds it assigned.
        tv_text = addText(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        tv_text.setTextColor(Color.BLACK);

        addTextName("初始化sdk引擎", this);
        addTextName("启动录音", this);
        addTextName("停止录音", this);
        addTextName("启动唤醒", this);
        addTextName("停止唤醒", this);

        addTextName("初始化AIUI引擎", this);
        addTextName("启动识别", this);
        addTextName("关闭识别", this);


    }

    @Override
    public void onClick(View v) {

        String tag = (String) v.getTag();

        switch (tag) {

            case "初始化sdk引擎":

                // Success and failure are only logged and shown; the recording and wake-up buttons
                // can still be pressed after a failed init.
                MicAudioProcessor.getInstance().init(new IAudioProcessing.InitCallBack() {


                    @Override
                    public void onInitSucceed() {

                        LogUtil.i(TAG, "onInitSucceed");

                        updateText("初始化成功");
                    }

                    @Override
                    public void onInitError(int errCode, String errMsg) {

                        LogUtil.i(TAG, "onInitError:" + errMsg);

                        updateText("初始化失败：" + errMsg);

                    }
                });

                // The listener is installed on each press of this button rather than in initEvent,
                // so this page reports wake-ups only after 初始化sdk引擎 has been pressed at least
                // once.
                StubWakeup.getInstance().setWakeupListener(new IWakeupListener() {
                    @Override
                    public void onWakeUp(String wakeWord) {


                        updateText("唤醒成功：" + wakeWord + (++count));



                    }

                    @Override
                    public void onWakeupStateChange(int wakeupSate, String msg) {

                    }
                });
                break;
            case "启动录音":

                MicAudioProcessor.getInstance().start();

                break;
            case "停止录音":

                MicAudioProcessor.getInstance().stop();

                break;
            case "启动唤醒":

                StubWakeup.getInstance().start();
                break;
            case "停止唤醒":

                StubWakeup.getInstance().stop();
                break;

            case "初始化AIUI引擎":
                break;
            case "启动识别":
                break;
            case "关闭识别":
                break;


        }

    }

    @Override
    public String getClassName() {
        return "鱼亮语音测试类";
    }
}
