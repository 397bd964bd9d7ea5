/*
 * Shows a monthly constellation fortune report in three pager tabs next to a list of date ranges,
 * and can read the current tab aloud. The first report and the date list arrive as intent extras.
 * Reports for other dates are fetched through ConstellationFortuneReportPresenter and cached in
 * reports, keyed by the date index as a string. Picking a date calls selectTab, which either
 * pushes a cached report into the tab fragments or starts a load; the load's callback caches the
 * result and calls selectTab again. Reading uses the TtsManager, PlayManager and AzureVoiceManager
 * instances from getInstance, and the secondImageView button toggles between pausing, resuming and
 * starting it.
 */
package com.renberia.life.ui.activity.order;

import android.annotation.SuppressLint;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.util.SparseArrayCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.android.baselibrary.R;
import com.android.baselibrary.base.BaseFragment;
import com.android.baselibrary.base.NavigationActivity;
import com.android.baselibrary.entity.EventBusEntity;
import com.android.baselibrary.utils.GsonUtils;
import com.dravavio.comm.util.LogUtil;
import com.renberia.life.binding.TabPagerBinding5;
import com.renberia.life.adapter.FragmentSwitcherAdapter;
import com.renberia.life.adapter2.DateRangeAdapter;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.entity.ConstellationFortuneReportEntity;
import com.renberia.life.entity.OrderConstellationFortuneEntity;
import com.renberia.life.manager.ApiRequestBuilder;
import com.renberia.life.manager.AzureVoiceManager;
import com.renberia.life.manager.PlayManager;
import com.renberia.life.manager.TtsManager;
import com.renberia.life.presenter.ConstellationFortuneReportPresenter;
import com.renberia.life.ui.fragment.constellation.ConstellationFortune2Fragment;
import com.renberia.life.ui.fragment.constellation.ConstellationFortune3Fragment;
import com.renberia.life.ui.fragment.constellation.ConstellationFortune4Fragment;
import com.renberia.life.ui.fragment.constellation.ConstellationFortuneFragment;
import com.renberia.life.util.DisplayUtils;
import com.renberia.life.view.ConstellationFortuneView;

import java.util.ArrayList;
import java.util.HashMap;

@SuppressLint("Registered")
public class ConstellationFortuneActivity extends NavigationActivity<TabPagerBinding5> implements ConstellationFortuneView {
    /**
     * Tab fragments keyed by pager position 0 to 2 and filled in displayView; selectTab walks
     * every entry, while the page-change handler and the button look one up by currentPosition.
     */
    SparseArrayCompat<BaseFragment> fragments = new SparseArrayCompat<>();
    private DateRangeAdapter fortuneAdapter;
    /**
     * Page index recorded from onPageScrolled; once the pager is idle it is the page on screen,
     * and it picks the fragment for lazyData and for building text to read.
     */
    private int currentPosition = 0;

    /**
     * Report cache keyed by the date index as a string; "0" holds the report passed in through the
     * intent, and its order id is also used to build requests for the other dates.
     */
    HashMap<String, ConstellationFortuneReportEntity> reports = new HashMap<>();
    /**
     * Date ranges shown in fortuneAdapter; an index into this list is also the key into reports.
     */
    ArrayList<OrderConstellationFortuneEntity.FortuneDateDetailBean> fortuneDates = new ArrayList<>();
    //当前选中日期的索引：默认第1个
    private int selectedIndex = 0;
    private int[] tabColors = new int[]{R.color.colorF3999b, R.color.color47B4F0, R.color.colorECAF5F};

    @Override
    public int initLayout() {
        return R.layout.activity_constellation_fortune;
    }

    @Override
    public void init() {
        setTitle(R.string.found_destined_ta);
        // The report in "data" is stored under key "0", which matches the default selectedIndex of
        // 0, so the first date never triggers a load.
        ConstellationFortuneReportEntity report = (ConstellationFortuneReportEntity) getIntent().getSerializableExtra("data");
        reports.put("0", report);
        // Unchecked cast: the extra must be a serialized ArrayList of FortuneDateDetailBean,
        // because displayView hands it straight to the date adapter.
        fortuneDates = (ArrayList<OrderConstellationFortuneEntity.FortuneDateDetailBean>) getIntent().getSerializableExtra("data2");
        LogUtil.i(GsonUtils.toJson(reports));
        LogUtil.i(GsonUtils.toJson(fortuneDates));
    }

    @Override
    protected void onDestroy() {
        // The reading managers come from getInstance and outlive this screen, so speech and audio
        // are stopped and the queue emptied before the activity goes away.
        resetReadState();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onEvent(EventBusEntity eventBusEntity) {
        super.onEvent(eventBusEntity);
        // The report-finished message flips the button back to the play icon; every other message
        // is left to the base class.
        switch (eventBusEntity.getMessage()) {
            case "报告阅读完成":
                getNavigationViewBind().secondImageView.setImageResource(R.mipmap.xz_icon_play);
                break;
        }
    }

    private void selectTab(int index) {
        // Tapping the date that is already shown does nothing at all: no reload and no reset of
        // reading.
        if (index == selectedIndex) return;
        // Reading is stopped only while TTS is speaking or audio is playing; paused audio is left as it is.
        if (TtsManager.getInstance().isSpeaking() || PlayManager.getInstance().isPlaying()) resetReadState();

        // On a cache hit every tab receives the same report for the chosen date. On a miss the
        // loop returns at the first non-null fragment, so only one request is sent and
        // selectedIndex stays unchanged until the result arrives.
        for (int i = 0; i < fragments.size(); i++) {
            ConstellationFortuneFragment fragment = (ConstellationFortuneFragment) fragments.get(i);
            if (fragment != null) {
                if (reports.get(String.valueOf(index)) == null) {
                    //缓存不存在时
                    ConstellationFortuneReportPresenter presenter = new ConstellationFortuneReportPresenter(this);
                    // The request pairs the order id of the initial report with the child order id
                    // of the picked date; for example, picking index 2 uses
                    // fortuneDates.get(2).getChildOrderId(). showConstellationFortuneReport later
                    // caches the reply and calls back into selectTab.
                    presenter.load(ApiRequestBuilder.buildChildOrderParams(reports.get("0").getOrderId(), fortuneDates.get(index).getChildOrderId()));
                    return;
                }
                fragment.setReport(reports.get(String.valueOf(index)));
                // Set only after a report has been applied, so a pending or failed load leaves the
                // previous date selected and the same date can be tapped again.
                selectedIndex = index;
            }
        }
    }

    /**
     * Recolors the header, the tab indicator and the player image for the given tab; only tab 0
     * also resets the title text, and positions outside 0 to 2 change nothing.
     */
    private void applyTabStyle(int position) {
        switch (position) {
            case 0:
                getNavigationViewBind().frameLayout.setBackgroundResource(R.color.colorFCEEE7);
                getNavigationViewBind().tabLayout.setSelectedTabIndicatorColor(DisplayUtils.getColor(R.color.colorF3999b));
                getNavigationViewBind().imageView.setImageResource(R.mipmap.xz_player_red);
                getNavigationViewBind().titleText.setText(R.string.fortune_subscribe);
                break;
            case 1:
                getNavigationViewBind().frameLayout.setBackgroundResource(R.color.colorAADDF8);
                getNavigationViewBind().tabLayout.setSelectedTabIndicatorColor(DisplayUtils.getColor(R.color.color47B4F0));
                getNavigationViewBind().imageView.setImageResource(R.mipmap.xz_player_blue);
                break;
            case 2:
                getNavigationViewBind().frameLayout.setBackgroundResource(R.color.colorF2D889);
                getNavigationViewBind().tabLayout.setSelectedTabIndicatorColor(DisplayUtils.getColor(R.color.colorECAF5F));
                getNavigationViewBind().imageView.setImageResource(R.mipmap.xz_player_khaki);
                break;
        }
    }

    /**
     * Stops reading and returns the button to its play icon. Emptying the text queue matters
     * because the button handler treats an empty queue as the cue to build new text instead of
     * resuming.
     */
    private void resetReadState() {
        getNavigationViewBind().secondImageView.setImageResource(R.mipmap.xz_icon_play);
        AzureVoiceManager.getInstance().setInterrupting(false);
        TtsManager.getInstance().getTextQueue().clear();
        TtsManager.getInstance().stop();
        PlayManager.getInstance().stop();
    }

    @Override
    public void showConstellationFortuneReport(ConstellationFortuneReportEntity report) {
        //缓存键与fortuneAdapter#getSelectedPosition保持一致
        reports.put(String.valueOf(fortuneAdapter.getSelectedPosition()), report);
        // Calling selectTab again now finds the cached entry, so the loop assigns the report to
        // each tab fragment and records selectedIndex.
        selectTab(fortuneAdapter.getSelectedPosition());
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    // 颜色区间百分比,startColor,endColor颜色属性
    public int getColor(int startColor, int endColor, float progress) {
        // Blends each channel linearly as start + (end - start) * progress, adding 0.5 before
        // truncation to round. Example: red going from 100 to 200 at progress 0.25 gives (int)(100
        // + 25.5) = 125. Progress 0 returns the start channels and progress 1 the end channels.
        int startA = Color.red(startColor); //startA表示红色分量
        int startB = Color.blue(startColor); //startB表示蓝色分量
        int startC = Color.green(startColor); //startC表示绿色分量

        int endA = Color.red(endColor);
        int endB = Color.blue(endColor);
        int endC = Color.green(endColor);

        int currentA = (int) (startA + ((endA - startA) * progress + 0.5));
        int currentB = (int) (startB + ((endB - startB) * progress + 0.5));
        int currentC = (int) (startC + ((endC - startC) * progress + 0.5));

        // Color.argb takes red, green and blue in that order, hence A, C, B given the channel
        // mapping above; the alpha of both inputs is ignored and the result is always opaque.
        return Color.argb(255, currentA, currentC, currentB);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(TabPagerBinding5 binding) {
    }

    @Override
    public void displayView(TabPagerBinding5 binding) {
        // All three tabs start from the intent report "0"; later date picks replace it through
        // setReport in selectTab.
        fragments.put(0, new ConstellationFortune2Fragment().setReport(reports.get("0")));
        fragments.put(1, new ConstellationFortune3Fragment().setReport(reports.get("0")));
        fragments.put(2, new ConstellationFortune4Fragment().setReport(reports.get("0")));
        String[] titles = new String[]{getString(R.string.single_month_fortune), getString(R.string.work_month_fortune), getString(R.string.money_month_fortune)};
        FragmentSwitcherAdapter adapter = new FragmentSwitcherAdapter(getSupportFragmentManager(), fragments, titles);
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // currentPosition is still 0 on first display, so the pager opens on the first tab.
        binding.viewPager.setCurrentItem(currentPosition);

        fortuneAdapter = new DateRangeAdapter(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(fortuneAdapter);
        fortuneAdapter.setData(fortuneDates);
        // A date tap passes its adapter position straight to selectTab, so list positions,
        // fortuneDates indices and cache keys all line up.
        fortuneAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ViewDataBinding binding, Object data, int position, View v) {
                selectTab(position);
            }
        });

        getNavigationViewBind().titleText.setText(R.string.fortune_subscribe);

        // When the "read" extra is set, reading starts at once from the first tab's text and the
        // button shows the stop icon.
        boolean isRead = getIntent().getBooleanExtra("read", false);
        if (isRead) {
            //阅读所有文字并播放音频
            AzureVoiceManager.getInstance().setInterrupting(false);
            ((ConstellationFortuneFragment) fragments.get(0)).buildShareText();
            getNavigationViewBind().secondImageView.setImageResource(R.mipmap.xz_icon_stop);
        }
    }

    @Override
    public void initListener(TabPagerBinding5 binding) {
        super.initListener(binding);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // ViewPager reports the leftmost visible page here; when scrolling ends the offset
                // is zero, so the value left behind is the page now shown.
                currentPosition = position;
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // The work waits for the idle state, so pages only passed over during a swipe are
                // not loaded or styled. The shown tab then loads its data and gets its colors, and
                // any reading of the previous tab is stopped.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    fragments.get(currentPosition).lazyData();
                    applyTabStyle(currentPosition);
                    resetReadState();
                }
            }
        });

        binding.secondImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While anything is sounding, a press pauses both players and marks the Azure
                // voice as interrupted; the queue is kept so a later press can resume.
                if (TtsManager.getInstance().isSpeaking() || PlayManager.getInstance().isPlaying()) {
                    TtsManager.getInstance().pause();
                    PlayManager.getInstance().pause();
                    AzureVoiceManager.getInstance().setInterrupting(true);
                    getNavigationViewBind().secondImageView.setImageResource(R.mipmap.xz_icon_play);
                } else {
                    //首次点击
                    if (TtsManager.getInstance().getTextQueue() == null || TtsManager.getInstance().getTextQueue().size() == 0) {
                        ((ConstellationFortuneFragment) fragments.get(currentPosition)).buildShareText();
                    } else {
                        // A non-empty queue means reading was paused, so both players continue
                        // where they stopped instead of rebuilding the text.
                        TtsManager.getInstance().resume();
                        PlayManager.getInstance().resume();
                        AzureVoiceManager.getInstance().setInterrupting(false);
                    }
                    // The stop icon is shown after either building new text or resuming.
                    getNavigationViewBind().secondImageView.setImageResource(R.mipmap.xz_icon_stop);
                }
            }
        });
    }
}
