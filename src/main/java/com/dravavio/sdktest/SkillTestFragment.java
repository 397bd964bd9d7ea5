package com.dravavio.sdktest;

import com.dravavio.comm.test.ButtonTextFragment;

public class SkillTestFragment extends ButtonTextFragment {

    @Override
    public String getClassName() {
        setChildPageName("com.dravavio.sdktest.skill");
        return "技能测试类";
    }


    @Override
    protected void initEvent() {

        addNewText("\u673a\u7968\u6d4b\u8bd5");
        addNewText("火车票api测试");
        addNewText("打车测试类");
        addNewText("代驾测试类");
        addNewText("外卖测试类");
        addNewText("互动小说故事类");
        addNewText("音乐测试类");
        addNewText("发票测试类");

    }
}
