package com.dravavio.sdktest;

import com.dravavio.comm.test.ButtonTextFragment;

public class UserTestFragment extends ButtonTextFragment {

    @Override
    public String getClassName() {
        setChildPageName("com.dravavio.sdktest.account");
        return "账号测试类";
    }


    @Override
    protected void initEvent() {

        addNewText("初始化功能测试");
        addNewText("账号登录测试");
        addNewText("出行人测试");

    }
}
