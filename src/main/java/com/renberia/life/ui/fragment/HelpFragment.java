/*
 * Fills a four-item help layout, giving each item its icon and label text. The fragment loads no
 * data and has no listeners; it only returns true from both autoLoadData and displayView().
 */
package com.renberia.life.ui.fragment;

import com.android.baselibrary.base.BaseFragment;
import com.renberia.life.R;
import com.renberia.life.binding.FrameItemsBinding;

public class HelpFragment extends BaseFragment<FrameItemsBinding> {
    @Override
    public int initLayout() {
        return R.layout.fragment_help;
    }

    @Override
    public void init() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(FrameItemsBinding contentBinding) {
        // Items are set by name in the binding, not by position, so the fourth item's icon is set
        // before the first.
        contentBinding.fourthItem.iconView.setImageResource(R.mipmap.help_icon_chat);
        contentBinding.firstItem.iconView.setImageResource(R.mipmap.help_icon_plane);
        contentBinding.fifthItem.iconView.setImageResource(R.mipmap.help_icon_weather);
        contentBinding.secondItem.iconView.setImageResource(R.mipmap.help_icon_navigate);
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
