/*
 * Shows the message push settings screen by setting the navigation title and writing the same
 * string resource into the tab switch's title text when the view is displayed; it loads no data.
 */
package com.renberia.life.ui.activity.personage;

import com.android.baselibrary.base.NavigationActivity;
import com.renberia.life.R;
import com.renberia.life.binding.ActivityMessagePushBinding;

public class MessagePushActivity extends NavigationActivity<ActivityMessagePushBinding> {

    @Override
    public int initLayout() {
        return R.layout.activity_message_push_layout;
    }

    @Override
    public void init() {
        setTitle(R.string.message_push_text);
    }

    @Override
    public void initView(ActivityMessagePushBinding binding) {

    }


    @Override
    public void initData() {

    }

    @Override
    public void displayView(ActivityMessagePushBinding binding) {
        binding.tabSwitch.titleText.setText(R.string.message_push_text);
    }
}
