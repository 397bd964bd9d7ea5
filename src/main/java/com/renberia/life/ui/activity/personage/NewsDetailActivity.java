/*
 * Shows one news item passed in the "data2" extra and lets the user play or pause it through the
 * shared MusicPlayer singleton. The activity registers itself as a player listener in init and
 * removes itself in onDestroy, so player events update the play button only while the activity is
 * alive. Entry and exit are reported to ChatNewsController, and the exit report carries the time
 * spent on the page. The play button shows chat_news_pause_icon while this item plays and
 * chat_news_icon otherwise.
 */
package com.renberia.life.ui.activity.personage;

import android.view.View;

import com.android.baselibrary.base.NavigationActivity;
import com.renberia.life.R;
import com.renberia.life.binding.ActivityNewsDetailBinding;
import com.renberia.life.entity.MusicEntity;
import com.renberia.life.listener.MusicPlayerListener;
import com.renberia.life.manager.MusicPlayer;
import com.renberia.life.adapter.star.ChatNewsController;
import com.renberia.life.util.DateTimeUtil;

import java.util.ArrayList;
import java.util.List;

public class NewsDetailActivity extends NavigationActivity<ActivityNewsDetailBinding> implements MusicPlayerListener {

    /**
     * Because the list is static, the one set by setMusicEntities is shared by every instance and
     * outlives them; it is handed to the player as the playlist whenever playback starts here.
     */
    private static List<MusicEntity> musicEntities = new ArrayList<>();
    MusicEntity musicEntity;
    private long startTime;

    public static List<MusicEntity> getMusicEntities() {
        return musicEntities;
    }

    public static void setMusicEntities(List<MusicEntity> musicEntities) {
        NewsDetailActivity.musicEntities = musicEntities;
    }

    @Override
    public int initLayout() {
        return R.layout.activity_new_detail_layout;
    }

    @Override
    public void init() {
        setTitle(R.string.news_details_text);
        musicEntity = (MusicEntity) getIntent().getSerializableExtra("data2");
        // Captured here and subtracted in onDestroy; opening at 1000 ms and closing at 6000 ms
        // reports "5000".
        startTime=System.currentTimeMillis();
        MusicPlayer.getInstance().addListener(this);
        if (musicEntity != null) {
            ChatNewsController.getInstance().reportNewsDetailEnter(musicEntity.getGlobalId());
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void displayView(ActivityNewsDetailBinding binding) {

    }

    @Override
    public void initListener(final ActivityNewsDetailBinding binding) {
        if (musicEntity != null) {
            getNavigationViewBind().playImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (MusicPlayer.getInstance().isPlaying()) {
                        // Only an item with the same globalId counts as this one; anything else
                        // that is playing falls to the else branch.
                        if (MusicPlayer.getInstance().getCurrentMusic() != null && MusicPlayer.getInstance().getCurrentMusic().getGlobalId().equals(musicEntity.getGlobalId())) {
                            getNavigationViewBind().playImg.setImageResource(R.mipmap.chat_news_icon);
                            MusicPlayer.getInstance().pause(true);
                            // setManualPause marks this pause in the player as one the user asked
                            // for.
                            MusicPlayer.getInstance().setManualPause(true);
                            ChatNewsController.getInstance().reportPause(ChatNewsController.NewsSource.FROM_NEWSDETAILS);
                        } else {
                            // Another item is playing, so it is stopped first; this item then
                            // becomes current with the shared list and is started.
                            MusicPlayer.getInstance().stop();
                            getNavigationViewBind().playImg.setImageResource(R.mipmap.chat_news_pause_icon);
                            MusicPlayer.getInstance().setCurrentMusic(musicEntity);
                            if (musicEntities != null) {
                                MusicPlayer.getInstance().setMusicList(musicEntities);
                            }
                            MusicPlayer.getInstance().startPlay();
                            ChatNewsController.getInstance().reportStart(ChatNewsController.NewsSource.FROM_NEWSDETAILS);
                        }
                    } else {
                        // Nothing is playing, so this item is set as current, given the shared
                        // list and started.
                        getNavigationViewBind().playImg.setImageResource(R.mipmap.chat_news_pause_icon);
                        MusicPlayer.getInstance().setCurrentMusic(musicEntity);
                        ChatNewsController.getInstance().reportStart(ChatNewsController.NewsSource.FROM_NEWSDETAILS);
                        if (musicEntities != null) {
                            MusicPlayer.getInstance().setMusicList(musicEntities);
                        }
                        MusicPlayer.getInstance().startPlay();
                    }
                }
            });
        }
    }

    @Override
    public void initView(ActivityNewsDetailBinding binding) {

        if (musicEntity != null) {
            getNavigationViewBind().titleText.setText(musicEntity.getName());
            getNavigationViewBind().musicLabelText.setText(musicEntity.getName());
            getNavigationViewBind().categoryName.setText(musicEntity.getCategory());
            // getTime must hold a numeric string, because Long.valueOf throws
            // NumberFormatException otherwise; the parsed value goes to DateTimeUtil for
            // formatting.
            getNavigationViewBind().categoryTime.setText(DateTimeUtil.formatRecentTimeWithToday(Long.valueOf(musicEntity.getTime())));
            getNavigationViewBind().contentText.setText(musicEntity.getContent());

            // The pause icon is set only when this exact item is already playing, so opening the
            // page mid-playback shows the matching button state.
            if (MusicPlayer.getInstance().isPlaying() && MusicPlayer.getInstance().getCurrentMusic() != null && MusicPlayer.getInstance().getCurrentMusic().getGlobalId().equals(musicEntity.getGlobalId())) {
                getNavigationViewBind().playImg.setImageResource(R.mipmap.chat_news_pause_icon);
            }
        }
    }

    @Override
    public void onChange(MusicEntity musicEntity) {

    }

    @Override
    public void onPause(MusicEntity musicEntity) {
    }

    @Override
    public void onStart(MusicEntity musicEntity) {

    }

    @Override
    public void onStop(MusicEntity musicEntity) {

    }

    @Override
    public void onReset(MusicEntity musicEntity) {

    }

    @Override
    public void onCompletion(MusicEntity musicEntity) {
        // Any completion resets the button, even when the finished item is not this page's item.
        getNavigationViewBind().playImg.setImageResource(R.mipmap.chat_news_icon);
    }

    @Override
    public void onModeChange() {

    }

    @Override
    public void onNext(MusicEntity next) {
        // A null musicEntity always leads to the play icon; otherwise the pause icon shows only
        // when the player has moved on to this page's item.
        if (musicEntity == null || !next.getGlobalId().equals(musicEntity.getGlobalId())) {
            getNavigationViewBind().playImg.setImageResource(R.mipmap.chat_news_icon);
        } else {
            getNavigationViewBind().playImg.setImageResource(R.mipmap.chat_news_pause_icon);
        }
    }

    @Override
    public void onLast(MusicEntity last) {

    }

    @Override
    public void onRelease(MusicEntity musicEntity, boolean isTrueVolume) {

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        if (musicEntity != null) {
            // The elapsed time in milliseconds is sent as a string; no exit is reported when no
            // item was passed in.
            ChatNewsController.getInstance().reportNewsDetailExit(musicEntity.getGlobalId(), String.valueOf(System.currentTimeMillis() - startTime));
        }
        // Removing the listener before super.onDestroy stops the singleton from calling back into
        // this activity's views after it is destroyed.
        MusicPlayer.getInstance().removeListener(this);
        super.onDestroy();
    }
}
