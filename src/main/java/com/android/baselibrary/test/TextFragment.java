package com.android.baselibrary.test;

import com.dravavio.comm.test.ButtonTextFragment;

import java.util.List;

/**
 * 测试入口页：列出包内找到的所有测试页，点击按钮打开对应页面
 */
public class TextFragment extends ButtonTextFragment {

    @Override
    public String getClassName() {
        return FragmentFactory.TEXT_VIEW_CLASSIFY;
    }

    @Override
    protected void initEvent() {
        List<String> names = FragmentFactory.initFragmentCount(getContext());
        for (String name : names) {
            if (!FragmentFactory.TEXT_VIEW_CLASSIFY.equals(name)) {
                addNewText(name);
            }
        }
    }
}
