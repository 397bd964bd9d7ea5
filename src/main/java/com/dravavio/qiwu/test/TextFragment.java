package com.dravavio.qiwu.test;

import com.dravavio.comm.test.ButtonTextFragment;

import java.util.HashMap;
import java.util.List;

/**
 * 测试页首页：列出 com.dravavio.sdktest 下的测试分类，点击打开对应分类
 */
public class TextFragment extends ButtonTextFragment {

    private static final String TEST_PACKAGE = "com.dravavio.sdktest";

    public TextFragment() {
        // FragmentUtils 在页面加入时就按子页面包名查找子页面，早于 getClassName/initEvent
        setChildPageName(TEST_PACKAGE);
    }

    @Override
    public String getClassName() {
        setChildPageName(TEST_PACKAGE);
        return FragmentFactory.TEXT_VIEW_CLASSIFY;
    }

    @Override
    protected void initEvent() {
        setChildPageName(TEST_PACKAGE);
        if (getContext() == null) {
            return;
        }
        List<String> classNames = FragmentFactory.getClassName(TEST_PACKAGE, getContext());
        List<String> names = FragmentFactory.createFragment(classNames, new HashMap<String, ButtonTextFragment>());
        for (String name : names) {
            addNewText(name);
        }
    }
}
