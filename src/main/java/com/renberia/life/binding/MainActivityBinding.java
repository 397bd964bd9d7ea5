/*
 * Gathers the members of one bound layout: a drawer layout, two frame layouts, twelve members
 * whose types come from this package (one of them a DualImageBinding), a bottom bar, a fixed view
 * pager, an overlay view and a guide bar. The constructor takes all nineteen in one positional
 * list. It stores each in the final field of the same name, so callers reach every part without
 * view lookups. Binding-typed members expose their own views in turn; this class only holds them.
 */
package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.FrameLayout;

import com.renberia.life.ui.view.FixedViewPager;
import com.renberia.life.ui.view.GuideBottomView;
import com.renberia.life.ui.view.MainBottomBar;

public abstract class MainActivityBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final FrameLayout fragmentFrame;
    @NonNull
    public final TwoImageBinding tabHomeView;
    @NonNull
    public final BaseGifItemBinding tabFindView;
    @NonNull
    public final LearnGuideBinding tabMessageView;
    @NonNull
    public final ActivityImageListBinding tabProfileView;
    /**
     * As a DualImageBinding, its images are reached as tabExtraView.primaryImage and
     * tabExtraView.secondaryImage.
     */
    @NonNull
    public final DualImageBinding tabExtraView;
    @NonNull
    public final GradientTextBinding floatingActionView;
    @NonNull
    public final BannerView bannerView;
    @NonNull
    public final DoubleImageBinding noticeView;
    @NonNull
    public final ItemCardBinding listHeaderView;
    @NonNull
    public final ImagePairBinding emptyStateView;
    @NonNull
    public final BreatheGifBinding loadingView;
    @NonNull
    public final GradientWaveBinding errorView;
    @NonNull
    public final MainBottomBar bottomBar;
    @NonNull
    public final FixedViewPager pager;
    @NonNull
    public final View overlayView;
    @NonNull
    public final GuideBottomView guideBar;

    /**
     * Nineteen positional arguments, two of them FrameLayout, so a reordered call can still
     * compile while binding the wrong view; overlayView, typed View, accepts any view.
     */
    protected MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DrawerLayout drawerLayout
        , FrameLayout contentFrame
        , FrameLayout fragmentFrame
        , TwoImageBinding tabHomeView
        , BaseGifItemBinding tabFindView
        , LearnGuideBinding tabMessageView
        , ActivityImageListBinding tabProfileView
        , DualImageBinding tabExtraView
        , GradientTextBinding floatingActionView
        , BannerView bannerView
        , DoubleImageBinding noticeView
        , ItemCardBinding listHeaderView
        , ImagePairBinding emptyStateView
        , BreatheGifBinding loadingView
        , GradientWaveBinding errorView
        , MainBottomBar bottomBar
        , FixedViewPager pager
        , View overlayView
        , GuideBottomView guideBar
    ) {
        // Java requires this call first, so none of the fields below are set while the base
        // constructor runs.
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerLayout = drawerLayout;
        this.contentFrame = contentFrame;
        this.fragmentFrame = fragmentFrame;
        this.tabHomeView = tabHomeView;
        this.tabFindView = tabFindView;
        this.tabMessageView = tabMessageView;
        this.tabProfileView = tabProfileView;
        this.tabExtraView = tabExtraView;
        this.floatingActionView = floatingActionView;
        this.bannerView = bannerView;
        this.noticeView = noticeView;
        this.listHeaderView = listHeaderView;
        this.emptyStateView = emptyStateView;
        this.loadingView = loadingView;
        this.errorView = errorView;
        this.bottomBar = bottomBar;
        this.pager = pager;
        this.overlayView = overlayView;
        this.guideBar = guideBar;
    }

}
