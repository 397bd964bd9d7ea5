package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.amap.api.maps.TextureMapView;

/**
 * Views of a layout bound to TaxiCardBinding, kept as final fields and set only by the constructor.
 */
public abstract class TaxiCardBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final View allTaxisView;
    @NonNull
    public final TextView backButton;
    @NonNull
    public final TextView closeButton;
    @NonNull
    public final TextView collapseButton;
    @NonNull
    public final AvatarCardBinding content;
    @NonNull
    public final TextView departureText;
    @NonNull
    public final TextView departureView;
    @NonNull
    public final TextView destinationText;
    @NonNull
    public final TextView destinationView;
    @NonNull
    public final TextView fitButton;
    @NonNull
    public final AiChatHeaderBinding footer;
    @NonNull
    public final AvatarCardBinding header;
    @NonNull
    public final View infoWindow;
    @NonNull
    public final View loadingView;
    @NonNull
    public final TextView locateButton;
    @NonNull
    public final TextureMapView mapView;
    @NonNull
    public final TextView orderButton;
    @NonNull
    public final View orderProgress;
    @NonNull
    public final TextView orderStatusText;
    @NonNull
    public final RecyclerView priceGrid;
    @NonNull
    public final RecyclerView priceList;
    @NonNull
    public final LinearLayout priceRow;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final TextView recenterButton;
    @NonNull
    public final TextView routeButton;
    @NonNull
    public final TextView searchCloseButton;
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final LinearLayout searchLayout;
    @NonNull
    public final LinearLayout searchPanel;
    @NonNull
    public final TextView selectAllText;
    @NonNull
    public final View selectAllView;
    @NonNull
    public final ItemJourneyBusBinding statusLayout;
    @NonNull
    public final TextView taxiTypeButton;
    @NonNull
    public final LinearLayout taxiTypePanel;
    @NonNull
    public final RecyclerView tipList;

    protected TaxiCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View allTaxisView
        , TextView backButton
        , TextView closeButton
        , TextView collapseButton
        , AvatarCardBinding content
        , TextView departureText
        , TextView departureView
        , TextView destinationText
        , TextView destinationView
        , TextView fitButton
        , AiChatHeaderBinding footer
        , AvatarCardBinding header
        , View infoWindow
        , View loadingView
        , TextView locateButton
        , TextureMapView mapView
        , TextView orderButton
        , View orderProgress
        , TextView orderStatusText
        , RecyclerView priceGrid
        , RecyclerView priceList
        , LinearLayout priceRow
        , TextView priceText
        , TextView priceView
        , TextView recenterButton
        , TextView routeButton
        , TextView searchCloseButton
        , EditText searchInput
        , LinearLayout searchLayout
        , LinearLayout searchPanel
        , TextView selectAllText
        , View selectAllView
        , ItemJourneyBusBinding statusLayout
        , TextView taxiTypeButton
        , LinearLayout taxiTypePanel
        , RecyclerView tipList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allTaxisView = allTaxisView;
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.collapseButton = collapseButton;
        this.content = content;
        this.departureText = departureText;
        this.departureView = departureView;
        this.destinationText = destinationText;
        this.destinationView = destinationView;
        this.fitButton = fitButton;
        this.footer = footer;
        this.header = header;
        this.infoWindow = infoWindow;
        this.loadingView = loadingView;
        this.locateButton = locateButton;
        this.mapView = mapView;
        this.orderButton = orderButton;
        this.orderProgress = orderProgress;
        this.orderStatusText = orderStatusText;
        this.priceGrid = priceGrid;
        this.priceList = priceList;
        this.priceRow = priceRow;
        this.priceText = priceText;
        this.priceView = priceView;
        this.recenterButton = recenterButton;
        this.routeButton = routeButton;
        this.searchCloseButton = searchCloseButton;
        this.searchInput = searchInput;
        this.searchLayout = searchLayout;
        this.searchPanel = searchPanel;
        this.selectAllText = selectAllText;
        this.selectAllView = selectAllView;
        this.statusLayout = statusLayout;
        this.taxiTypeButton = taxiTypeButton;
        this.taxiTypePanel = taxiTypePanel;
        this.tipList = tipList;
    }
}
