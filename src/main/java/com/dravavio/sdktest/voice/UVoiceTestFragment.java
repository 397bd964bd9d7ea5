/*
 * Drives a speech recognizer from a row of test buttons and shows its progress in one text view.
 * initEvent registers five button labels, installs a single recognition listener on the recognizer
 * singleton and then creates the text view. onClick dispatches on the clicked view's tag, which is
 * compared against those same labels. Initialization starts the recognizer and the recording
 * manager side by side, and only a successful recording init creates an audio source and attaches
 * it to the recognizer. Every callback writes through updateText, which replaces the displayed
 * text, and onDestroy releases the recognizer.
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
import com.dravavio.qiwu.module.record.AudioRecordManager2;
import com.dravavio.qiwu.module.record.IAudioProcessing;
import com.dravavio.qiwu.module.record.IAudioSource;

import app.voice.asr.WebSocketAsr;

public class UVoiceTestFragment extends ButtonTextFragment implements View.OnClickListener {

    private static final String TAG = UVoiceTestFragment.class.getSimpleName();


    /**
     * updateText dereferences this view, so it must be assigned before any listener callback
     * arrives; initEvent assigns it only after installing the listener.
     */
    private TextView tv_text;

    @Override
    protected void initEvent() {

        addTextName("初始化识别引擎",this);
        addTextName("启动识别",this);
        addTextName("取消识别",this);
        addTextName("停止识别",this);
        addTextName("销毁识别",this);

        //设置识别回调
        WebSocketAsr.getInstance().setAsrListener(new IAsrListener() {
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

                updateText("临时文本："+text);

            }

            @Override
            public void onFinishText(String text) {

                updateText("最终文本："+text);

            }

            @Override
            public void onRecordStop() {

            }

            @Override
            public void onFinishError(int errorCode, String errorMessage) {

                updateText("识别出错--errCode"+errorCode+"  msg:"+errorMessage);

            }

            @Override
            public void onArsStop() {

                // Waits 1500 ms on the main thread and then appends to whatever is shown at that
                // moment, so for example "最终文本：你好" becomes "最终文本：你好\n 识别已停止"; every other callback
                // replaces the text instead.
                Global.getMainThreadHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        updateText(tv_text.getText() + "\n 识别已停止");
                    }
                },1500);


            }

            @Override
            public void onVolume(float volume) {

                LogUtil.i(TAG,"声音:"+volume);
            }
        });


        tv_text = addText(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        tv_text.setTextColor(Color.BLACK);

    }


    @Override
    public void onClick(View v) {

        // The tag is cast to String, so each clicked view must carry a String tag; the cases
        // compare it against the exact strings passed to addTextName, and a tag matching none of
        // them passes through the switch without effect.
        String tag = (String) v.getTag();



        switch (tag) {

            // Both engines are initialized in one press, independently; neither call waits for the
            // other, and nothing stops 启动识别 from being pressed before either callback has run.
            case "初始化识别引擎":


                //初始化识别引擎
                WebSocketAsr.getInstance().init(new IAsr.InitCallBack() {
                    @Override
                    public void onInitError(int errCode, String errMsg) {
                        updateText("识别引擎初始化失败 code:"+errCode+"  error:"+errMsg);
                    }

                    @Override
                    public void onInitSucceed() {
                        updateText("识别引擎初始化成功");

                    }
                });



                //初始化录音引擎
                AudioRecordManager2.getInstance().init(new IAudioProcessing.InitCallBack() {


                            @Override
                            public void onInitError(int errCode, String errMsg) {
                                updateText("录音引擎初始化失败 code:"+errCode+"  error:"+errMsg);
                            }

                            // The audio source is created and attached to the recognizer only on
                            // this success path; on a recording init failure this fragment never
                            // gives the recognizer a source.
                            @Override
                            public void onInitSucceed() {
                                //创建音源
                                IAudioSource audioSource = AudioRecordManager2.getInstance().createAudioSource();
                                //设置音源
                                WebSocketAsr.getInstance().setAudioSource(audioSource);
                            }
                });


                break;
            case "启动识别":

                WebSocketAsr.getInstance().start();

                break;
            case "取消识别":
                WebSocketAsr.getInstance().cancel();
                break;

            case "停止识别":

                WebSocketAsr.getInstance().stop();
                break;
            case "销毁识别":

                WebSocketAsr.getInstance().release();
                break;

        }

    }


    @Override
    public void onDestroy() {
        // The recognizer is reached through getInstance rather than owned by the fragment, so it
        // is released here even if 销毁识别 was never pressed, and a second time if it was.
        super.onDestroy();
        WebSocketAsr.getInstance().release();
    }

    @Override
    protected void updateText(final String text) {
        // View.post runs setText on the UI thread, so callbacks can call this from any thread; the
        // whole text is replaced, never appended.
        tv_text.post(new Runnable() {
            @Override
            public void run() {
                tv_text.setText(text);
            }
        });
    }

    @Override
    public String getClassName() {
        return "声翰语音测试";
    }
}
