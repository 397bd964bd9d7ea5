/*
 * Shows a tabbed help screen in which a ViewPager holds four help fragments, one per tab, and a
 * TabLayout bound to the pager takes its titles from the adapter's string array. displayView
 * builds the fragments and the adapter. The page listener set in initListener tracks the page
 * index in currentPosition and, once scrolling stops, asks the fragment at that index to load its
 * data. reflex reshapes the tab views after layout so that each tab is exactly as wide as its text
 * and has fixed side margins.
 */
package com.renberia.life.ui.activity.personage;

import android.support.design.widget.TabLayout;
import android.support.v4.util.SparseArrayCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.baselibrary.base.BaseFragment;
import com.android.baselibrary.base.NavigationActivity;
import com.renberia.life.R;
import com.renberia.life.binding.TabPagerBinding3;
import com.renberia.life.common.CommentMethod;
import com.renberia.life.adapter.FragmentSwitcherAdapter;
import com.renberia.life.ui.fragment.help.AllStillFragment;
import com.renberia.life.ui.fragment.help.EntertainmentFragment;
import com.renberia.life.ui.fragment.help.LifeFragment;
import com.renberia.life.ui.fragment.help.TripFragment;
import com.renberia.life.util.DisplayUtils;

import java.lang.reflect.Field;

public class HelpActivity extends NavigationActivity<TabPagerBinding3> {

    private AllStillFragment allStillFragment;
    private TripFragment tripFragment;
    private LifeFragment lifeFragment;
    private EntertainmentFragment entertainmentFragment;
    /**
     * Keys 0 to 3 follow the same order as the tab titles in displayView, so a ViewPager position
     * can be used directly as a key here.
     */
    private SparseArrayCompat<BaseFragment> fragments = new SparseArrayCompat<>();
    /**
     * The page listener writes this value and reads it when scrolling settles; it also picks the
     * first page shown.
     */
    private int currentPosition = 0;

    @Override
    public int initLayout() {
        return R.layout.activity_my_help_layout;
    }

    @Override
    public void initView(TabPagerBinding3 binding) {

    }

    @Override
    public void init() {
        setTitle(R.string.my_help_text);
        getNavigationBar().setHideLine(true);
    }

    @Override
    public void initData() {
        // Stops here when CommentMethod.checkLogin returns false; the arguments are passed as they
        // stand.
        if (!CommentMethod.checkLogin(this, 13, true)) return;
    }

    public void reflex(final TabLayout tabLayout) {
        // apply reflect
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    //拿到tabLayout的mTabStrip属性
                    LinearLayout mTabStrip = (LinearLayout) tabLayout.getChildAt(0);
                    int dp10 = DisplayUtils.dpToPx(50.0);
                    for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                        View tabView = mTabStrip.getChildAt(i);
                        //拿到tabView的mTextView属性
                        Field mTextViewField = tabView.getClass().getDeclaredField("mTextView");
                        mTextViewField.setAccessible(true);
                        TextView mTextView = (TextView) mTextViewField.get(tabView);
                        // Padding is cleared so that the tab width set below equals the text width
                        // alone.
                        tabView.setPadding(0, 0, 0, 0);
                        //测量mTextView的宽度
                        int width = mTextView.getWidth();
                        // A zero width means the text has not been laid out yet; measure(0, 0)
                        // passes unspecified specs, so the measured width is the text's natural
                        // width.
                        if (width == 0) {
                            mTextView.measure(0, 0);
                            width = mTextView.getMeasuredWidth();
                        }
                        //设置tab的外边距
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                        params.width = width;
                        // Each tab gets the same margin, 50 dp converted to pixels, on both sides;
                        // four tabs whose text is 100 px wide need 400 px plus eight margins.
                        params.leftMargin = dp10;
                        params.rightMargin = dp10;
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


    @Override
    public void displayView(final TabPagerBinding3 binding) {
        reflex(binding.tabLayout);//修改title间距

        allStillFragment = new AllStillFragment();
        tripFragment = new TripFragment();
        lifeFragment = new LifeFragment();
        entertainmentFragment = new EntertainmentFragment();

        fragments.put(0, allStillFragment.setCategory(currentPosition));
        fragments.put(1, tripFragment.setCategory(currentPosition));
        fragments.put(2, lifeFragment.setCategory(currentPosition));
        fragments.put(3, entertainmentFragment.setCategory(currentPosition));

        final String[] items = {getString(R.string.all_still_text), getString(R.string.trip_text), getString(R.string.life_text), getString(R.string.entertainment_text)};
        FragmentSwitcherAdapter adapter = new FragmentSwitcherAdapter(getSupportFragmentManager(), fragments, items);
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        // Selects the page named by currentPosition, which is 0 on first display.
        binding.viewPager.setCurrentItem(currentPosition);
    }

    @Override
    public void initListener(TabPagerBinding3 binding) {
        super.initListener(binding);

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // While the user drags, the position given is the leftmost visible page; once the
                // pager is idle the offset is zero and the position equals the settled page.
                currentPosition = position;
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    // The settled page's fragment loads only when motion stops, not on every
                    // scroll frame; lazyData is called again each time the pager becomes idle,
                    // even on the same page.
                    fragments.get(currentPosition).lazyData();
                }
            }
        });
    }
}
