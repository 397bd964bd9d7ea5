package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

public abstract class ConfirmPassengerBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvTravelers;

    @NonNull
    public final TextView tvTip;

    protected ConfirmPassengerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView rvTravelers
            , TextView tvTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvTravelers = rvTravelers;
        this.tvTip = tvTip;
    }
}
