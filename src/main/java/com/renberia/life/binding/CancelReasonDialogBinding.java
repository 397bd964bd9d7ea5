package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public abstract class CancelReasonDialogBinding extends ViewDataBinding {

    @NonNull
    public final TextView closeButton;

    @NonNull
    public final TextView confirmButton;

    @NonNull
    public final EditText reasonInput;

    @NonNull
    public final RecyclerView reasonList;

    @NonNull
    public final TextView titleText;

    protected CancelReasonDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView closeButton
            , TextView confirmButton
            , EditText reasonInput
            , RecyclerView reasonList
            , TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.confirmButton = confirmButton;
        this.reasonInput = reasonInput;
        this.reasonList = reasonList;
        this.titleText = titleText;
    }
}
