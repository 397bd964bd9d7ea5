/*
 * Holds final references to a tab layout and a view pager of one data-bound layout.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Binding layout for tab + pager
 */
public abstract class TabPagerBinding extends ViewDataBinding {

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    /**
     * The pager argument is named viewPaper and stored in viewPager; the two types differ, so
     * argument order is checked at compile time.
     */
    protected TabPagerBinding(Object bindingComponent, View root, int localFieldCount,
            TabLayout tabLayout, ViewPager viewPaper) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPaper;
    }
}
