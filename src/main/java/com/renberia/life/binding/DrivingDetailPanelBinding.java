package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

/**
 * The substitute-driving order panel (layout_bottom_driving): status, waiting, driver, order,
 * price and pay sections, the notice and the action buttons.
 */
public abstract class DrivingDetailPanelBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout actionLayout;
    @NonNull
    public final TextView cancelOrderButton;
    @NonNull
    public final LinearLayout driverInfoLayout;
    @NonNull
    public final TextView driverNameText;
    @NonNull
    public final ImageView driverPhoneButton;
    @NonNull
    public final RatingBar driverRating;
    @NonNull
    public final TextView driverYearsText;
    @NonNull
    public final TextView endAddressText;
    @NonNull
    public final TextView expectedWaitText;
    @NonNull
    public final TextView feedbackButton;
    @NonNull
    public final TextView mileageLabel;
    @NonNull
    public final TextView mileageText;
    @NonNull
    public final LinearLayout noticeLayout;
    @NonNull
    public final TextView opinionButton;
    @NonNull
    public final TextView orderIdText;
    @NonNull
    public final LinearLayout orderInfoLayout;
    @NonNull
    public final TextView orderTimeText;
    @NonNull
    public final TextView paidLabel;
    @NonNull
    public final TextView payAmountText;
    @NonNull
    public final TextView payButton;
    @NonNull
    public final LinearLayout payLayout;
    @NonNull
    public final LinearLayout priceInfoLayout;
    @NonNull
    public final TextView priceLabel;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView startAddressText;
    @NonNull
    public final LinearLayout statusLayout;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView waitedTimeText;
    @NonNull
    public final LinearLayout waitingLayout;
    @NonNull
    public final TextView waitingTipText;

    @NonNull
    public final ImageView driverAvatar;

    protected DrivingDetailPanelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout actionLayout
        , TextView cancelOrderButton
        , LinearLayout driverInfoLayout
        , TextView driverNameText
        , ImageView driverPhoneButton
        , RatingBar driverRating
        , TextView driverYearsText
        , TextView endAddressText
        , TextView expectedWaitText
        , TextView feedbackButton
        , TextView mileageLabel
        , TextView mileageText
        , LinearLayout noticeLayout
        , TextView opinionButton
        , TextView orderIdText
        , LinearLayout orderInfoLayout
        , TextView orderTimeText
        , TextView paidLabel
        , TextView payAmountText
        , TextView payButton
        , LinearLayout payLayout
        , LinearLayout priceInfoLayout
        , TextView priceLabel
        , TextView priceText
        , TextView startAddressText
        , LinearLayout statusLayout
        , TextView statusText
        , TextView waitedTimeText
        , LinearLayout waitingLayout
        , TextView waitingTipText
        , ImageView driverAvatar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionLayout = actionLayout;
        this.cancelOrderButton = cancelOrderButton;
        this.driverInfoLayout = driverInfoLayout;
        this.driverNameText = driverNameText;
        this.driverPhoneButton = driverPhoneButton;
        this.driverRating = driverRating;
        this.driverYearsText = driverYearsText;
        this.endAddressText = endAddressText;
        this.expectedWaitText = expectedWaitText;
        this.feedbackButton = feedbackButton;
        this.mileageLabel = mileageLabel;
        this.mileageText = mileageText;
        this.noticeLayout = noticeLayout;
        this.opinionButton = opinionButton;
        this.orderIdText = orderIdText;
        this.orderInfoLayout = orderInfoLayout;
        this.orderTimeText = orderTimeText;
        this.paidLabel = paidLabel;
        this.payAmountText = payAmountText;
        this.payButton = payButton;
        this.payLayout = payLayout;
        this.priceInfoLayout = priceInfoLayout;
        this.priceLabel = priceLabel;
        this.priceText = priceText;
        this.startAddressText = startAddressText;
        this.statusLayout = statusLayout;
        this.statusText = statusText;
        this.waitedTimeText = waitedTimeText;
        this.waitingLayout = waitingLayout;
        this.waitingTipText = waitingTipText;
        this.driverAvatar = driverAvatar;
    }
}
