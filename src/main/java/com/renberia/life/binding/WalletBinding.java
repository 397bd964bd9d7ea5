package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

/**
 * Views of a layout bound to WalletBinding, kept as final fields and set only by the constructor.
 */
public abstract class WalletBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final TextView btnBack;
    @NonNull
    public final TextView btnBeanHelp;
    @NonNull
    public final TextView btnBill;
    @NonNull
    public final TextView btnInvoice;
    @NonNull
    public final TextView btnNoPassword;
    @NonNull
    public final TextView btnPayPassword;
    @NonNull
    public final TextView btnRecharge;
    @NonNull
    public final TextView textAggregateAmount;
    @NonNull
    public final TextView textAggregateBeans;
    @NonNull
    public final TextView textAvailableAmount;
    @NonNull
    public final TextView textAvailableBeans;
    @NonNull
    public final TextView textBlockedAmount;
    @NonNull
    public final TextView textBlockedBeans;

    protected WalletBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnBack
        , TextView btnBeanHelp
        , TextView btnBill
        , TextView btnInvoice
        , TextView btnNoPassword
        , TextView btnPayPassword
        , TextView btnRecharge
        , TextView textAggregateAmount
        , TextView textAggregateBeans
        , TextView textAvailableAmount
        , TextView textAvailableBeans
        , TextView textBlockedAmount
        , TextView textBlockedBeans
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnBeanHelp = btnBeanHelp;
        this.btnBill = btnBill;
        this.btnInvoice = btnInvoice;
        this.btnNoPassword = btnNoPassword;
        this.btnPayPassword = btnPayPassword;
        this.btnRecharge = btnRecharge;
        this.textAggregateAmount = textAggregateAmount;
        this.textAggregateBeans = textAggregateBeans;
        this.textAvailableAmount = textAvailableAmount;
        this.textAvailableBeans = textAvailableBeans;
        this.textBlockedAmount = textBlockedAmount;
        this.textBlockedBeans = textBlockedBeans;
    }
}
