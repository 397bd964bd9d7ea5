/*
 * Exercises three voice services fetched from ModuleManager (wake-up, speech recognition and
 * text-to-speech) from one button page. initEvent looks up the services, adds one button per
 * command, and attaches listeners to the wake-up and recognition services when they were found.
 * onClick maps each button tag to a call on the matching service. Engine-switch buttons cast a
 * service to IVoiceExtension and pass it a literal engine code. Status goes through updateText,
 * and onDestroy detaches both listeners before the base class tears down.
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
import com.dravavio.qiwu.base.ModuleManager;
import com.dravavio.qiwu.business.IVoiceExtension;
import com.dravavio.qiwu.module.asr.IAsr;
import com.dravavio.qiwu.module.asr.IAsrListener;
import com.dravavio.qiwu.module.tts.ITTS;
import com.dravavio.qiwu.module.wakeup.IWakeup;
import com.dravavio.qiwu.module.wakeup.IWakeupListener;

import java.util.ArrayList;
import java.util.List;

public class QiWuVoiceTestFragment extends ButtonTextFragment implements View.OnClickListener {
    private static final String TAG = QiWuVoiceTestFragment.class.getSimpleName();
    /**
     * 显示文字
     */
    private TextView tv_text;

    /**
     * Wake-up counter: incremented once per onWakeUp and shown after the wake word; it is never
     * reset while the fragment lives.
     */
    private int count;
    private IWakeup mIWakeup;
    private IAsr mAsr;
    private ITTS mTts;
    /**
     * Wake words handed to the wake-up service after each successful init; initEvent appends both
     * entries to this list, which is created with the fragment.
     */
    private List<String> words = new ArrayList<>();
    @Override
    protected void initEvent() {
        words.add("你好晓悟");
        words.add("晓悟你好");

        // Each lookup may give null, which the listener setup below checks; the cast requires the
        // returned object to implement the interface, or a ClassCastException is thrown.
        mIWakeup = (IWakeup) ModuleManager.getAppService(ModuleManager.WAKEUP_MANAGER);
        mAsr = (IAsr) ModuleManager.getAppService(ModuleManager.ASR_MANAGER);
        mTts = (ITTS) ModuleManager.getAppService(ModuleManager.TTS_MANAGER);

        // Button labels double as the switch keys in onClick, so a label change here must be
        // mirrored in the matching case.
        addTextName("切换百度唤醒引擎",this);
        addTextName("切换云之声唤醒引擎",this);
        addTextName("切换百度识别引擎",this);
        addTextName("切换云之声识别引擎",this);
        addTextName("切换讯飞识别引擎",this);
        addTextName("初始化唤醒引擎",this);
        addTextName("启动唤醒",this);
        addTextName("停止唤醒",this);
        addTextName("销毁唤醒",this);

        addTextName("初始化识别引擎",this);
        addTextName("启动识别",this);
        addTextName("取消识别",this);
        addTextName("停止识别",this);
        addTextName("销毁识别",this);

        addTextName("切换百度tts播报",this);
        addTextName("切换云之声tts播报",this);
        addTextName("切换hunter tts播报",this);
        addTextName("初始化tts播报",this);
        addTextName("开始播放",this);
        addTextName("设置音量",this);
        addTextName("暂停播放",this);
        addTextName("恢复播放",this);
        addTextName("停止播放",this);
        addTextName("销毁tts播放",this);
        // Listeners are attached only to services that were found; a missing service gets no
        // listener and its events produce no text.
        if (mIWakeup != null){
            mIWakeup.setWakeupListener(new IWakeupListener() {
                @Override
                public void onWakeUp(String wakeupword) {
                    // The log shows the count before the increment and the screen shows it after:
                    // on the first wake-up the log suffix is 0 and the screen suffix is 1.
                    LogUtil.i(TAG,"唤醒成功:"+wakeupword+ count);
                    updateText("唤醒成功:"+wakeupword +  ++count);
                }

                @Override
                public void onWakeupStateChange(int wakeupSate, String msg) {
                    LogUtil.i(TAG,"唤醒状态改变 wakeupSate:"+wakeupSate+"  msg:"+msg);
                    updateText("唤醒状态改变 wakeupSate:"+wakeupSate+"  msg:"+msg);
                }
            });
        }


        if (mAsr != null){
            // Each recognition callback replaces the shown text with one status line; only
            // onArsStop appends.
            mAsr.setAsrListener(new IAsrListener() {
                @Override
                public void onRecordStart() {
                    updateText("启动识别");
                }

                @Override
                public void onRecordStop() {
                    updateText("停止说话");
                }

                @Override
                public void onFinishError(int errorCode, String msg) {
                    updateText("识别出错--errCode"+errorCode +"  msg:"+ msg);
                }

                @Override
                public void onVolume(float value) {
                    // Volume is only logged, never displayed.
                    LogUtil.i(TAG,"声音:"+value);
                }

                @Override
                public void onFinishText(String text) {
                    updateText("最终文本："+text );
                }

                @Override
                public void onPartialText(String text) {
                    updateText("临时文本："+text);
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
                public void onArsStop() {
                    // After 1.5 s on the main thread, appends the stop note to the text showing at
                    // that moment rather than the text showing when recognition stopped.
                    Global.getMainThreadHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            updateText(tv_text.getText() + "\n" +" 识别已停止");
                        }
                    },1500);
                }
            });
        }

        // Assigned last in initEvent; every updateText call depends on it.
        tv_text = addText(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
        tv_text.setTextColor(Color.BLACK);




    }

    @Override
    public void onClick(View v) {
        // A null tag makes this String switch throw NullPointerException; an unknown tag reaches
        // default and does nothing.
        switch ((String)v.getTag()){
            case "切换百度唤醒引擎":
                ((IVoiceExtension)mIWakeup).changeEngine(1);
                break;
            case "切换云之声唤醒引擎":
                ((IVoiceExtension)mIWakeup).changeEngine(4);
                break;
            // Recognition uses the same cast pattern with codes 1, 4 and 0; changeEngine goes to
            // the recognition service only.
            case "切换百度识别引擎":
                ((IVoiceExtension)mAsr).changeEngine(1);

                break;
            case "切换云之声识别引擎":
                ((IVoiceExtension)mAsr).changeEngine(4);
                break;
            case "切换讯飞识别引擎":
                ((IVoiceExtension)mAsr).changeEngine(0);

                break;
            case "初始化唤醒引擎":
                // Wake words are set inside onInitSucceed, so they are applied only after a
                // successful init and again after each later one; a failed init leaves them unset.
                mIWakeup.init(new IWakeup.InitCallBack() {
                    @Override
                    public void onInitSucceed() {
                        LogUtil.i(TAG,"唤醒初始化成功");
                        updateText("唤醒初始化成功");
                        mIWakeup.setWakeupWords(words);
                    }

                    @Override
                    public void onInitError(int errorCode, String msg) {
                        LogUtil.i(TAG,"唤醒初始化失败 code:" + errorCode + " error:" + msg);
                        updateText("唤醒初始化失败 code:" + errorCode + " error:" + msg);

                    }
                });
                break;
            case "启动唤醒":
                // start, stop and release are called with no check that init succeeded; any
                // results come back through the listener set in initEvent.
                mIWakeup.start();
                break;
            case "停止唤醒":
                mIWakeup.stop();
                break;
            case "销毁唤醒":
                mIWakeup.release();
                break;
            case "初始化识别引擎":
                // The recognition init outcome is only displayed; nothing records it for later
                // buttons.
                mAsr.init(new IAsr.InitCallBack() {
                    @Override
                    public void onInitSucceed() {
                        updateText("识别引擎初始化成功");
                    }

                    @Override
                    public void onInitError(int errorCode, String msg) {
                        updateText("识别引擎初始化失败 code:" + errorCode + "  error:" + msg);
                    }
                });
                break;
            case "启动识别":
                mAsr.start();
                break;
            case "取消识别":
                mAsr.cancel();
                break;
            case "停止识别":
                mAsr.stop();
                break;
            case "销毁识别":
                mAsr.release();
                break;
            case "初始化tts播报":
                // The TTS init result is likewise only displayed, with errorCode and msg on
                // failure.
                mTts.init(new ITTS.InitCallBack() {
                    @Override
                    public void onInitSucceed() {
                        updateText(" tts初始化成功");
                    }

                    @Override
                    public void onInitError(int errorCode, String msg) {
                        updateText(" tts初始化失败  code:" + errorCode + "   error:" + msg);
                    }
                });
                break;
            case "设置音量":
                // Sets a fixed volume of 1.0f on each press; no other level is offered.
                mTts.setVolume(1.0f);
                break;
            case "开始播放":
                // Plays a fixed sentence; the callback maps the four ITTS state constants to
                // status lines and ignores any other value.
                mTts.play("今天天气怎么样", new ITTS.ITTSCallBack() {
                    @Override
                    public void onResult(int i) {
                        switch (i){
                            case ITTS.TTS_STATE_START:
                                updateText("播报开始");
                                break;
                            case ITTS.TTS_STATE_SUCCEED:
                                updateText("播报完成");
                                break;
                            case ITTS.TTS_STATE_ERROR:
                                updateText("播报出错");
                                break;
                            case ITTS.TTS_STATE_CANCEL:
                                updateText("播报被取消");
                                break;
                            default:
                                break;
                        }
                    }
                });
                break;
            case "暂停播放":
                // Pause, resume, stop and release take no callback; any state they cause reaches
                // the screen only through the callback given to play.
                mTts.pause();
                break;
            case "恢复播放":
                mTts.resume();
                break;
            case "停止播放":
                mTts.stop();
                break;
            case "销毁tts播放":
                mTts.release();
                break;
            case "切换百度tts播报":
                ((IVoiceExtension)mTts).changeEngine(1);
                break;
            case "切换云之声tts播报":
                ((IVoiceExtension)mTts).changeEngine(4);
                break;
            case "切换hunter tts播报":
                ((IVoiceExtension)mTts).changeEngine(2);
                break;
            default:
                break;
        }
    }


    @Override
    protected void updateText(final String text) {
        // TextView.post runs the setter on the UI thread, so service callbacks on other threads
        // can call this safely with respect to view access; the text shown is whichever posted
        // update ran last.
        tv_text.post(new Runnable() {
            @Override
            public void run() {
                tv_text.setText(text);
            }
        });
    }

    @Override
    public String getClassName() {
        // Fixed label for this page, overriding the base class hook.
        return "齐悟sdk语音测试";
    }

    @Override
    public void onDestroy() {
        // Passes null to both listener setters, guarded by the same null checks as initEvent,
        // before the base class tears down; the engines themselves are not released here.
        if (mIWakeup != null){
            mIWakeup.setWakeupListener(null);
        }
        if (mAsr != null){
            mAsr.setAsrListener(null);
        }
        super.onDestroy();
    }
}
