/*
 * Voice test menu page: getClassName registers a child page name and returns the title, and
 * initEvent adds one text entry per voice engine or voice component test.
 */
package com.dravavio.sdktest;

import android.view.View;

import com.dravavio.comm.test.ButtonTextFragment;

public class VoiceTestFragment extends ButtonTextFragment implements View.OnClickListener {

    @Override
    public String getClassName() {
        setChildPageName("com.dravavio.sdktest.voice");
        return "语音测试类";
    }


    @Override
    protected void initEvent() {

        // Entries are added in this order; nothing is attached to them here, and onClick does
        // nothing.
        addNewText("百度语音测试");
        addNewText("云之声语音测试");
        addNewText("讯飞语音测试");
        addNewText("思必驰语音测试");
        addNewText("齐悟sdk语音测试");
        addNewText("tts测试类");
        addNewText("降噪组件测试类");
        addNewText("录音组件测试类");
        addNewText("鱼亮语音测试类");
        addNewText("声翰语音测试");

    }
    @Override
    public void onClick(View v) {

    }
}
