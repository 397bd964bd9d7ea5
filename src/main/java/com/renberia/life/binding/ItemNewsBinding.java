package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import com.renberia.life.ui.view.IRecyclerView;
import com.renberia.life.binding.AvatarCardBinding;
import com.renberia.life.binding.AiChatHeaderBinding;
import com.android.baselibrary.ui.view.RefreshLayout;
import android.support.v7.widget.CardView;

/**
 * Views of a layout bound to ItemNewsBinding, kept as final fields and set only by the constructor.
 */
public abstract class ItemNewsBinding extends CardRefreshRecyclerBinding {

    @NonNull
    public final AvatarCardBinding chatHead;
    @NonNull
    public final AiChatHeaderBinding msgStatus;

    protected ItemNewsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CardView cardView
            , AiChatHeaderBinding headerIncluded
            , AvatarCardBinding toolbarIncluded
            , IRecyclerView recyclerView
            , RefreshLayout refreshLayout
            , AvatarCardBinding chatHead
            , AiChatHeaderBinding msgStatus) {
        super(_bindingComponent, _root, _localFieldCount, cardView, headerIncluded, toolbarIncluded, recyclerView, refreshLayout);
        this.chatHead = chatHead;
        this.msgStatus = msgStatus;
    }
}
