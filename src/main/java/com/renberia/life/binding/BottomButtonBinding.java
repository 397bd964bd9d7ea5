package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The order detail bottom bar (layout_bottom_button): a tip text, the pay block and the two
 * action buttons.
 */
public abstract class BottomButtonBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout actionLayout;
    @NonNull
    public final TextView leftButton;
    @NonNull
    public final LinearLayout payLayout;
    @NonNull
    public final TextView rightButton;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final LinearLayout buttonLayout;
    @NonNull
    public final LinearLayout extraView;
    @NonNull
    public final TextView payButton;
    @NonNull
    public final TextView serviceButton;

    protected BottomButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout actionLayout
        , TextView leftButton
        , LinearLayout payLayout
        , TextView rightButton
        , TextView tipText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionLayout = actionLayout;
        this.leftButton = leftButton;
        this.payLayout = payLayout;
        this.rightButton = rightButton;
        this.tipText = tipText;
        // Some callers know these views as buttonLayout, extraView, payButton and serviceButton.
        this.buttonLayout = actionLayout;
        this.extraView = payLayout;
        this.payButton = leftButton;
        this.serviceButton = rightButton;
    }
}
