package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

public abstract class FrequentTravelerBinding extends ViewDataBinding {

    @NonNull
    public final TextView addButton;

    @NonNull
    public final RecyclerView recyclerView;

    protected FrequentTravelerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView addButton
            , RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
        this.recyclerView = recyclerView;
    }
}
