package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class DialogPayCardBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnBuyAll;

    @NonNull
    public final TextView btnBuyCurrent;

    @NonNull
    public final TextView btnBuySelect;

    @NonNull
    public final TextView btnClose;

    @NonNull
    public final TextView btnPay;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final TextView tvSectionCount;

    @NonNull
    public final TextView tvSectionName;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTotalPrice;

    @NonNull
    public final TextView tvUnitPrice;

    protected DialogPayCardBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView btnBuyAll
            , TextView btnBuyCurrent
            , TextView btnBuySelect
            , TextView btnClose
            , TextView btnPay
            , ImageView ivCover
            , TextView tvSectionCount
            , TextView tvSectionName
            , TextView tvTitle
            , TextView tvTotalPrice
            , TextView tvUnitPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBuyAll = btnBuyAll;
        this.btnBuyCurrent = btnBuyCurrent;
        this.btnBuySelect = btnBuySelect;
        this.btnClose = btnClose;
        this.btnPay = btnPay;
        this.ivCover = ivCover;
        this.tvSectionCount = tvSectionCount;
        this.tvSectionName = tvSectionName;
        this.tvTitle = tvTitle;
        this.tvTotalPrice = tvTotalPrice;
        this.tvUnitPrice = tvUnitPrice;
    }
}
