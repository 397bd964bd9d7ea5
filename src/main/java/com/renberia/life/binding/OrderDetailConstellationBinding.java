package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of a layout bound to OrderDetailConstellationBinding, kept as final fields and set only by the constructor.
 */
public abstract class OrderDetailConstellationBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final TextView amountText;
    @NonNull
    public final BottomButtonBinding bottomBar;
    @NonNull
    public final TextView checkReportButton;
    @NonNull
    public final LinearLayout completeLayout;
    @NonNull
    public final LinearLayout countdownLayout;
    @NonNull
    public final TextView countdownText;
    @NonNull
    public final TextView createTimeText;
    @NonNull
    public final TextView firstLabelText;
    @NonNull
    public final TextView firstValueText;
    @NonNull
    public final TextView fortuneDateText;
    @NonNull
    public final TextView fourthLabelText;
    @NonNull
    public final LinearLayout fourthRowLayout;
    @NonNull
    public final TextView fourthValueText;
    @NonNull
    public final TextView infoTitleText;
    @NonNull
    public final TextView openReportButton;
    @NonNull
    public final TextView orderIdText;
    @NonNull
    public final TextView packageText;
    @NonNull
    public final LinearLayout periodLayout;
    @NonNull
    public final TextView periodText;
    @NonNull
    public final TextView returnMessageText;
    @NonNull
    public final TextView secondLabelText;
    @NonNull
    public final TextView secondValueText;
    @NonNull
    public final TextView stateText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView thirdLabelText;
    @NonNull
    public final LinearLayout thirdRowLayout;
    @NonNull
    public final TextView thirdValueText;
    @NonNull
    public final TextView titleText;

    protected OrderDetailConstellationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView amountText
        , BottomButtonBinding bottomBar
        , TextView checkReportButton
        , LinearLayout completeLayout
        , LinearLayout countdownLayout
        , TextView countdownText
        , TextView createTimeText
        , TextView firstLabelText
        , TextView firstValueText
        , TextView fortuneDateText
        , TextView fourthLabelText
        , LinearLayout fourthRowLayout
        , TextView fourthValueText
        , TextView infoTitleText
        , TextView openReportButton
        , TextView orderIdText
        , TextView packageText
        , LinearLayout periodLayout
        , TextView periodText
        , TextView returnMessageText
        , TextView secondLabelText
        , TextView secondValueText
        , TextView stateText
        , TextView subtitleText
        , TextView thirdLabelText
        , LinearLayout thirdRowLayout
        , TextView thirdValueText
        , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountText = amountText;
        this.bottomBar = bottomBar;
        this.checkReportButton = checkReportButton;
        this.completeLayout = completeLayout;
        this.countdownLayout = countdownLayout;
        this.countdownText = countdownText;
        this.createTimeText = createTimeText;
        this.firstLabelText = firstLabelText;
        this.firstValueText = firstValueText;
        this.fortuneDateText = fortuneDateText;
        this.fourthLabelText = fourthLabelText;
        this.fourthRowLayout = fourthRowLayout;
        this.fourthValueText = fourthValueText;
        this.infoTitleText = infoTitleText;
        this.openReportButton = openReportButton;
        this.orderIdText = orderIdText;
        this.packageText = packageText;
        this.periodLayout = periodLayout;
        this.periodText = periodText;
        this.returnMessageText = returnMessageText;
        this.secondLabelText = secondLabelText;
        this.secondValueText = secondValueText;
        this.stateText = stateText;
        this.subtitleText = subtitleText;
        this.thirdLabelText = thirdLabelText;
        this.thirdRowLayout = thirdRowLayout;
        this.thirdValueText = thirdValueText;
        this.titleText = titleText;
    }
}
