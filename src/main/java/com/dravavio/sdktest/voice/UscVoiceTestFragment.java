/*
 * Exercises three speech engines, wake-up, recognition and text-to-speech, from one page of test
 * buttons and writes their events into a single text view. initEvent registers seventeen button
 * labels, installs listeners on the wake-up and recognition singletons, then creates the text
 * view. onClick dispatches on the clicked view's tag to the matching engine call: init, start,
 * stop, cancel, pause, resume, volume, wake words or release. Each engine has its own init button
 * and reports through its own callback, and no press checks that init succeeded first. All output
 * goes through updateText, which replaces the displayed text, and onDestroy releases all three
 * engines.
 */
package com.dravavio.sdktest.voice;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravavio.comm.Global;
import com.dravavio.comm.test.ButtonTextFragment;
import com.dravavio.comm.util.LogUtil;
import com.dravavio.qiwu.module.asr.AsrTask;
import com.dravavio.qiwu.module.asr.IAsr;
import com.dravavio.qiwu.module.asr.IAsrListener;
import com.dravavio.qiwu.module.tts.ITTS;
import com.dravavio.qiwu.module.wakeup.IWakeup;
import com.dravavio.qiwu.module.wakeup.IWakeupListener;

import app.voice.engine.AsrEngine;
import app.voice.engine.TtsEngine;
import app.voice.engine.WakeupEngine;

import java.util.ArrayList;
import java.util.List;

/**
 * 云之声语音集成和测试
 */
public class UscVoiceTestFragment extends ButtonTextFragment implements View.OnClickListener {

    private static final String TAG = UscVoiceTestFragment.class.getSimpleName();

    /**
     * Running number of wake-ups since the fragment was created; only onWakeUp changes it, and it
     * is not reset by releasing or re-initializing the wake-up engine.
     */
    private int count;


    /**
     * Assigned at the end of initEvent, after both listeners are installed; updateText
     * dereferences it, so callbacks must not arrive before then.
     */
    private TextView tv_text;

    @Override
    protected void initEvent() {

        addTextName("初始化唤醒引擎", this);
        addTextName("设置唤醒词", this);
        addTextName("启动唤醒", this);
        addTextName("停止唤醒", this);
        addTextName("销毁唤醒", this);

        addTextName("初始化识别引擎", this);
        addTextName("启动识别", this);
        addTextName("取消识别", this);
        addTextName("停止识别", this);
        addTextName("销毁识别", this);

        addTextName("初始化tts播报", this);
        addTextName("开始播放", this);
        addTextName("设置音量", this);
        addTextName("暂停播放", this);
        addTextName("恢复播放", this);
        addTextName("停止播放", this);
        addTextName("销毁tts播放", this);


        WakeupEngine.getInstance().setWakeupListener(new IWakeupListener() {
            @Override
            public void onWakeUp(String wakeWord) {

                // The log reads count before the pre-increment below, so it lags the screen by
                // one: on the third wake-up the log line ends in 2 and the displayed text in 3.
                LogUtil.i(TAG, "唤醒成功:" + wakeWord + count);


                updateText("唤醒成功:" + wakeWord + (++count));

            }

            @Override
            public void onWakeupStateChange(int wakeupSate, String msg) {

                LogUtil.i(TAG, "唤醒状态改变 wakeupSate:" + wakeupSate + "  msg:" + msg);
                // A state change replaces the whole text, so a state message arriving right after
                // a wake-up hides the wake-up line.
                updateText("唤醒状态改变 wakeupSate:" + wakeupSate + "  msg:" + msg);

            }
        });


        //开发设置ASR回调接口
        AsrEngine.getInstance().setAsrListener(new IAsrListener() {
            @Override
            public void onRecordStart() {

                updateText("启动识别");
            }

            @Override
            public void onSpeechBegin() {

                updateText("开始说话");
            }

            @Override
            public void onSpeechEnd() {

                updateText("说话停顿");
            }

            @Override
            public void onPartialText(String text) {

                updateText("临时文本：" + text);
            }

            @Override
            public void onVolume(float volume) {

                LogUtil.i(TAG, "声音:" + volume);

            }

            @Override
            public void onArsStop() {

                // After 1500 ms the stop notice is appended to whatever text is shown then, e.g.
                // "最终文本：你好" becomes "最终文本：你好\n 识别已停止"; all other callbacks replace the text.
                Global.getMainThreadHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        updateText(tv_text.getText() + "\n 识别已停止");
                    }
                }, 1500);


            }

            @Override
            public void onFinishText(String text) {
                updateText("最终文本：" + text);
            }

            @Override
            public void onFinishError(int errorCode, String errorMessage) {
                updateText("识别出错--errCode" + errorCode + "  msg:" + errorMessage);
            }


            @Override
            public void onRecordStop() {

                updateText("停止说话");
            }
        });


        tv_text = addText(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        tv_text.setTextColor(Color.BLACK);

    }


    @Override
    public void onClick(View v) {

        String tag = (String) v.getTag();
        // The tag is cast to String and compared against the exact labels passed to addTextName in
        // initEvent; a tag matching no case does nothing.
        switch (tag) {

            case "初始化唤醒引擎":

                WakeupEngine.getInstance().init(new IWakeup.InitCallBack() {
                    @Override
                    public void onInitSucceed() {

                        LogUtil.i(TAG, "云之声唤醒初始化成功");

                        updateText("云之声唤醒初始化成功");

                    }

                    @Override
                    public void onInitError(int errCode, String errMsg) {

                        LogUtil.i(TAG, "云之声唤醒初始化失败 code:" + errCode + " error:" + errMsg);

                        updateText("云之声唤醒初始化失败 code:" + errCode + " error:" + errMsg);


                    }


                });

                break;
            case "设置唤醒词":

                // A new one-element list is built on every press, holding the single wake word
                // this page configures.
                List<String> wakeWords = new ArrayList<>();
                wakeWords.add("你好晓悟");

                WakeupEngine.getInstance().setWakeupWords(wakeWords);
                break;
            case "启动唤醒":

                WakeupEngine.getInstance().start();
                break;
            case "停止唤醒":
                WakeupEngine.getInstance().stop();

                break;
            case "销毁唤醒":
                WakeupEngine.getInstance().release();
                break;
            case "初始化识别引擎":

                //初始化识别引擎
                AsrEngine.getInstance().init(new IAsr.InitCallBack() {
                    // Failure and success only update the text; later presses of 启动识别 are not
                    // blocked when init failed.
                    @Override
                    public void onInitError(int errCode, String errMsg) {
                        updateText("识别引擎初始化失败 code:" + errCode + "  error:" + errMsg);
                    }

                    @Override
                    public void onInitSucceed() {
                        updateText("识别引擎初始化成功");
                    }
                });


                break;
            case "启动识别":

                //直接传入一个空实现的识别任务
                AsrTask task = new AsrTask() {
                    @Override
                    public void onArsSucceed(String identification) {

                    }

                    @Override
                    public void onArsFail() {

                    }
                };
                // The flag is set before the task is handed to start; since the task's own
                // callbacks do nothing, this page shows recognition results only through the
                // listener installed in initEvent.
                task.isKeepAsr = true;

                AsrEngine.getInstance().start(task);
                break;
            case "取消识别":
                AsrEngine.getInstance().cancel();
                break;

            case "停止识别":

                AsrEngine.getInstance().stop();
                break;
            case "销毁识别":
                AsrEngine.getInstance().release();
                break;
            case "初始化tts播报":

                TtsEngine.getInstance().init(new ITTS.InitCallBack() {
                    @Override
                    public void onInitSucceed() {
                        updateText("usc tts初始化成功");
                    }

                    @Override
                    public void onInitError(int errCode, String errMsg) {
                        updateText("usc tts初始化失败  code:" + errCode + "   error:" + errMsg);
                    }
                });
                break;


            case "开始播放":

                // The phrase is fixed; the callback maps four ITTS state constants to messages,
                // and a result matching none of them leaves the text unchanged.
                TtsEngine.getInstance().play("今天天气怎么样", new ITTS.ITTSCallBack() {
                    @Override
                    public void onResult(int result) {

                        switch (result) {
                            case ITTS.TTS_STATE_START:
                                updateText("播报开始");

                                break;
                            case ITTS.TTS_STATE_CANCEL:
                                updateText("播报被取消");

                                break;
                            case ITTS.TTS_STATE_SUCCEED:


                                updateText("播报完成");


                                break;
                            case ITTS.TTS_STATE_ERROR:
                                updateText("播报出错");

                                break;

                        }

                    }
                });


                break;
            case "设置音量":
                // Always applies the same fixed value of 1.0f; this page offers no other level.
                TtsEngine.getInstance().setVolume(1.0f);

                break;
            case "暂停播放":
                TtsEngine.getInstance().pause();
                break;
            case "恢复播放":
                TtsEngine.getInstance().resume();

                break;
            case "停止播放":
                TtsEngine.getInstance().stop();
                break;

            case "销毁tts播放":
                TtsEngine.getInstance().release();
                break;

        }

    }

    @Override
    public void onDestroy() {
        // The three engines are reached through getInstance rather than owned by the fragment, so
        // each is released here even if its release button was never pressed, and again if it was.
        super.onDestroy();
        WakeupEngine.getInstance().release();
        AsrEngine.getInstance().release();
        TtsEngine.getInstance().release();
    }

    @Override
    protected void updateText(final String text) {
        // View.post runs setText on the UI thread, so engine callbacks can call this from any
        // thread; the whole text is replaced, never appended.
        tv_text.post(new Runnable() {
            @Override
            public void run() {
                tv_text.setText(text);
            }
        });
    }

    @Override
    public String getClassName() {
        return "云之声语音测试";
    }
}
