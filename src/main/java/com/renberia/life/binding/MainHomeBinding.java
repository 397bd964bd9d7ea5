/*
 * Base binding for a large layout that gathers twenty-seven references, among them custom
 * BusMapView and TaxiMapView widgets, a RollPagerView, three RecyclerViews, a NavigationView,
 * nested layouts and text views. Two slots are ViewStubProxy wrappers for stubbed panels and one
 * is the binding of an included layout, so not every field is a plain View. The constructor only
 * stores what a concrete subclass passes; the class holds no state beyond these final references.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jude.rollviewpager.RollPagerView;
import com.renberia.life.ui.view.BusMapView;
import com.renberia.life.ui.view.NavigationView;
import com.renberia.life.ui.view.TaxiMapView;
import com.renberia.life.view.awaken.frameanimation.PlayAnimationView;

public abstract class MainHomeBinding extends ViewDataBinding {
    @NonNull
    public final PlayAnimationView animationView;
    @NonNull
    public final BusMapView busMapView;
    /**
     * constraintLayout and bottomLayout are both ConstraintLayouts; likewise contentLayout,
     * sideLayout, searchLayout and bottomSheet are all LinearLayouts, told apart only by
     * constructor position.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final CardView cardView;
    /**
     * ViewStubProxy wraps a ViewStub, and the panel's views exist only after the stub is inflated,
     * so code must check the proxy before reaching into them.
     */
    @NonNull
    public final ViewStubProxy leftPanel;
    @NonNull
    public final ViewStubProxy rightPanel;
    @NonNull
    public final ImageView imageBackground;
    /**
     * This is the binding of an included layout, not a View; its own fields give access to the
     * views inside it.
     */
    @NonNull
    public final DetailCardBindingBase includedBar;
    @NonNull
    public final SimpleDraweeView avatarView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final LinearLayout sideLayout;
    @NonNull
    public final NavigationView navigationView;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final RelativeLayout topLayout;
    @NonNull
    public final RelativeLayout footerLayout;
    @NonNull
    public final RollPagerView bannerPager;
    /**
     * One of three RecyclerView fields; recyclerView, shortcutList and serviceList differ only by
     * name and constructor position.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RecyclerView shortcutList;
    @NonNull
    public final RecyclerView serviceList;
    @NonNull
    public final TaxiMapView taxiMapView;
    /**
     * titleView, subtitleView and tipView are likewise three TextViews told apart only by their
     * position in the constructor.
     */
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView tipView;
    @NonNull
    public final LinearLayout searchLayout;
    @NonNull
    public final FrameLayout overlayLayout;
    @NonNull
    public final LinearLayout bottomSheet;

    /**
     * With twenty-seven arguments, many of one type, a subclass that passes two same-typed views
     * in the wrong order still compiles but wires fields to the wrong widgets, so keep this order
     * in step with the subclass call.
     */
    protected MainHomeBinding(Object component, View view, int localFieldCount,
                              PlayAnimationView animationView, BusMapView busMapView,
                              ConstraintLayout constraintLayout, CardView cardView, ViewStubProxy leftPanel,
                              ViewStubProxy rightPanel, ImageView imageBackground,
                              DetailCardBindingBase includedBar, SimpleDraweeView avatarView,
                              ImageView iconView, LinearLayout contentLayout,
                              LinearLayout sideLayout, NavigationView navigationView,
                              ConstraintLayout bottomLayout, RelativeLayout topLayout,
                              RelativeLayout footerLayout, RollPagerView bannerPager,
                              RecyclerView recyclerView, RecyclerView shortcutList,
                              RecyclerView serviceList, TaxiMapView taxiMapView, TextView titleView,
                              TextView subtitleView, TextView tipView, LinearLayout searchLayout,
                              FrameLayout overlayLayout, LinearLayout bottomSheet) {
        super(component, view, localFieldCount);
        this.animationView = animationView;
        this.busMapView = busMapView;
        this.constraintLayout = constraintLayout;
        this.cardView = cardView;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.imageBackground = imageBackground;
        this.includedBar = includedBar;
        this.avatarView = avatarView;
        this.iconView = iconView;
        this.contentLayout = contentLayout;
        this.sideLayout = sideLayout;
        this.navigationView = navigationView;
        this.bottomLayout = bottomLayout;
        this.topLayout = topLayout;
        this.footerLayout = footerLayout;
        this.bannerPager = bannerPager;
        this.recyclerView = recyclerView;
        this.shortcutList = shortcutList;
        this.serviceList = serviceList;
        this.taxiMapView = taxiMapView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.tipView = tipView;
        this.searchLayout = searchLayout;
        this.overlayLayout = overlayLayout;
        this.bottomSheet = bottomSheet;
    }


}
