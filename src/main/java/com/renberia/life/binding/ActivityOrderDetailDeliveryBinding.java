package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ActivityOrderDetailDeliveryBinding extends ViewDataBinding {

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView callCourierButton;

    @NonNull
    public final TextView cancelOrderButton;

    @NonNull
    public final TextView copyOrderIdButton;

    @NonNull
    public final TextView countdownLabel;

    @NonNull
    public final TextView countdownText;

    @NonNull
    public final LinearLayout courierLayout;

    @NonNull
    public final TextView courierText;

    @NonNull
    public final TextView createTimeText;

    @NonNull
    public final TextView distanceText;

    @NonNull
    public final TextView feedbackButton;

    @NonNull
    public final TextView invoiceButton;

    @NonNull
    public final com.amap.api.maps.TextureMapView mapView;

    @NonNull
    public final LinearLayout ongoingLayout;

    @NonNull
    public final TextView orderIdText;

    @NonNull
    public final LinearLayout orderInfoLayout;

    @NonNull
    public final TextView payButton;

    @NonNull
    public final TextView receiverAddressText;

    @NonNull
    public final TextView receiverText;

    @NonNull
    public final TextView refundNoticeText;

    @NonNull
    public final TextView reloadButton;

    @NonNull
    public final TextView senderAddressText;

    @NonNull
    public final TextView senderText;

    @NonNull
    public final TextView stateDetailButton;

    @NonNull
    public final LinearLayout stateHintLayout;

    @NonNull
    public final TextView stateHintText;

    @NonNull
    public final TextView stateTitleText;

    @NonNull
    public final TextView viewCodeButton;

    @NonNull
    public final TextView waitTimeText;

    @NonNull
    public final TextView weightText;

    protected ActivityOrderDetailDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView amountText
            , TextView callCourierButton
            , TextView cancelOrderButton
            , TextView copyOrderIdButton
            , TextView countdownLabel
            , TextView countdownText
            , LinearLayout courierLayout
            , TextView courierText
            , TextView createTimeText
            , TextView distanceText
            , TextView feedbackButton
            , TextView invoiceButton
            , com.amap.api.maps.TextureMapView mapView
            , LinearLayout ongoingLayout
            , TextView orderIdText
            , LinearLayout orderInfoLayout
            , TextView payButton
            , TextView receiverAddressText
            , TextView receiverText
            , TextView refundNoticeText
            , TextView reloadButton
            , TextView senderAddressText
            , TextView senderText
            , TextView stateDetailButton
            , LinearLayout stateHintLayout
            , TextView stateHintText
            , TextView stateTitleText
            , TextView viewCodeButton
            , TextView waitTimeText
            , TextView weightText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountText = amountText;
        this.callCourierButton = callCourierButton;
        this.cancelOrderButton = cancelOrderButton;
        this.copyOrderIdButton = copyOrderIdButton;
        this.countdownLabel = countdownLabel;
        this.countdownText = countdownText;
        this.courierLayout = courierLayout;
        this.courierText = courierText;
        this.createTimeText = createTimeText;
        this.distanceText = distanceText;
        this.feedbackButton = feedbackButton;
        this.invoiceButton = invoiceButton;
        this.mapView = mapView;
        this.ongoingLayout = ongoingLayout;
        this.orderIdText = orderIdText;
        this.orderInfoLayout = orderInfoLayout;
        this.payButton = payButton;
        this.receiverAddressText = receiverAddressText;
        this.receiverText = receiverText;
        this.refundNoticeText = refundNoticeText;
        this.reloadButton = reloadButton;
        this.senderAddressText = senderAddressText;
        this.senderText = senderText;
        this.stateDetailButton = stateDetailButton;
        this.stateHintLayout = stateHintLayout;
        this.stateHintText = stateHintText;
        this.stateTitleText = stateTitleText;
        this.viewCodeButton = viewCodeButton;
        this.waitTimeText = waitTimeText;
        this.weightText = weightText;
    }
}
