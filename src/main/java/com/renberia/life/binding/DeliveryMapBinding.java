package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.amap.api.maps.TextureMapView;

public abstract class DeliveryMapBinding extends ViewDataBinding {

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView ivLocation;

    @NonNull
    public final ImageView ivMarker;

    @NonNull
    public final LinearLayout view1;

    @NonNull
    public final LinearLayout view2;

    @NonNull
    public final LinearLayout view3;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final RelativeLayout view4;

    @NonNull
    public final RecyclerView rvPoi;

    @NonNull
    public final RecyclerView rvTips;

    @NonNull
    public final TextureMapView mapView;

    @NonNull
    public final TextView ivClearSearchText;

    @NonNull
    public final TextView tvCity;

    @NonNull
    public final View layoutSearchTips;

    protected DeliveryMapBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EditText etSearch
            , ImageView ivLocation
            , ImageView ivMarker
            , LinearLayout view1
            , LinearLayout view2
            , LinearLayout view3
            , LinearLayout rootLayout
            , RelativeLayout view4
            , RecyclerView rvPoi
            , RecyclerView rvTips
            , TextureMapView mapView
            , TextView ivClearSearchText
            , TextView tvCity
            , View layoutSearchTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.ivLocation = ivLocation;
        this.ivMarker = ivMarker;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.rootLayout = rootLayout;
        this.view4 = view4;
        this.rvPoi = rvPoi;
        this.rvTips = rvTips;
        this.mapView = mapView;
        this.ivClearSearchText = ivClearSearchText;
        this.tvCity = tvCity;
        this.layoutSearchTips = layoutSearchTips;
    }
}
