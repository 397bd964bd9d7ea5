/*
 * Makes a ViewPager appear to scroll endlessly over a finite set of pages. While the subclass has
 * at least one real page, getCount reports Integer.MAX_VALUE, and instantiateItem folds each
 * virtual position to position modulo getRealCount. obtainView then reuses a cached, detached view
 * tagged with that real position. resetToMiddle moves the pager off item 0 to a large multiple of
 * the real count by writing ViewPager's private current item, so the user can also swipe
 * backwards. HintDelegate gives the RollPagerView's hint view the real count and folded positions.
 */
package com.jude.rollviewpager.adapter;

import android.database.DataSetObserver;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.jude.rollviewpager.HintView;
import com.jude.rollviewpager.RollPagerView;

import java.lang.reflect.Field;
import java.util.ArrayList;

public abstract class LoopPagerAdapter extends PagerAdapter {

    /**
     * Cache of every view made by getView, each tagged with its real position; cleared in
     * notifyDataSetChanged so that stale content is rebuilt.
     */
    private ArrayList<View> views;
    private RollPagerView rollPagerView;

    public LoopPagerAdapter(RollPagerView rollPagerView) {
        views = new ArrayList<>();
        this.rollPagerView = rollPagerView;
        // The delegate is installed at construction, so the hint view only ever sees real
        // positions, never virtual ones.
        this.rollPagerView.setHintViewDelegate(new HintDelegate());
    }


    abstract public View getView(ViewGroup container, int position);

    abstract public int getRealCount();

    private View obtainView(ViewGroup container, int position) {
        View view;
        for (View v : views) {
            // A view matches only while it is detached. With few real pages, two neighbouring
            // virtual items can share a real position, and each then gets its own view.
            if ((int) v.getTag() == position && v.getParent() == null) {
                view = v;
                return view;
            }
        }
        view = getView(container, position);
        view.setTag(position);
        views.add(view);
        return view;
    }

    private void resetToMiddle() {
        // With 5 real pages, Integer.MAX_VALUE / 2 is 1073741823 and its remainder by 5 is 3, so
        // the item becomes 1073741820, which folds to real page 0.
        if (rollPagerView.getViewPager().getCurrentItem() == 0 && getRealCount() > 0)
            forceCurrentItem(new Double(Integer.MAX_VALUE / 2).intValue() - new Double(Integer.MAX_VALUE / 2).intValue() % getRealCount());
    }

    private void forceCurrentItem(int item) {
        // 通过反射直接设置 ViewPager 的 mCurItem
        try {
            Field mCurItem = ViewPager.class.getDeclaredField("mCurItem");
            mCurItem.setAccessible(true);
            mCurItem.set(rollPagerView.getViewPager(), item);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    @Deprecated
    public final int getCount() {
        // A count of zero or less is passed through unchanged, so an empty adapter shows no pages.
        return getRealCount() <= 0 ? getRealCount() : Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = obtainView(container, position % getRealCount());
        container.addView(view);
        return view;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager drop and re-create every item after notifyDataSetChanged.
        return POSITION_NONE;
    }

    @Override
    public void notifyDataSetChanged() {
        // The cache is cleared before the superclass notifies the pager, so re-created items come
        // from getView with fresh data.
        views.clear();
        resetToMiddle();
        super.notifyDataSetChanged();
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        super.registerDataSetObserver(observer);
        resetToMiddle();
    }

    private class HintDelegate implements RollPagerView.HintViewDelegate {

        @Override
        public void initView(int length, int gravity, HintView hintView) {
            if (hintView != null) {
                hintView.initView(getRealCount(), gravity);
            }
        }

        @Override
        public void setCurrentPosition(int position, HintView hintView) {
            if (hintView != null && getRealCount() > 0) {
                hintView.setCurrent(position % getRealCount());
            }
        }
    }
}
