package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

public abstract class AddressDialogBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout view1;

    @NonNull
    public final RecyclerView addressList;

    protected AddressDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout view1
            , RecyclerView addressList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.view1 = view1;
        this.addressList = addressList;
    }
}
