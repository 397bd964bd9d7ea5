/*
 * Switches among three TTS singletons held in one ITTS field and sends playback commands to
 * whichever is selected. initEvent selects HunterTts by default, builds the text view and adds the
 * buttons. onClick either replaces the field, initializes the current engine, or calls play,
 * pause, resume, stop or release on it. Switching only reassigns the reference: the previous
 * engine is not stopped or released, and the new one is not initialized until the init button is
 * pressed.
 */
package com.dravavio.sdktest.voice;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dravavio.comm.Global;
import com.dravavio.comm.test.ButtonTextFragment;
import com.dravavio.comm.util.LogUtil;
import com.dravavio.qiwu.module.tts.ITTS;

import app.tts.cloud.AzureTts;
import app.tts.cloud.HunterTts;
import app.voice.engine.impl.tts.SdkTts;

public class TTSTestFragment extends ButtonTextFragment implements View.OnClickListener {
    public static final String TAG = TTSTestFragment.class.getSimpleName();

    /**
     * The currently selected engine. Most commands read it on the main thread; play reads it on
     * the background handler's thread.
     */
    ITTS instance;

    @Override
    protected void initEvent() {
        instance = HunterTts.getInstance();
        tv_text = addText(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));

        tv_text.setTextColor(Color.BLACK);
        addTextName("切换hunterTTS播报",this);
        addTextName("切换微软TTS播报",this);
        addTextName("切换齐悟tts播报",this);
        addTextName("初始化微软TTS",this);
        addTextName("开始播放",this);
        addTextName("设置音量",this);
        addTextName("暂停播放",this);
        addTextName("恢复播放",this);
        addTextName("停止播放",this);
        addTextName("销毁tts播放",this);
    }

    @Override
    public void onClick(View v) {
        switch ((String) v.getTag()) {
            // Initializes whichever engine is currently selected, regardless of the button label.
            // A failure shows only a fixed message, dropping errorCode and msg.
            case "初始化微软TTS":
                if (instance != null) {
                    instance.init(new ITTS.InitCallBack() {
                        @Override
                        public void onInitSucceed() {
                            updateText("初始化成功");
                        }

                        @Override
                        public void onInitError(int errorCode, String msg) {
                            updateText("初始化失败");
                        }
                    });
                }
                break;
            case "开始播放":
                updateText("开始播放");

                // play is posted to the background handler, so the field is read when the Runnable
                // runs. A switch pressed before then changes which engine plays. The other
                // commands call the engine directly on the main thread.
                Global.getBackgroundHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        instance.play("今天天气怎么样", new ITTS.ITTSCallBack() {
                            @Override
                            public void onResult(int code) {
                                // The raw callback code is logged and displayed without mapping it
                                // to a state name.
                                LogUtil.i(TAG, "" + code);
                                updateText("code:" + code);
                            }
                        });
                    }
                });
                break;
            case "暂停播放":
                instance.pause();
                break;
            case "恢复播放":
                instance.resume();
                break;
            case "停止播放":
                instance.stop();
                break;
            case "销毁tts播放":
                instance.release();
                break;
            // Only the reference changes; nothing is called on either the old or the new engine.
            case "切换hunterTTS播报":
                instance = HunterTts.getInstance();
                break;
            case "切换微软TTS播报":
                instance = AzureTts.getInstance();
                break;
            case "切换齐悟tts播报":
                instance = SdkTts.getInstance();
                break;
            default:
                break;
        }
    }

    @Override
    public String getClassName() {
        // Fixed label for this page, overriding the base class hook.
        return "tts测试类";
    }
}
