package com.renberia.life.binding;

import com.amap.api.maps.TextureMapView;
import android.support.v7.widget.RecyclerView;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.renberia.life.binding.AiChatHeaderBinding;
import com.renberia.life.binding.AvatarCardBinding;
import com.renberia.life.ui.view.CustomTextureMapView;
import com.renberia.life.ui.view.IRecyclerView;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class AiChatFullBindingBase extends ViewDataBinding {

    @NonNull
    public final AiChatHeaderBinding footerIncluded;

    @NonNull
    public final AvatarCardBinding headerIncluded;

    @NonNull
    public final AiChatHeaderBinding footer;

    @NonNull
    public final AvatarCardBinding header;

    @NonNull
    public final ImageView loadingView;

    @NonNull
    public final LinearLayout searchLayout;

    @NonNull
    public final LinearLayout searchPanel;

    @NonNull
    public final TextureMapView mapView;

    @NonNull
    public final CustomTextureMapView view1;

    @NonNull
    public final FrameLayout view2;

    @NonNull
    public final IRecyclerView view3;

    @NonNull
    public final EditText searchEdit;

    @NonNull
    public final AVLoadingIndicatorView view4;

    @NonNull
    public final TextView closeSearchButton;

    @NonNull
    public final TextView departureText;

    @NonNull
    public final TextView destinationText;

    @NonNull
    public final TextView feeText;

    @NonNull
    public final TextView locateButton;

    @NonNull
    public final View orderButton;

    @NonNull
    public final TextView phoneText;

    @NonNull
    public final View pickButton;

    @NonNull
    public final TextView priceStatusText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final View refreshButton;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final RecyclerView tipList;

    protected AiChatFullBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , AiChatHeaderBinding footerIncluded
            , AvatarCardBinding headerIncluded
            , AiChatHeaderBinding footer
            , AvatarCardBinding header
            , ImageView loadingView
            , LinearLayout searchLayout
            , LinearLayout searchPanel
            , TextureMapView mapView
            , CustomTextureMapView view1
            , FrameLayout view2
            , IRecyclerView view3
            , EditText searchEdit
            , AVLoadingIndicatorView view4
            , TextView closeSearchButton
            , TextView departureText
            , TextView destinationText
            , TextView feeText
            , TextView locateButton
            , View orderButton
            , TextView phoneText
            , View pickButton
            , TextView priceStatusText
            , TextView priceText
            , View refreshButton
            , EditText searchInput
            , TextView statusText
            , RecyclerView tipList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.orderButton = orderButton;
        this.phoneText = phoneText;
        this.pickButton = pickButton;
        this.priceStatusText = priceStatusText;
        this.priceText = priceText;
        this.refreshButton = refreshButton;
        this.searchInput = searchInput;
        this.statusText = statusText;
        this.tipList = tipList;
        this.footerIncluded = footerIncluded;
        this.headerIncluded = headerIncluded;
        this.footer = footer;
        this.header = header;
        this.loadingView = loadingView;
        this.searchLayout = searchLayout;
        this.searchPanel = searchPanel;
        this.mapView = mapView;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.searchEdit = searchEdit;
        this.view4 = view4;
        this.closeSearchButton = closeSearchButton;
        this.departureText = departureText;
        this.destinationText = destinationText;
        this.feeText = feeText;
        this.locateButton = locateButton;
    }
}
