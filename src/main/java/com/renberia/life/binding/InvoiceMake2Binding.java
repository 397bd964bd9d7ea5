package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of a layout bound to InvoiceMake2Binding, kept as final fields and set only by the constructor.
 */
public abstract class InvoiceMake2Binding extends android.databinding.ViewDataBinding {

    @NonNull
    public final LinearLayout addressLayout;
    @NonNull
    public final TextView addressTv;
    @NonNull
    public final LayoutTabEditBinding amountItem;
    @NonNull
    public final LayoutTabEditBinding contentItem;
    @NonNull
    public final TextView dutyParagraphTv;
    @NonNull
    public final LinearLayout invoiceTitleLayout;
    @NonNull
    public final TextView invoiceTitleTv;
    @NonNull
    public final LayoutTabEditBinding phoneItem;
    @NonNull
    public final LayoutTabEditBinding receiverItem;
    @NonNull
    public final TextView receiverTv;
    @NonNull
    public final LinearLayout regionLayout;
    @NonNull
    public final TextView regionTv;
    @NonNull
    public final TextView submitBtn;
    @NonNull
    public final TextView tipsTv;
    @NonNull
    public final LayoutTabEditBinding typeItem;

    protected InvoiceMake2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout addressLayout
        , TextView addressTv
        , LayoutTabEditBinding amountItem
        , LayoutTabEditBinding contentItem
        , TextView dutyParagraphTv
        , LinearLayout invoiceTitleLayout
        , TextView invoiceTitleTv
        , LayoutTabEditBinding phoneItem
        , LayoutTabEditBinding receiverItem
        , TextView receiverTv
        , LinearLayout regionLayout
        , TextView regionTv
        , TextView submitBtn
        , TextView tipsTv
        , LayoutTabEditBinding typeItem
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressLayout = addressLayout;
        this.addressTv = addressTv;
        this.amountItem = amountItem;
        this.contentItem = contentItem;
        this.dutyParagraphTv = dutyParagraphTv;
        this.invoiceTitleLayout = invoiceTitleLayout;
        this.invoiceTitleTv = invoiceTitleTv;
        this.phoneItem = phoneItem;
        this.receiverItem = receiverItem;
        this.receiverTv = receiverTv;
        this.regionLayout = regionLayout;
        this.regionTv = regionTv;
        this.submitBtn = submitBtn;
        this.tipsTv = tipsTv;
        this.typeItem = typeItem;
    }
}
