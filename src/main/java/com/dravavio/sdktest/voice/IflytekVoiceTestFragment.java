/*
 * Runs a speech-recognition singleton from a button page. initEvent adds five command buttons and
 * attaches one listener to IflytekAsr.getInstance(). onClick maps each button tag to init, start,
 * cancel, stop or release on that same singleton. Listener callbacks report through updateText,
 * which hands each string to the TextView's UI queue. After every final result the listener
 * schedules another start, so recognition loops until stop, cancel, destroy or onDestroy clears
 * restartEnabled.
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

import app.voice.asr.IflytekAsr;

public class IflytekVoiceTestFragment extends ButtonTextFragment implements View.OnClickListener {
    /**
     * Log tag, used only for volume readings, which are logged rather than shown.
     */
    private static final String TAG = IflytekVoiceTestFragment.class.getSimpleName();
    /**
     * 显示文字
     */
    private TextView tv_text;
    /**
     * 识别结束后是否自动重新启动
     */
    private volatile boolean restartEnabled = true;

    @Override
    protected void initEvent() {
        addTextName("初始化识别引擎",this);
        addTextName("启动识别",this);
        addTextName("取消识别",this);
        addTextName("停止识别",this);
        addTextName("销毁识别",this);

        // Every callback sends one status line to updateText, which replaces the shown text; only
        // onArsStop appends to what is already there.
        IflytekAsr.getInstance().setAsrListener(new IAsrListener() {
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
                // Each final result schedules a new start 500 ms later on the background handler,
                // so recognition repeats continuously. Stop, cancel, destroy and onDestroy turn
                // off restartEnabled, so a pending restart then does nothing.
                Global.getBackgroundHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (restartEnabled) {
                            IflytekAsr.getInstance().start();
                        }
                    }
                },500);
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
                // Waits 1.5 s on the main thread, then appends the stop note to whatever text is
                // showing at that moment, so a message posted in between becomes the line the note
                // follows.
                Global.getMainThreadHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        updateText(tv_text.getText() + "\n" +" 识别已停止");
                    }
                },1500);
            }
        });


        // Fills the remaining layout in both directions; every updateText call needs this view to
        // be assigned.
        tv_text = addText(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
        tv_text.setTextColor(Color.BLACK);




    }

    @Override
    public void onClick(View v) {
        // Cases match the labels passed to addTextName, so renaming a button means changing its
        // case too; a null tag makes the String switch throw NullPointerException, and an unknown
        // tag falls to default and does nothing.
        switch ((String)v.getTag()){
            case "初始化识别引擎":
                // The init outcome is only displayed; no flag records it, so the other buttons
                // never check whether init succeeded.
                IflytekAsr.getInstance().init(new IAsr.InitCallBack() {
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
                // Re-enables the auto-restart loop that cancel, stop or destroy turned off.
                restartEnabled = true;
                IflytekAsr.getInstance().start();
                break;
            case "取消识别":
                // The flag is cleared before the engine call, so a final result delivered during
                // cancel queues a restart that already sees false.
                restartEnabled = false;
                IflytekAsr.getInstance().cancel();
                break;
            case "停止识别":
                restartEnabled = false;
                IflytekAsr.getInstance().stop();
                break;
            case "销毁识别":
                restartEnabled = false;
                IflytekAsr.getInstance().release();
                break;
            default:
                break;
        }

    }
    @Override
    public void onDestroy() {
        // The flag is cleared before release, so a restart still waiting on the background handler
        // skips start instead of starting the released engine.
        super.onDestroy();
        restartEnabled = false;
        IflytekAsr.getInstance().release();

    }
    @Override
    protected void updateText(final String text) {
        // TextView.post runs the setter on the UI thread, so engine callbacks and the background
        // handler can call this from any thread; the text shown is whichever posted update ran
        // last.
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
        return "讯飞语音测试";
    }
}
