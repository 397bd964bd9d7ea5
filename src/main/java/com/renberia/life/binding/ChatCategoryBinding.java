package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

public abstract class ChatCategoryBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView categoryList;

    @NonNull
    public final TextView confirmButton;

    @NonNull
    public final TextView skipButton;

    protected ChatCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView categoryList
            , TextView confirmButton
            , TextView skipButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryList = categoryList;
        this.confirmButton = confirmButton;
        this.skipButton = skipButton;
    }
}
