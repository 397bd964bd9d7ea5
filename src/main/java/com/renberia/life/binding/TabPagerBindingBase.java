/*
 * Holds two image views, a tab layout, a title text view and a view pager from one layout as
 * public final fields, filled once by a subclass through the constructor. The constructor passes
 * obj, root and the observable field count on to ViewDataBinding. imageStart and imageEnd share a
 * type, so only argument order tells them apart.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class TabPagerBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView imageStart;
    @NonNull
    public final ImageView imageEnd;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ViewPager viewPager;

    protected TabPagerBindingBase(Object obj, View root, int localFieldCount
            , ImageView imageStart
            , ImageView imageEnd
            , TabLayout tabLayout
            , TextView titleText
            , ViewPager viewPager
    ) {
        super(obj, root, localFieldCount);
        this.imageStart = imageStart;
        this.imageEnd = imageEnd;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.viewPager = viewPager;
    }
}
