/*
 * Loads a pairing report for the order id in the "data" extra and spreads its parts over five
 * pager tabs, with a button that reads the current tab aloud. initData requests the report, and
 * showConstellationReport stores it and refreshes the loading layout. displayView builds the tab
 * fragments only once report is set. Each tab fragment builds its own text through buildShareText,
 * and the button picks the fragment by currentPosition. Any page-scroll state change stops reading
 * through resetReadState, which also empties the queue so the next press rebuilds the text.
 */
package com.renberia.life.ui.activity.order;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.util.SparseArrayCompat;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.android.baselibrary.base.BaseFragment;
import com.android.baselibrary.base.NavigationActivity;
import com.android.baselibrary.entity.EventBusEntity;
import com.android.baselibrary.ui.view.LoadingLayout;
import com.renberia.life.R;
import com.renberia.life.binding.TabPagerBinding7;
import com.renberia.life.adapter.FragmentSwitcherAdapter;
import com.renberia.life.entity.ConstellationReportEntity;
import com.renberia.life.manager.ApiRequestBuilder;
import com.renberia.life.manager.AzureVoiceManager;
import com.renberia.life.manager.PlayManager;
import com.renberia.life.manager.TtsManager;
import com.renberia.life.presenter.ConstellationReportPresenter;
import com.renberia.life.view.ConstellationReportView;
import com.renberia.life.ui.fragment.constellation.MarriagePartnerFragment;
import com.renberia.life.ui.fragment.constellation.MarriageTimingFragment;
import com.renberia.life.ui.fragment.constellation.MeetingPlaceFragment;
import com.renberia.life.ui.fragment.constellation.MeetingTimingFragment;
import com.renberia.life.ui.fragment.constellation.SingleProposalFragment;

@SuppressLint("Registered")
public class ConstellationPairActivity extends NavigationActivity<TabPagerBinding7> implements ConstellationReportView {
    /**
     * Tab fragments keyed 0 to 4 in the same order as titles; the button handler casts each key to
     * its own fragment class.
     */
    SparseArrayCompat<BaseFragment> fragments = new SparseArrayCompat<>();
    /**
     * Page index taken from onPageScrolled; it selects the fragment for lazyData and for building
     * text to read.
     */
    private int currentPosition = 0;

    private ConstellationReportEntity report;
    private String reportId;

    @Override
    public int initLayout() {
        return R.layout.activity_constellation_pair;
    }

    @Override
    public void init() {
        setTitle(R.string.found_destined_ta);
        reportId = getIntent().getStringExtra("data");
    }

    @Override
    public void initData() {
        ConstellationReportPresenter presenter = new ConstellationReportPresenter(this);
        presenter.load(ApiRequestBuilder.buildOrderIdParams(reportId));
    }

    @Override
    protected void onDestroy() {
        // Reading runs on getInstance managers that outlive the activity, so it is stopped before
        // the screen is destroyed.
        resetReadState();
        super.onDestroy();
    }

    @Override
    public void onEvent(EventBusEntity eventBusEntity) {
        super.onEvent(eventBusEntity);
        switch (eventBusEntity.getMessage()) {
            // The report-finished message returns the icon to play.
            case "报告阅读完成":
                getNavigationViewBind().icon.setImageResource(R.mipmap.xz_icon_play);
                break;
        }
    }

    /**
     * Without the super call, the framework stores neither view nor fragment state in outState.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        //不调用super，不保存实例状态
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public boolean displayView() {
        return false;
    }

    @Override
    public void initView(TabPagerBinding7 binding) {
    }

    @Override
    public void displayView(TabPagerBinding7 binding) {
        if (report != null) {
            // Each tab receives only its own list from the report's alongPairOrderReturn part, set
            // before the adapter is created.
            fragments.put(0, new MarriagePartnerFragment().setItems(report.getAlongPairOrderReturn().getMarriagePartner()));
            fragments.put(1, new MeetingPlaceFragment().setItems(report.getAlongPairOrderReturn().getMeetingPlace()));
            fragments.put(2, new MeetingTimingFragment().setItems(report.getAlongPairOrderReturn().getMeetingTiming()));
            fragments.put(3, new SingleProposalFragment().setItems(report.getAlongPairOrderReturn().getSingleProposal()));
            fragments.put(4, new MarriageTimingFragment().setItems(report.getAlongPairOrderReturn().getMarriageTiming()));
            String[] titles = new String[]{
                    getString(R.string.marriage_partner),
                    getString(R.string.meeting_place),
                    getString(R.string.meeting_timing),
                    getString(R.string.single_proposal),
                    getString(R.string.marriage_timing)
            };
            FragmentSwitcherAdapter adapter = new FragmentSwitcherAdapter(getSupportFragmentManager(), fragments, titles);
            binding.viewPager.setAdapter(adapter);
            binding.tabLayout.setupWithViewPager(binding.viewPager);
            // On first display currentPosition is 0, so the pager opens on the first tab.
            binding.viewPager.setCurrentItem(currentPosition);

            // When the "read" extra is set, reading starts right away from the text of the tab at
            // currentPosition, and the icon shows stop.
            boolean isRead = getIntent().getBooleanExtra("read", false);
            if (isRead) {
                //阅读所有文字并播放音频
                AzureVoiceManager.getInstance().setInterrupting(false);
                ((MarriagePartnerFragment) fragments.get(currentPosition)).buildShareText();
                getNavigationViewBind().icon.setImageResource(R.mipmap.xz_icon_stop);
            }
        }
    }

    @Override
    public void initListener(TabPagerBinding7 binding) {
        super.initListener(binding);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // ViewPager passes the leftmost visible page; once scrolling stops, this is the
                // page on screen.
                currentPosition = position;
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Only the idle state loads the shown tab's data, so pages passed over during a
                // swipe are not loaded.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    fragments.get(currentPosition).lazyData();
                }
                // This runs on every state change, dragging and settling included, so a swipe
                // stops reading as soon as it begins.
                resetReadState();
            }
        });

        binding.icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While anything is sounding, a press pauses both players and marks the Azure
                // voice as interrupted, keeping the queue for resuming.
                if (TtsManager.getInstance().isSpeaking() || PlayManager.getInstance().isPlaying()) {
                    TtsManager.getInstance().pause();
                    PlayManager.getInstance().pause();
                    AzureVoiceManager.getInstance().setInterrupting(true);
                    getNavigationViewBind().icon.setImageResource(R.mipmap.xz_icon_play);
                } else {
                    if (TtsManager.getInstance().getTextQueue() == null || TtsManager.getInstance().getTextQueue().size() == 0) {
                        //首次点击或重新拼接文字
                        switch (currentPosition) {
                            // Each position has its own fragment class, so the cast follows the
                            // order used in displayView; a position outside 0 to 4 builds nothing.
                            case 0:
                                ((MarriagePartnerFragment) fragments.get(currentPosition)).buildShareText();
                                break;
                            case 1:
                                ((MeetingPlaceFragment) fragments.get(currentPosition)).buildShareText();
                                break;
                            case 2:
                                ((MeetingTimingFragment) fragments.get(currentPosition)).buildShareText();
                                break;
                            case 3:
                                ((SingleProposalFragment) fragments.get(currentPosition)).buildShareText();
                                break;
                            case 4:
                                ((MarriageTimingFragment) fragments.get(currentPosition)).buildShareText();
                                break;
                        }
                    } else {
                        // A non-empty queue means reading was paused, so the interrupted flag is
                        // cleared and both players resume.
                        AzureVoiceManager.getInstance().setInterrupting(false);
                        TtsManager.getInstance().resume();
                        PlayManager.getInstance().resume();
                    }
                    // The stop icon is shown after either branch.
                    getNavigationViewBind().icon.setImageResource(R.mipmap.xz_icon_stop);
                }
            }
        });
    }

    /**
     * Resets the icon and cancels pending Azure synthesis before clearing the TTS queue;
     * PlayManager playback is stopped here as well.
     */
    private void resetReadState() {
        getNavigationViewBind().icon.setImageResource(R.mipmap.xz_icon_play);
        PlayManager.getInstance().stop();
        AzureVoiceManager.getInstance().cancelSynthesis();
        AzureVoiceManager.getInstance().setInterrupting(false);
        // Emptying the queue makes the next button press rebuild text through buildShareText
        // instead of resuming.
        TtsManager.getInstance().getTextQueue().clear();
        TtsManager.getInstance().stop();
    }

    @Override
    public void showConstellationReport(ConstellationReportEntity report) {
        this.report = report;
        // displayView checks report for null, so the tabs are built only from this stored report.
        getLoadingLayout().refreshUI(LoadingLayout.LoadedResult.DISPLAY);
    }
}
