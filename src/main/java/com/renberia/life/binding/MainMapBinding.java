/*
 * Base binding for a layout whose twenty views are held as final fields. These are custom
 * BusMapView, TaxiMapView, NavigationView, DragButton and MainFloatWindowView instances, alongside
 * ImageViews, RelativeLayouts, a FrameLayout, two RecyclerViews, a RefreshLayout, two TextViews
 * and a plain View. A subclass resolves the views and passes them through the single constructor.
 * Callers then reach them directly without lookups.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.baselibrary.ui.view.RefreshLayout;
import com.renberia.life.ui.view.BusMapView;
import com.renberia.life.ui.view.DragButton;
import com.renberia.life.ui.view.MainFloatWindowView;
import com.renberia.life.ui.view.NavigationView;
import com.renberia.life.ui.view.TaxiMapView;

public abstract class MainMapBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final DragButton dragButton;
    @NonNull
    public final BusMapView busMapView;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final RelativeLayout topBar;
    @NonNull
    public final MainFloatWindowView floatWindowView;
    @NonNull
    public final ImageView locateImage;
    @NonNull
    public final ImageView compassImage;
    @NonNull
    public final ImageView zoomInImage;
    @NonNull
    public final ImageView zoomOutImage;
    @NonNull
    public final ImageView menuImage;
    @NonNull
    public final NavigationView navigationView;
    @NonNull
    public final RelativeLayout bottomBar;
    @NonNull
    public final RecyclerView listRecycler;
    @NonNull
    public final RecyclerView secondRecycler;
    @NonNull
    public final TaxiMapView taxiMapView;
    /**
     * RefreshLayout comes from the shared base library package rather than this app's view
     * package.
     */
    @NonNull
    public final RefreshLayout refreshLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    /**
     * Typed only as View, so callers must cast to use anything beyond View methods.
     */
    @NonNull
    public final View taxiDetail;

    /**
     * Six ImageViews, two RelativeLayouts, two RecyclerViews and two TextViews share types, so
     * swapping same-typed arguments compiles but binds the wrong views; keep the subclass call in
     * exactly this order.
     */
    protected MainMapBinding(Object bindingComponent, View root, int localFieldCount, ImageView backImage, DragButton dragButton, BusMapView busMapView, FrameLayout frameContainer, RelativeLayout topBar, MainFloatWindowView floatWindowView, ImageView locateImage, ImageView compassImage, ImageView zoomInImage, ImageView zoomOutImage, ImageView menuImage, NavigationView navigationView, RelativeLayout bottomBar, RecyclerView listRecycler, RecyclerView secondRecycler, TaxiMapView taxiMapView, RefreshLayout refreshLayout, TextView titleText, TextView subtitleText, View taxiDetail) {
        // localFieldCount goes to ViewDataBinding unchanged; this class registers no observable
        // fields itself.
        super(bindingComponent, root, localFieldCount);
        this.backImage = backImage;
        this.dragButton = dragButton;
        this.busMapView = busMapView;
        this.frameContainer = frameContainer;
        this.topBar = topBar;
        this.floatWindowView = floatWindowView;
        this.locateImage = locateImage;
        this.compassImage = compassImage;
        this.zoomInImage = zoomInImage;
        this.zoomOutImage = zoomOutImage;
        this.menuImage = menuImage;
        this.navigationView = navigationView;
        this.bottomBar = bottomBar;
        this.listRecycler = listRecycler;
        this.secondRecycler = secondRecycler;
        this.taxiMapView = taxiMapView;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.taxiDetail = taxiDetail;
    }
}
