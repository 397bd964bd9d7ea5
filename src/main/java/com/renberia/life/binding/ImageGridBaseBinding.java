package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of a layout bound to ImageGridBaseBinding, kept as final fields and set only by the constructor.
 */
public abstract class ImageGridBaseBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final ImageView beansPayButton;
    @NonNull
    public final LinearLayout walletPayButton;
    @NonNull
    public final LinearLayout view3;
    @NonNull
    public final LinearLayout view4;
    @NonNull
    public final LinearLayout view5;
    @NonNull
    public final LinearLayout view6;
    @NonNull
    public final LinearLayout view7;
    @NonNull
    public final TextView beansAmountText;
    @NonNull
    public final TextView beansHintText;
    @NonNull
    public final TextView beansLabel;
    @NonNull
    public final TextView promotionText;
    @NonNull
    public final TextView walletAmountText;
    @NonNull
    public final TextView walletHintText;
    @NonNull
    public final TextView walletLabel;
    @NonNull
    public final View rechargeView;
    @NonNull
    public final View view16;

    protected ImageGridBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView beansPayButton
        , LinearLayout walletPayButton
        , LinearLayout view3
        , LinearLayout view4
        , LinearLayout view5
        , LinearLayout view6
        , LinearLayout view7
        , TextView beansAmountText
        , TextView beansHintText
        , TextView beansLabel
        , TextView promotionText
        , TextView walletAmountText
        , TextView walletHintText
        , TextView walletLabel
        , View rechargeView
        , View view16
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.beansPayButton = beansPayButton;
        this.walletPayButton = walletPayButton;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
        this.view6 = view6;
        this.view7 = view7;
        this.beansAmountText = beansAmountText;
        this.beansHintText = beansHintText;
        this.beansLabel = beansLabel;
        this.promotionText = promotionText;
        this.walletAmountText = walletAmountText;
        this.walletHintText = walletHintText;
        this.walletLabel = walletLabel;
        this.rechargeView = rechargeView;
        this.view16 = view16;
    }
}
