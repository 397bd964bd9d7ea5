package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * Views of a layout bound to ItemNewsBinding, kept as final fields and set only by the constructor.
 */
public abstract class ItemNewsBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final ViewDataBinding chatHead;
    @NonNull
    public final ViewTitleBarBinding msgStatus;

    protected ItemNewsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewDataBinding chatHead
        , ViewTitleBarBinding msgStatus
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chatHead = chatHead;
        this.msgStatus = msgStatus;
    }
}
