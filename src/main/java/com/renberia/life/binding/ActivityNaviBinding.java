/*
 * Groups the views of a navigation screen: three LinearLayout bars, a CardView, a map container,
 * an AMap navigation view and the root RelativeLayout. It also holds three nested binding objects,
 * firstPanel, secondPanel and thirdPanel, so callers reach the views inside those panels through
 * their own fields. The constructor hands the root to ViewDataBinding and then stores every
 * argument in its final field.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.view.View;

public abstract class ActivityNaviBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.LinearLayout topBar;
    @NonNull
    public final android.widget.LinearLayout middleBar;
    @NonNull
    public final android.widget.LinearLayout bottomBar;
    @NonNull
    public final CardView cardView;
    /**
     * firstPanel, secondPanel and thirdPanel hold binding objects, not views; each one has its own
     * root and fields for the panel it covers.
     */
    @NonNull
    public final NavTurnTipBinding firstPanel;
    @NonNull
    public final TripleTextBinding secondPanel;
    @NonNull
    public final SplitPanelBinding thirdPanel;
    @NonNull
    public final android.widget.FrameLayout mapContainer;
    @NonNull
    public final com.amap.api.navi.AMapNaviView naviView;
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    /**
     * Arguments must be given in field order; the three LinearLayouts share a type, so swapping
     * topBar, middleBar or bottomBar still compiles.
     */
    protected ActivityNaviBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.LinearLayout topBar,
            android.widget.LinearLayout middleBar,
            android.widget.LinearLayout bottomBar,
            CardView cardView,
            NavTurnTipBinding firstPanel,
            TripleTextBinding secondPanel,
            SplitPanelBinding thirdPanel,
            android.widget.FrameLayout mapContainer,
            com.amap.api.navi.AMapNaviView naviView,
            android.widget.RelativeLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.topBar = topBar;
        this.middleBar = middleBar;
        this.bottomBar = bottomBar;
        this.cardView = cardView;
        this.firstPanel = firstPanel;
        this.secondPanel = secondPanel;
        this.thirdPanel = thirdPanel;
        this.mapContainer = mapContainer;
        this.naviView = naviView;
        this.rootLayout = rootLayout;
    }
}
