package com.renberia.life.binding;

import android.widget.ImageView;
import com.amap.api.maps.TextureMapView;
import android.widget.TextView;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

public abstract class DeliveryItem extends ViewDataBinding {

    @NonNull
    public final TextView actionText;

    @NonNull
    public final AiChatHeaderBinding footer;

    @NonNull
    public final AvatarCardBinding header;

    @NonNull
    public final AiChatHeaderBinding headerIncluded;

    @NonNull
    public final View loadingView;

    @NonNull
    public final TextureMapView mapView;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final View receiverAddressBookButton;

    @NonNull
    public final TextView receiverAddressText;

    @NonNull
    public final TextView receiverContactText;

    @NonNull
    public final View receiverEditView;

    @NonNull
    public final View receiverInfoLayout;

    @NonNull
    public final TextView receiverLocationText;

    @NonNull
    public final TextView receiverNameText;

    @NonNull
    public final View receiverPickView;

    @NonNull
    public final View senderAddressBookButton;

    @NonNull
    public final TextView senderAddressText;

    @NonNull
    public final TextView senderContactText;

    @NonNull
    public final View senderEditView;

    @NonNull
    public final View senderInfoLayout;

    @NonNull
    public final TextView senderLocationText;

    @NonNull
    public final TextView senderNameText;

    @NonNull
    public final View senderPickView;

    @NonNull
    public final View submitButton;

    @NonNull
    public final TextView submitText;

    @NonNull
    public final View submitView;

    @NonNull
    public final AvatarCardBinding toolbarIncluded;

    @NonNull
    public final ImageView weightAddButton;

    @NonNull
    public final ImageView weightMinusButton;

    @NonNull
    public final ImageView weightMinusView;

    @NonNull
    public final ImageView weightPlusView;

    @NonNull
    public final View weightRuleText;

    @NonNull
    public final View weightRuleView;

    @NonNull
    public final TextView weightText;

    protected DeliveryItem(Object _bindingComponent, View _root, int _localFieldCount
            , TextView actionText
            , AiChatHeaderBinding footer
            , AvatarCardBinding header
            , AiChatHeaderBinding headerIncluded
            , View loadingView
            , TextureMapView mapView
            , TextView priceText
            , View receiverAddressBookButton
            , TextView receiverAddressText
            , TextView receiverContactText
            , View receiverEditView
            , View receiverInfoLayout
            , TextView receiverLocationText
            , TextView receiverNameText
            , View receiverPickView
            , View senderAddressBookButton
            , TextView senderAddressText
            , TextView senderContactText
            , View senderEditView
            , View senderInfoLayout
            , TextView senderLocationText
            , TextView senderNameText
            , View senderPickView
            , View submitButton
            , TextView submitText
            , View submitView
            , AvatarCardBinding toolbarIncluded
            , ImageView weightAddButton
            , ImageView weightMinusButton
            , ImageView weightMinusView
            , ImageView weightPlusView
            , View weightRuleText
            , View weightRuleView
            , TextView weightText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionText = actionText;
        this.footer = footer;
        this.header = header;
        this.headerIncluded = headerIncluded;
        this.loadingView = loadingView;
        this.mapView = mapView;
        this.priceText = priceText;
        this.receiverAddressBookButton = receiverAddressBookButton;
        this.receiverAddressText = receiverAddressText;
        this.receiverContactText = receiverContactText;
        this.receiverEditView = receiverEditView;
        this.receiverInfoLayout = receiverInfoLayout;
        this.receiverLocationText = receiverLocationText;
        this.receiverNameText = receiverNameText;
        this.receiverPickView = receiverPickView;
        this.senderAddressBookButton = senderAddressBookButton;
        this.senderAddressText = senderAddressText;
        this.senderContactText = senderContactText;
        this.senderEditView = senderEditView;
        this.senderInfoLayout = senderInfoLayout;
        this.senderLocationText = senderLocationText;
        this.senderNameText = senderNameText;
        this.senderPickView = senderPickView;
        this.submitButton = submitButton;
        this.submitText = submitText;
        this.submitView = submitView;
        this.toolbarIncluded = toolbarIncluded;
        this.weightAddButton = weightAddButton;
        this.weightMinusButton = weightMinusButton;
        this.weightMinusView = weightMinusView;
        this.weightPlusView = weightPlusView;
        this.weightRuleText = weightRuleText;
        this.weightRuleView = weightRuleView;
        this.weightText = weightText;
    }
}
