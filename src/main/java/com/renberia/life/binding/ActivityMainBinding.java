/*
 * Holds eighteen views of a main screen as final public fields: a splash image, header and search
 * layouts, a content container, a float window, close and menu images, a tab container, a divider,
 * the bottom bar, three RecyclerViews, a refresh layout, title and subtitle texts, a page
 * indicator and a ViewPager. The constructor passes bindingComponent, root and localFieldCount to
 * ViewDataBinding, then copies each view argument into the field of the same name. No field is
 * reassigned after that.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

public abstract class ActivityMainBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView splashImage;
    @NonNull
    public final android.widget.RelativeLayout headerLayout;
    @NonNull
    public final android.widget.FrameLayout contentContainer;
    @NonNull
    public final com.renberia.life.ui.view.MainFloatWindowView floatWindow;
    @NonNull
    public final android.widget.ImageView closeImage;
    @NonNull
    public final android.widget.ImageView menuImage;
    @NonNull
    public final android.widget.LinearLayout tabContainer;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final com.renberia.life.ui.view.MainBottomBar bottomBar;
    @NonNull
    public final android.widget.RelativeLayout searchLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView firstList;
    @NonNull
    public final android.support.v7.widget.RecyclerView secondList;
    @NonNull
    public final android.support.v7.widget.RecyclerView thirdList;
    @NonNull
    public final com.android.baselibrary.ui.view.RefreshLayout refreshLayout;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final com.renberia.life.widget.ViewPagerIndicator pageIndicator;
    @NonNull
    public final android.support.v4.view.ViewPager viewPager;

    /**
     * The view arguments follow the same order as the fields; swapping two arguments of the same
     * type, such as titleText and subtitleText, still compiles but binds each field to the wrong
     * view.
     */
    protected ActivityMainBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.ImageView splashImage,
            android.widget.RelativeLayout headerLayout,
            android.widget.FrameLayout contentContainer,
            com.renberia.life.ui.view.MainFloatWindowView floatWindow,
            android.widget.ImageView closeImage,
            android.widget.ImageView menuImage,
            android.widget.LinearLayout tabContainer,
            android.view.View divider,
            com.renberia.life.ui.view.MainBottomBar bottomBar,
            android.widget.RelativeLayout searchLayout,
            android.support.v7.widget.RecyclerView firstList,
            android.support.v7.widget.RecyclerView secondList,
            android.support.v7.widget.RecyclerView thirdList,
            com.android.baselibrary.ui.view.RefreshLayout refreshLayout,
            android.widget.TextView titleText,
            android.widget.TextView subtitleText,
            com.renberia.life.widget.ViewPagerIndicator pageIndicator,
            android.support.v4.view.ViewPager viewPager) {
        // ViewDataBinding is set up before any view field is assigned, as the super call must come
        // first.
        super(bindingComponent, root, localFieldCount);
        this.splashImage = splashImage;
        this.headerLayout = headerLayout;
        this.contentContainer = contentContainer;
        this.floatWindow = floatWindow;
        this.closeImage = closeImage;
        this.menuImage = menuImage;
        this.tabContainer = tabContainer;
        this.divider = divider;
        this.bottomBar = bottomBar;
        this.searchLayout = searchLayout;
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.pageIndicator = pageIndicator;
        this.viewPager = viewPager;
    }
}
