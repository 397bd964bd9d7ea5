package com.dravavio.sdktest;

import com.dravavio.comm.test.ButtonTextFragment;

public class OtherTestFragment extends ButtonTextFragment {

    @Override
    public String getClassName() {
        setChildPageName("com.dravavio.sdktest.other");
        return "其他测试类";
    }


    @Override
    protected void initEvent() {

        addNewText("系统控制测试类");
        addNewText("录音测试类");
        addNewText("队列测试");
        addNewText("播放器测试");
        addNewText("web页面显示");

    }
}
