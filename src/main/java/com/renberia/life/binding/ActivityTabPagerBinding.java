/*
 * Keeps a TabLayout and a ViewPager as final public fields, set once by the constructor after
 * ViewDataBinding receives the root and the field count.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

public abstract class ActivityTabPagerBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.support.design.widget.TabLayout tabLayout;
    @NonNull
    public final android.support.v4.view.ViewPager viewPager;

    protected ActivityTabPagerBinding(Object bindingComponent, View root, int localFieldCount,
            android.support.design.widget.TabLayout tabLayout,
            android.support.v4.view.ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
