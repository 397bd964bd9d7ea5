/*
 * Loads talk categories through HomeConfigRepository and passes them to SmalltalkPresenter, which
 * owns the list. Choosing a talk leaves the screen and hands the text to
 * AIChatService.showVoiceData, while the presenter's close action only leaves. A new intent reruns
 * the whole load.
 */
package com.renberia.life.ui.activity.smalltalk;

import android.content.Intent;

import com.android.baselibrary.base.NavigationActivity;
import com.dravavio.qiwu.api.APICallback;
import com.renberia.life.HomeConfigRepository;
import com.android.baselibrary.R;
import com.renberia.life.bean.ChatTalkBean;
import com.renberia.life.binding.ImageRecyclerBinding;
import com.renberia.life.service.AIChatService;

import java.util.List;

public class SmalltalkActivity extends NavigationActivity<ImageRecyclerBinding> {
    /**
     * Null until initView runs, so initData depends on initView having come first.
     */
    private SmalltalkPresenter talkView;

    private void bindTalkListener(){
        talkView.setListener(new SmalltalkPresenter.TalkListener() {
            @Override
            public void onTalkSelected(String talk) {
                // The screen is left before the talk is handed to the chat service.
                onBackPressed();
                AIChatService.getInstance().showVoiceData(talk, true);
            }

            @Override
            public void onClose() {
                onBackPressed();
            }
        });
    }

    @Override
    public void init() {
        getNavigationBar().setHideLine(true);
    }

    @Override
    public int initLayout() {
        return R.layout.activity_container;
    }

    @Override
    public void initView(ImageRecyclerBinding binding) {
        talkView = new SmalltalkPresenter(binding);
    }

    @Override
    public void displayView(ImageRecyclerBinding binding) {
    }

    @Override
    public void initData() {
        // Clears any header views before each load.
        getViewBind().headerContainer.removeAllViews();
        HomeConfigRepository.getInstance().requestTalkData(new APICallback<List<ChatTalkBean>>() {
            @Override
            public void onSucceed(List<ChatTalkBean> data) {
                talkView.setTalks(data);
            }

            // Errors are ignored, so the list keeps whatever it showed before.
            @Override
            public void onError(int code, String msg) {

            }
        });
        // Set on every load; each call replaces the presenter's previous listener.
        bindTalkListener();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reloads when the activity is reused, and setTalks then resets each category to its first
        // page.
        initData();
    }

}
