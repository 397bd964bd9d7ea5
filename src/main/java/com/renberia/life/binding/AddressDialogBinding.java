package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

/**
 * The address list dialog: the add-address row and the address list.
 */
public abstract class AddressDialogBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout addButton;
    @NonNull
    public final LinearLayout tvAddAddress;
    @NonNull
    public final RecyclerView rvAddress;

    @NonNull
    public final RecyclerView addressList;

    protected AddressDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout addButton
            , RecyclerView addressList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
        this.addressList = addressList;
        // Some callers know these views as tvAddAddress and rvAddress.
        this.tvAddAddress = addButton;
        this.rvAddress = addressList;
    }
}
