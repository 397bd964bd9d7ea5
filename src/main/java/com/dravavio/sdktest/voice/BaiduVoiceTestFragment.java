/*
 * Drives the wake-up, recognition and TTS engines, each reached through a getInstance singleton,
 * from a panel of buttons, and shows their events in one text view. initEvent registers a single
 * wake-up listener and a single recognition listener, and both report to the view. onClick maps
 * each button tag to one engine call: init, start, stop, cancel, pause, resume, volume or release.
 * TTS results arrive through a callback passed with each play call, and init outcomes arrive
 * through per-call callbacks. onDestroy detaches both listeners and releases all three engines.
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
import com.dravavio.qiwu.module.asr.IAsr;
import com.dravavio.qiwu.module.asr.IAsrListener;
import com.dravavio.qiwu.module.tts.ITTS;
import com.dravavio.qiwu.module.wakeup.IWakeup;
import com.dravavio.qiwu.module.wakeup.IWakeupListener;

import speech.engine.baidu.module.impl.BaiduAsr;
import speech.engine.baidu.module.impl.BaiduTts;
import speech.engine.baidu.module.impl.BaiduWakeup;

/**
 * Description: 百度语音模块测试类
 */
public class BaiduVoiceTestFragment extends ButtonTextFragment implements View.OnClickListener {

    private static final String TAG = BaiduVoiceTestFragment.class.getSimpleName();
    private TextView tv_text;
    /**
     * Counts wake-ups for display. It is pre-incremented in onWakeUp, so the first wake-up logs
     * the keyword with 0 but shows it with 1.
     */
    private int count;

    @Override
    protected void initEvent() {
        addTextName("初始化唤醒引擎", this);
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

        // The anonymous listeners capture this fragment, so the singleton holds a reference to it
        // until onDestroy sets the listener back to null.
        BaiduWakeup.getInstance().setWakeupListener(new IWakeupListener() {
            @Override
            public void onWakeUp(String keyWord) {
                LogUtil.i(TAG, "唤醒成功:" + keyWord + count);
                updateText("唤醒成功:" + keyWord + (++count));
            }

            @Override
            public void onWakeupStateChange(int wakeupState, String msg) {
                LogUtil.i(TAG, "唤醒状态改变 wakeupSate:" + wakeupState + "  msg:" + msg);
                updateText("唤醒状态改变 wakeupSate:" + wakeupState + "  msg:" + msg);
            }
        });


        BaiduAsr.getInstance().setAsrListener(new IAsrListener() {
            @Override
            public void onSpeechBegin() {
                updateText("开始说话");
            }

            @Override
            public void onSpeechEnd() {
                updateText("说话停顿");
            }

            @Override
            public void onFinishText(String finalText) {
                updateText("最终文本：" + finalText);
            }

            @Override
            public void onPartialText(String partialText) {
                updateText("临时文本：" + partialText);
            }

            @Override
            public void onVolume(float volume) {
                LogUtil.i(TAG, "声音:" + volume);
            }

            @Override
            public void onRecordStart() {
                updateText("启动识别");
            }

            @Override
            public void onRecordStop() {
                updateText("停止说话");
            }

            @Override
            public void onArsStop() {
                // Waits 1500 ms on the main thread and then reads the view's text at that moment.
                // Any text posted in between, such as a final result, is kept, and the stop note
                // is added on a new line below it.
                Global.getMainThreadHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        updateText(tv_text.getText() + "\n 识别已停止");

                    }
                },1500);
            }

            @Override
            public void onFinishError(int errorCode, String errorMsg) {
                updateText("识别出错--errCode" + errorCode + "  msg:" + errorMsg);
            }
        });


        // updateText dereferences this field, so it must be set before any listener callback
        // reaches updateText.
        tv_text = addText(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        tv_text.setTextColor(Color.BLACK);
    }

    @Override
    public void onClick(View v) {
        // Case strings match the names given to addTextName in initEvent; a tag with no matching
        // case does nothing.
        switch ((String) v.getTag()) {
            case "初始化唤醒引擎":
                // Success or failure is reported only through this callback, as both a log line
                // and a line in the view.
                BaiduWakeup.getInstance().init(new IWakeup.InitCallBack() {
                    @Override
                    public void onInitError(int errorCode, String errorMsg) {
                        LogUtil.i(TAG, "百度唤醒初始化失败 code:" + errorCode + " error:" + errorMsg);
                        updateText("百度唤醒初始化失败 code:" + errorCode + " error:" + errorMsg);
                    }

                    @Override
                    public void onInitSucceed() {
                        LogUtil.i(TAG, "百度唤醒初始化成功");
                        updateText("百度唤醒初始化成功");
                    }
                });
                break;
            case "启动唤醒":
                BaiduWakeup.getInstance().start();
                break;
            case "停止唤醒":
                BaiduWakeup.getInstance().stop();
                break;
            case "销毁唤醒":
                BaiduWakeup.getInstance().release();
                break;
            case "初始化识别引擎":
                BaiduAsr.getInstance().init(new IAsr.InitCallBack() {
                    @Override
                    public void onInitError(int errorCode, String errorMsg) {
                        updateText("识别引擎初始化失败 code:" + errorCode + "  error:" + errorMsg);
                    }

                    @Override
                    public void onInitSucceed() {
                        updateText("识别引擎初始化成功");
                    }
                });
                break;
            case "启动识别":
                BaiduAsr.getInstance().start();
                break;
            case "取消识别":
                BaiduAsr.getInstance().cancel();
                break;
            case "停止识别":
                BaiduAsr.getInstance().stop();
                break;
            case "销毁识别":
                BaiduAsr.getInstance().release();
                break;
            case "初始化tts播报":
                BaiduTts.getInstance().init(new ITTS.InitCallBack() {
                    @Override
                    public void onInitError(int errorCode, String errorMsg) {
                        updateText("百度tts初始化失败  code:" + errorCode + "   error:" + errorMsg);
                    }

                    @Override
                    public void onInitSucceed() {
                        updateText("百度tts初始化成功");
                    }
                });
                break;
            case "开始播放":
                // Speaks a fixed sentence. The callback turns the four ITTS state constants into
                // status text, and any other value leaves the view unchanged.
                BaiduTts.getInstance().play("今天天气怎么样", new ITTS.ITTSCallBack() {
                    @Override
                    public void onResult(int result) {
                        switch (result) {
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
                        }
                    }
                });
                break;
            case "设置音量":
                // Sets the TTS volume to a fixed 1.0f.
                BaiduTts.getInstance().setVolume(1.0f);
                break;
            case "暂停播放":
                BaiduTts.getInstance().pause();
                break;
            case "恢复播放":
                BaiduTts.getInstance().resume();
                break;
            case "停止播放":
                BaiduTts.getInstance().stop();
                break;
            case "销毁tts播放":
                // Release here, and in onDestroy, goes through the singleton, so it frees the same
                // engine instance that any other user of getInstance sees.
                BaiduTts.getInstance().release();

                break;
        }

    }

    /**
     * The listeners are cleared before release, so the singletons drop their references to this
     * fragment and its views before the engines are freed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        BaiduWakeup.getInstance().setWakeupListener(null);
        BaiduAsr.getInstance().setAsrListener(null);
        BaiduWakeup.getInstance().release();
        BaiduAsr.getInstance().release();
        BaiduTts.getInstance().release();
    }

    @Override
    protected void updateText(final String text) {
        // Posting runs setText on the UI thread, since the engine callbacks above may arrive on
        // other threads.
        tv_text.post(new Runnable() {
            @Override
            public void run() {
                tv_text.setText(text);
            }
        });
    }

    @Override
    public String getClassName() {
        return "百度语音测试";
    }
}
