/*
 * Hosts three tabbed pages (ranking, collection and memory fragments) in a ViewPager tied to a
 * TabLayout, and opens on the page index passed in the "data" intent extra. onCreate reads that
 * index, initView builds the fragments, adapter and tabs, and only then does initListener attach
 * the click and paging listeners. The paging listener and initView share currentPage and the
 * fragments map: scrolling updates the index, hides the search button on pages 1 and 2, and calls
 * lazyData on the page where a scroll settles. reflex resizes each tab to its text width with
 * fixed side margins.
 */
package com.renberia.life.ui.activity.novels;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.util.SparseArrayCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.baselibrary.R;
import com.android.baselibrary.base.BaseActivity;
import com.android.baselibrary.base.BaseFragment;
import com.renberia.life.binding.TabPagerBindingBase;
import com.renberia.life.adapter.FragmentSwitcherAdapter;
import com.renberia.life.ui.fragment.novels.CollectionFragment;
import com.renberia.life.ui.fragment.novels.MemoryFragment;
import com.renberia.life.ui.fragment.novels.RankingFragment;
import com.renberia.life.util.DisplayUtils;

import java.lang.reflect.Field;

public class InteractiveNovelsActivity extends BaseActivity<TabPagerBindingBase> {
    /**
     * Holds the three tab fragments keyed by page index 0 to 2; the same map feeds the pager
     * adapter and is read again when a scroll settles.
     */
    SparseArrayCompat<BaseFragment> fragments = new SparseArrayCompat<>();
    /**
     * Starts as the page index from the "data" extra (default 0) and is then overwritten by every
     * scroll callback.
     */
    private int currentPage = 0;
    private RankingFragment rankingFragment;
    private CollectionFragment collectionFragment;
    private MemoryFragment memoryFragment;

    private void initListener() {
        getViewBind().imageEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchActivity(SearchWorksActivity.class);
            }
        });
        getViewBind().viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // During a drag, position is the leftmost page on screen, so it stays 0 while
                // moving from page 0 toward 1; the search button shows only on page 0 and on any
                // index other than 1 or 2.
                currentPage = position;
                if (currentPage == 1 || currentPage == 2) {
                    getViewBind().imageEnd.setVisibility(View.GONE);
                } else {
                    getViewBind().imageEnd.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Once the pager is idle, currentPage holds the settled page, so lazyData runs on
                // the page the user landed on, once for each settle.
                if (state == android.support.v4.view.ViewPager.SCROLL_STATE_IDLE) {
                    fragments.get(currentPage).lazyData();
                }
            }
        });
        getViewBind().imageStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initView() {
        // This is called before setupWithViewPager, but its work is posted, so the resizing runs
        // after the tabs exist.
        reflex(getViewBind().tabLayout);

        rankingFragment = new RankingFragment();
        collectionFragment = new CollectionFragment();
        memoryFragment = new MemoryFragment();
        // All three fragments get the same starting page value from the intent, not their own
        // index.
        fragments.put(0, rankingFragment.setCategory(currentPage));
        fragments.put(1, collectionFragment.setCategory(currentPage));
        fragments.put(2, memoryFragment.setCategory(currentPage));

        String[] titles = {getString(R.string.ranking), getString(R.string.my_collection), getString(R.string.my_memory)};
        FragmentSwitcherAdapter adapter = new FragmentSwitcherAdapter(getSupportFragmentManager(), fragments, titles);
        getViewBind().viewPager.setAdapter(adapter);
        getViewBind().tabLayout.setupWithViewPager(getViewBind().viewPager);
        getViewBind().viewPager.setCurrentItem(currentPage);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_interactive_novels);
        // Must be read before initView, which uses it both for the fragments and for the first
        // selected item.
        currentPage = getIntent().getIntExtra("data", 0);
        initView();
        initListener();
    }

    public void reflex(final TabLayout tabLayout) {
        //通过反射调整每个tabView的宽度和左右间距
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    //拿到tabLayout的mTabStrip属性
                    Field mTabStripField = tabLayout.getClass().getDeclaredField("mTabStrip");
                    mTabStripField.setAccessible(true);

                    LinearLayout mTabStrip = (LinearLayout) mTabStripField.get(tabLayout);

                    int dp20 = DisplayUtils.dpToPx(20.0);

                    for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                        View tabView = mTabStrip.getChildAt(i);

                        //拿到tabView的mTextView属性
                        Field mTextViewField = tabView.getClass().getDeclaredField("mTextView");
                        mTextViewField.setAccessible(true);

                        TextView mTextView = (TextView) mTextViewField.get(tabView);

                        // Padding is cleared so the tab's width comes only from its text width and
                        // the margins set below.
                        tabView.setPadding(0, 0, 0, 0);

                        //测量mTextView的宽度
                        int width = 0;
                        width = mTextView.getWidth();
                        // getWidth is 0 when the text has not been laid out yet, and measure(0, 0)
                        // passes UNSPECIFIED specs so the measured width is the text's natural
                        // width.
                        if (width == 0) {
                            mTextView.measure(0, 0);
                            width = mTextView.getMeasuredWidth();
                        }

                        //设置tab左右间距
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                        // Each tab is exactly as wide as its label, and the label is flanked by
                        // dp20 on each side, so the tab takes text width plus 2 × dp20 in the
                        // strip.
                        params.width = width;
                        params.leftMargin = dp20;
                        params.rightMargin = dp20;
                        tabView.setLayoutParams(params);

                        tabView.invalidate();
                    }

                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        });
    }

}
