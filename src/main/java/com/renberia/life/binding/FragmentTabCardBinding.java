/*
 * Holds a CardView, a TabLayout and a ViewPager as final public fields. The constructor passes
 * bindingComponent, root and localFieldCount to ViewDataBinding and then stores the three views in
 * the order they are given.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.view.View;

public abstract class FragmentTabCardBinding extends ViewDataBinding {
    // views
    @NonNull
    public final CardView cardView;
    @NonNull
    public final android.support.design.widget.TabLayout tabLayout;
    @NonNull
    public final android.support.v4.view.ViewPager viewPager;

    protected FragmentTabCardBinding(Object bindingComponent, View root, int localFieldCount,
            CardView cardView,
            android.support.design.widget.TabLayout tabLayout,
            android.support.v4.view.ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
