package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.renberia.life.ui.view.CustomTextureMapView;
import com.renberia.life.ui.view.IRecyclerView;
import com.renberia.life.ui.view.SwitchTabBar;

/**
 * Views of a layout bound to MapDirectionItem, kept as final fields and set only by the constructor.
 */
public abstract class MapDirectionItem extends android.databinding.ViewDataBinding {

    @NonNull
    public final SwitchTabBar tabBar;
    @NonNull
    public final TextView actionButton;
    @NonNull
    public final FrameLayout clearButton;
    @NonNull
    public final FrameLayout clearLayout;
    @NonNull
    public final AiChatHeaderBinding contentBinding;
    @NonNull
    public final AiChatHeaderBinding body;
    @NonNull
    public final AiChatHeaderBinding chatFooter;
    @NonNull
    public final AvatarCardBinding titleBinding;
    @NonNull
    public final AvatarCardBinding header;
    @NonNull
    public final AvatarCardBinding chatHeader;
    @NonNull
    public final ImageView statusIcon;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final ImageView clearInputButton;
    @NonNull
    public final ImageView clearView;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final ImageView closeView;
    @NonNull
    public final LinearLayout emptyView;
    @NonNull
    public final LinearLayout routeContainer;
    @NonNull
    public final LinearLayout routeLayout;
    @NonNull
    public final LinearLayout view11;
    @NonNull
    public final CustomTextureMapView mapView;
    @NonNull
    public final IRecyclerView busList;
    @NonNull
    public final RecyclerView driveList;
    @NonNull
    public final RecyclerView routeList;
    @NonNull
    public final RecyclerView tipList;
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final TextView destinationText;
    @NonNull
    public final TextView destinationView;
    @NonNull
    public final TextView originText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView originView;

    protected MapDirectionItem(Object _bindingComponent, View _root, int _localFieldCount
        , SwitchTabBar tabBar
        , TextView actionButton
        , FrameLayout clearButton
        , AiChatHeaderBinding contentBinding
        , AvatarCardBinding titleBinding
        , ImageView statusIcon
        , ImageView clearInputButton
        , ImageView closeButton
        , LinearLayout emptyView
        , LinearLayout routeContainer
        , LinearLayout view11
        , CustomTextureMapView mapView
        , IRecyclerView busList
        , RecyclerView driveList
        , RecyclerView tipList
        , EditText searchInput
        , TextView destinationText
        , TextView originText
        , TextView statusText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabBar = tabBar;
        this.actionButton = actionButton;
        this.clearButton = clearButton;
        // Some callers know this view as clearLayout.
        this.clearLayout = clearButton;
        this.contentBinding = contentBinding;
        // Some callers know this view as body.
        this.body = contentBinding;
        // Some callers know this view as chatFooter.
        this.chatFooter = contentBinding;
        this.titleBinding = titleBinding;
        // Some callers know this view as header.
        this.header = titleBinding;
        // Some callers know this view as chatHeader.
        this.chatHeader = titleBinding;
        this.statusIcon = statusIcon;
        // Some callers know this view as iconView.
        this.iconView = statusIcon;
        this.clearInputButton = clearInputButton;
        // Some callers know this view as clearView.
        this.clearView = clearInputButton;
        this.closeButton = closeButton;
        // Some callers know this view as closeView.
        this.closeView = closeButton;
        this.emptyView = emptyView;
        this.routeContainer = routeContainer;
        // Some callers know this view as routeLayout.
        this.routeLayout = routeContainer;
        this.view11 = view11;
        this.mapView = mapView;
        this.busList = busList;
        this.driveList = driveList;
        // Some callers know this view as routeList.
        this.routeList = driveList;
        this.tipList = tipList;
        this.searchInput = searchInput;
        this.destinationText = destinationText;
        // Some callers know this view as destinationView.
        this.destinationView = destinationText;
        this.originText = originText;
        // Some callers know this view as hintText.
        this.hintText = originText;
        this.statusText = statusText;
        // Some callers know this view as originView.
        this.originView = statusText;
    }
}
