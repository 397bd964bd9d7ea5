package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of a layout bound to HeaderBarBinding, kept as final fields and set only by the constructor.
 */
public abstract class HeaderBarBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final TextView actionButton;
    @NonNull
    public final LinearLayout bottomBar;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final ImageView ivSelectAll;
    @NonNull
    public final LinearLayout llSelectAll;
    @NonNull
    public final ImageView statusIcon;
    @NonNull
    public final TextView totalText;
    @NonNull
    public final TextView tvSelectedCount;
    @NonNull
    public final TextView tvSubmit;
    @NonNull
    public final TextView tvTip;
    @NonNull
    public final TextView tvTotalPrice;

    protected HeaderBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView actionButton
        , LinearLayout bottomBar
        , TextView countText
        , TextView hintText
        , ImageView ivSelectAll
        , LinearLayout llSelectAll
        , ImageView statusIcon
        , TextView totalText
        , TextView tvSelectedCount
        , TextView tvSubmit
        , TextView tvTip
        , TextView tvTotalPrice
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.bottomBar = bottomBar;
        this.countText = countText;
        this.hintText = hintText;
        this.ivSelectAll = ivSelectAll;
        this.llSelectAll = llSelectAll;
        this.statusIcon = statusIcon;
        this.totalText = totalText;
        this.tvSelectedCount = tvSelectedCount;
        this.tvSubmit = tvSubmit;
        this.tvTip = tvTip;
        this.tvTotalPrice = tvTotalPrice;
    }
}
