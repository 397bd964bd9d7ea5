package com.renberia.life.ui.fragment;

import com.android.baselibrary.base.BaseFragment;
import com.renberia.life.binding.FrameItemsBinding;

/**
 * Static help screen. Four tiles each get an icon and a sample phrase, and no data is loaded.
 */
public class HelpFragment extends BaseFragment<FrameItemsBinding> {
    @Override
    public int initLayout() {
        return 2131493093;
    }

    @Override
    public void init() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(FrameItemsBinding contentBinding) {
        contentBinding.fourthItem.iconView.setImageResource(2131558952);
        contentBinding.firstItem.iconView.setImageResource(2131558956);
        contentBinding.fifthItem.iconView.setImageResource(2131558958);
        contentBinding.secondItem.iconView.setImageResource(2131558955);
        contentBinding.fourthItem.labelText.setText("我们聊天吧");
        contentBinding.firstItem.labelText.setText("帮我订机票");
        contentBinding.fifthItem.labelText.setText("明天天气怎么样");
        contentBinding.secondItem.labelText.setText("我现在在哪儿啊");
    }

    @Override
    public boolean autoLoadData() {
        return true;
    }

    @Override
    public boolean displayView() {
        return true;
    }

    @Override
    public void displayView(FrameItemsBinding contentBinding) {

    }
}
