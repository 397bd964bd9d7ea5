/*
 * A test screen for wake-up and speech-recognition engines, driven by buttons whose tag text
 * onClick matches. initEvent sets up the shared recording manager and registers one recognition
 * listener and two wake-up listeners (indexes 0 and 1). All of them report through updateText into
 * a single text view. The recognition engine receives its audio source from the recording manager
 * only inside its init success callback, so "启动识别" depends on an earlier successful init. The
 * tts-related cases do nothing.
 */
package com.dravavio.sdktest.voice;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravavio.comm.Global;
import com.dravavio.comm.test.ButtonTextFragment;
import com.dravavio.comm.util.LogUtil;
import com.dravavio.qiwu.module.asr.IAsr;
import com.dravavio.qiwu.module.asr.IAsrListener;
import com.dravavio.qiwu.module.record.AudioRecordManager2;
import com.dravavio.qiwu.module.wakeup.IWakeup;
import com.dravavio.qiwu.module.wakeup.IWakeupListener;
import com.dravavio.qiwu.module.wakeup.WakeupWord;

import app.aispeech.AiSpeechAsr;
import app.aispeech.AiSpeechWakeup;

import java.util.ArrayList;
import java.util.List;

/**
 * desc   : 思必驰语音识别唤醒测试类
 */
public class DuiVoiceTestFragment extends ButtonTextFragment implements View.OnClickListener {


    private static final String TAG = DuiVoiceTestFragment.class.getSimpleName();


    /**
     * This private field hides the tv_text the base class offers. updateText is overridden below
     * so that all output goes to this view.
     */
    private TextView tv_text;

    /**
     * 初始化事件
     */
    @Override
    protected void initEvent() {
        // Each label is also the tag that onClick switches on, so a renamed button needs its case
        // renamed too.
        addTextName("初始化语音引擎（唤醒/识别）", this);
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
        // 初始化音频采集录音管理类
        AudioRecordManager2.getInstance().init(null);

        //设置识别回调
        AiSpeechAsr.getInstance().setAsrListener(new IAsrListener() {
            @Override
            public void onRecordStart() {
                updateText("启动识别");
            }

            @Override
            public void onRecordStop() {

            }

            @Override
            public void onPartialText(String result) {
                updateText("临时文本：" + result);
            }

            @Override
            public void onFinishText(String text) {
                updateText("最终文本：" + text);
            }

            @Override
            public void onFinishError(int errorCode, String errMsg) {
                updateText("识别出错--errCode" + errorCode + "  msg:" + errMsg);
            }

            @Override
            public void onSpeechBegin() {
                updateText("开始说话");
            }

            @Override
            public void onSpeechEnd() {
                updateText("说话停止");
            }

            @Override
            public void onArsStop() {
                // After 1500 ms, the note is appended to whatever the view shows at that moment,
                // not to the text shown when recognition stopped.
                Global.getMainThreadHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        updateText(tv_text.getText() + "\n 识别已停止");
                    }
                }, 1500);

            }

            @Override
            public void onVolume(float fVolumne) {

            }
        });

        //添加唤醒回调
        AiSpeechWakeup.getInstance().addWakeupListener(0, new IWakeupListener() {
            @Override
            public void onWakeUp(String word) {
                // With pre-increment, the first wake-up from either listener shows 1 and the next
                // shows 2.
                updateText("主唤醒词唤醒成功:" + word + (++count));
            }

            @Override
            public void onWakeupStateChange(int code, String msg) {
                updateText("主唤醒状态改变 wakeupSate:" + code + "  msg:" + msg);
            }
        });
        AiSpeechWakeup.getInstance().addWakeupListener(1, new IWakeupListener() {
            @Override
            public void onWakeUp(String word) {
                updateText("副唤醒词唤醒成功:" + word + (++count));
            }

            @Override
            public void onWakeupStateChange(int code, String msg) {
                updateText("副唤醒状态改变 wakeupSate:" + code + "  msg:" + msg);
            }
        });


        // The text view is added after all the buttons, so it sits below them. updateText
        // dereferences tv_text, so it must be set before any listener reports.
        tv_text = addText(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        tv_text.setTextColor(Color.BLACK);
    }

    /**
     * A running total of wake-ups from both listeners; it is never reset.
     */
    private int count;

    /**
     * 点击事件
     */
    @Override
    public void onClick(View v) {
        String tag = (String) v.getTag();
        switch (tag) {
            // Both engines are initialised independently and each callback writes the view.
            // Whichever reports last replaces the other's message.
            case "初始化语音引擎（唤醒/识别）":
                //初始化思必驰唤醒引擎
                AiSpeechWakeup.getInstance().init(new IWakeup.InitCallBack() {
                    @Override
                    public void onInitError(int code, String msg) {
                        updateText("思必驰唤醒初始化失败 code:" + code + " error:" + msg);
                    }

                    @Override
                    public void onInitSucceed() {
                        LogUtil.i(TAG, "思必驰唤醒初始化成功");
                        updateText("思必驰唤醒初始化成功");
                    }
                });

                //初始化思必驰识别引擎
                AiSpeechAsr.getInstance().init(new IAsr.InitCallBack() {
                    @Override
                    public void onInitError(int code, String msg) {
                        updateText("思必驰识别初始化失败 code:" + code + " error:" + msg);
                    }

                    @Override
                    public void onInitSucceed() {
                        LogUtil.i(TAG, "思必驰识别初始化成功");
                        updateText("思必驰识别初始化成功");
                        //Asr 设置音源 如果不同实现的asr有不同音源需求 在这里进行适配
                        AiSpeechAsr.getInstance().setAudioSource(AudioRecordManager2.getInstance().createAudioSource());
                    }
                });

                break;
            case "初始化唤醒引擎":
                //初始化思必驰唤醒引擎
                AiSpeechWakeup.getInstance().init(new IWakeup.InitCallBack() {
                    @Override
                    public void onInitError(int code, String msg) {
                        updateText("思必驰唤醒初始化失败 code:" + code + " error:" + msg);
                    }

                    @Override
                    public void onInitSucceed() {
                        updateText("思必驰唤醒初始化成功");
                    }
                });
                break;
            case "设置唤醒词":
                //设置思必驰唤醒词
                List<WakeupWord> mInnerTextList = new ArrayList<>();
                mInnerTextList.add(new WakeupWord("设置唤醒词"));
                mInnerTextList.add(new WakeupWord("暂停播放"));
                mInnerTextList.add(new WakeupWord("音乐模式"));
                mInnerTextList.add(new WakeupWord("音乐空调"));
                mInnerTextList.add(new WakeupWord("音乐音乐"));
                mInnerTextList.add(new WakeupWord("打开下一首"));
                mInnerTextList.add(new WakeupWord("列表循环"));
                mInnerTextList.add(new WakeupWord("不是吧"));
                mInnerTextList.add(new WakeupWord("好的好的"));
                mInnerTextList.add(new WakeupWord("英国大选"));
                mInnerTextList.add(new WakeupWord("可口可乐"));
                mInnerTextList.add(new WakeupWord("英雄联盟"));
                mInnerTextList.add(new WakeupWord("好事多磨"));
                mInnerTextList.add(new WakeupWord("你好你好"));

                AiSpeechWakeup.getInstance().setWakeupWordsType(
                        1,
                        mInnerTextList);
                break;
            case "启动唤醒":
                // This assumes a prior successful "初始化唤醒引擎" or combined init.
                AiSpeechWakeup.getInstance().start();
                break;
            case "停止唤醒":
                AiSpeechWakeup.getInstance().stop();
                break;
            case "销毁唤醒":
                AiSpeechWakeup.getInstance().release();
                break;
            case "初始化识别引擎":
                //初始化思必驰识别引擎
                AiSpeechAsr.getInstance().init(new IAsr.InitCallBack() {
                    @Override
                    public void onInitError(int code, String msg) {
                        updateText("思必驰识别初始化失败 code:" + code + " error:" + msg);
                    }

                    @Override
                    public void onInitSucceed() {
                        updateText("思必驰识别初始化成功");
                        //Asr 设置音源 如果不同实现的asr有不同音源需求 在这里进行适配
                        AiSpeechAsr.getInstance().setAudioSource(AudioRecordManager2.getInstance().createAudioSource());
                    }
                });
                break;
            case "启动识别":
                // Recognition uses the audio source set in an init success callback.
                AiSpeechAsr.getInstance().start();
                break;
            case "取消识别":
                AiSpeechAsr.getInstance().cancel();
                break;
            case "停止识别":
                AiSpeechAsr.getInstance().stop();
                break;
            case "销毁识别":
                AiSpeechAsr.getInstance().release();
                break;
            // This and the following tts cases are empty, so those buttons do nothing.
            case "初始化tts播报":

                break;
            case "开始播放":

                break;

            case "设置音量":

                break;
            case "暂停播放":

                break;

            case "恢复播放":

                break;

            case "停止播放":

                break;
            // No button is added with this tag in initEvent, so this case is never reached from
            // the screen.
            case "销毁tts播放":

                break;


        }


    }

    @Override
    public String getClassName() {
        return "思必驰语音测试";
    }

    /**
     * Only the base class cleanup runs here. The engines and listeners registered in initEvent are
     * left as they are.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void updateText(String text) {
        tv_text.post(new Runnable() {
            @Override
            public void run() {
                tv_text.setText(text);
            }
        });
    }
}
