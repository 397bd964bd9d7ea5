/*
 * Holds the frame container, tab layout and view pager of one layout as public final fields that a
 * subclass fills once through the constructor. localFieldCount is passed unchanged to
 * ViewDataBinding and sets how many observable fields the subclass tracks.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;

public abstract class FrameTabBindingBase extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    protected FrameTabBindingBase(Object obj, View root, int localFieldCount
            , FrameLayout frameContainer
            , TabLayout tabLayout
            , ViewPager viewPager
    ) {
        super(obj, root, localFieldCount);
        this.frameContainer = frameContainer;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
