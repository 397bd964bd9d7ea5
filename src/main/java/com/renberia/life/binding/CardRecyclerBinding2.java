package com.renberia.life.binding;

import android.support.v7.widget.RecyclerView;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.view.View;
import com.renberia.life.binding.AiChatHeaderBinding;
import com.renberia.life.binding.AvatarCardBinding;
import com.renberia.life.ui.view.IRecyclerView;

public abstract class CardRecyclerBinding2 extends ViewDataBinding {

    @NonNull
    public final CardView view1;

    @NonNull
    public final AiChatHeaderBinding headerIncluded;

    @NonNull
    public final AvatarCardBinding toolbarIncluded;

    @NonNull
    public final IRecyclerView view2;

    @NonNull
    public final RecyclerView recyclerView;

    protected CardRecyclerBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , CardView view1
            , AiChatHeaderBinding headerIncluded
            , AvatarCardBinding toolbarIncluded
            , IRecyclerView view2
            , RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.view1 = view1;
        this.headerIncluded = headerIncluded;
        this.toolbarIncluded = toolbarIncluded;
        this.view2 = view2;
    }
}
