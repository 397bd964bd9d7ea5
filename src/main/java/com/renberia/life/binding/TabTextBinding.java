package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of a layout bound to TabTextBinding, kept as final fields and set only by the constructor.
 */
public abstract class TabTextBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final ImageView indicatorView;
    @NonNull
    public final ImageView a;
    @NonNull
    public final LinearLayout itemLayout;
    @NonNull
    public final TextView markView;
    @NonNull
    public final TextView reasonText;
    @NonNull
    public final LinearLayout submitButton;
    @NonNull
    public final TextView d;
    @NonNull
    public final TextView totalAmountText;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView refundFeeText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView returnFeeText;

    protected TabTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView indicatorView
        , LinearLayout itemLayout
        , TextView markView
        , TextView titleText
        , TextView valueText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicatorView = indicatorView;
        // Some callers know this view as a.
        this.a = indicatorView;
        this.itemLayout = itemLayout;
        // Some callers know this view as submitButton.
        this.submitButton = itemLayout;
        this.markView = markView;
        // Some callers know this view as d.
        this.d = markView;
        // Some callers know this view as reasonText.
        this.reasonText = markView;
        // Some callers know this view as totalAmountText.
        this.totalAmountText = markView;
        // Some callers know this view as tvTitle.
        this.tvTitle = markView;
        this.titleText = titleText;
        // Some callers know this view as refundFeeText.
        this.refundFeeText = titleText;
        this.valueText = valueText;
        // Some callers know this view as returnFeeText.
        this.returnFeeText = valueText;
    }
}
