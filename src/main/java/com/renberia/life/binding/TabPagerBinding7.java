/*
 * Base binding for a layout with a FrameLayout container, an ImageView, a TabLayout and a
 * ViewPager, each stored once by the constructor as a final public field.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

public abstract class TabPagerBinding7 extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final ImageView icon;
    /**
     * Nothing in this class links the tab strip to the pager, so tab selection and page changes
     * stay independent until some caller connects them.
     */
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    protected TabPagerBinding7(Object component, View view, int localFieldCount,
                               FrameLayout frameContainer, ImageView icon, TabLayout tabLayout,
                               ViewPager viewPager) {
        super(component, view, localFieldCount);
        this.frameContainer = frameContainer;
        this.icon = icon;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }


}
