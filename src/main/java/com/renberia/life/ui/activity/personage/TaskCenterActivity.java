/*
 * Task center screen with three tabbed pages in a ViewPager, plus a badge on the second tab.
 * initView builds the fragments in a SparseArrayCompat keyed by tab index and wires the TabLayout
 * to the pager. It gives each tab a custom view with a red-point text, then starts
 * MessageCenterPresenter, whose result arrives in showMessageNumber. currentPage is shared between
 * the page listener callbacks: scrolling updates it, and when scrolling settles the fragment at
 * that index is asked to lazy-load its data.
 */
package com.renberia.life.ui.activity.personage;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.util.SparseArrayCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.android.baselibrary.base.BaseActivity;
import com.android.baselibrary.base.BaseFragment;
import com.android.baselibrary.base.NavigationActivity;
import com.android.baselibrary.entity.EventBusEntity;
import com.android.baselibrary.R;
import com.renberia.life.adapter.FragmentSwitcherAdapter;
import com.renberia.life.binding.FrameTabBindingBase;
import com.renberia.life.common.Const;
import com.renberia.life.common.UrlConst;
import com.renberia.life.entity.TipsEntity;
import com.renberia.life.manager.ApiRequestBuilder;
import com.renberia.life.presenter.MessageCenterPresenter;
import com.renberia.life.util.DisplayUtils;
import com.renberia.life.view.TipsView;
import com.renberia.life.ui.activity.WebActivity;
import com.renberia.life.ui.fragment.task.ActivityTaskFragment;
import com.renberia.life.ui.fragment.task.DailyTaskFragment;
import com.renberia.life.ui.fragment.task.NoviceTaskFragment;

public class TaskCenterActivity extends NavigationActivity<FrameTabBindingBase> implements TipsView {

    /**
     * Holds the position last reported by onPageScrolled. It starts at 0, so the pager opens on
     * the first tab.
     */
    private int currentPage;

    @Override
    public int initLayout() {
        return R.layout.activity_fragment_container;
    }

    @Override
    public void init() {
        setTitle(R.string.integral_task);
    }

    /**
     * Keys 0 to 2 match the tab positions and the order of the titles array; both the adapter and
     * the lazy-load lookup in onPageScrollStateChanged depend on that match.
     */
    SparseArrayCompat<BaseFragment> fragments = new SparseArrayCompat<>();

    @Override
    public void initView(final FrameTabBindingBase binding) {
        String[] titles = new String[]{ getString(R.string.daily_task), getString(R.string.novice_task), getString(R.string.activity_task)};
        fragments.put(0, new DailyTaskFragment());
        fragments.put(1, new NoviceTaskFragment());
        fragments.put(2, new ActivityTaskFragment());
        final FragmentSwitcherAdapter adapter = new FragmentSwitcherAdapter(getSupportFragmentManager(), fragments, titles);
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // Runs after setupWithViewPager, which creates the tabs from the adapter. Each tab's
        // default view is replaced by the red-point layout showing its title.
        for (int i = 0; i < titles.length; i++) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            View customView = View.inflate(this, R.layout.item_tab_with_red_point, null);
            ((TextView) customView.findViewById(R.id.title_text)).setText(titles[i]);
            tab.setCustomView(customView);
        }
        binding.viewPager.setCurrentItem(currentPage);

        // Adds a grey right-hand button that opens WebActivity, passing the task-explanation
        // protocol URL and the title as the "url" and "title" extras.
        TextView rightBtn = getNavigationBar().addRightButton(getString(R.string.task_explanation));
        rightBtn.setTextColor(DisplayUtils.getColor(com.android.baselibrary.R.color.color999999));
        rightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                launchActivity(WebActivity.class, new BaseActivity.IntentExpand() {
                    @Override
                    public void extraValue(Intent intent) {
                        intent.putExtra("url", UrlConst.protocol + ApiRequestBuilder.buildProtocolQuery(
                                Const.Protocol.TASK_EXPLAIN));
                        intent.putExtra("title", getString(R.string.task_explanation));
                    }
                });

            }
        });
        // The badge request starts only after the tabs exist, because showMessageNumber reads a
        // tab's custom view.
        loadData();
    }

    public void loadData() {
        new MessageCenterPresenter(this).load(null);
    }

    @Override
    public void displayView(FrameTabBindingBase binding) {


    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener(FrameTabBindingBase binding) {
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    // Idle means the scroll has settled, so currentPage holds the page now shown.
                    // For example, after a swipe from 0 to 1, lazyData is called on the
                    // NoviceTaskFragment.
                    fragments.get(currentPage).lazyData();
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                currentPage = position;
            }
        });
    }

    @Override
    public void onEvent(EventBusEntity eventBusEntity) {
        super.onEvent(eventBusEntity);
        switch (eventBusEntity.getMessage()) {
            case "显示任务列表遮罩":
                break;
            default: break;
        }
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void showMessageNumber(TipsEntity entity) {
        // The badge goes on tab 1, and nothing happens if that tab or its custom view is missing.
        // A count of 3 shows "3", while 0 or below hides the text with GONE.
        TabLayout.Tab tab = getNavigationViewBind().tabLayout.getTabAt(1);
        if (tab != null && tab.getCustomView() != null) {
            TextView view = (TextView) tab.getCustomView().findViewById(R.id.first_text);
            if (entity.getNoviceBadge() > 0) {
                view.setVisibility(View.VISIBLE);
                view.setText(String.valueOf(entity.getNoviceBadge()));
            } else {
                view.setVisibility(View.GONE);
            }
        }
    }
}
