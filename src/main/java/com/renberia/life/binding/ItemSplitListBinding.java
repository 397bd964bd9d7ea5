/*
 * Holds two nested bindings, header and footer, and a RecyclerView as final public fields. The
 * constructor stores them after passing the root to ViewDataBinding.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

public abstract class ItemSplitListBinding extends ViewDataBinding {
    // views
    @NonNull
    public final AiChatHeaderBinding header;
    /**
     * footer is a binding object; its own fields give access to the views inside it.
     */
    @NonNull
    public final AvatarCardBinding footer;
    @NonNull
    public final android.support.v7.widget.RecyclerView listView;

    protected ItemSplitListBinding(Object bindingComponent, View root, int localFieldCount,
            AiChatHeaderBinding header,
            AvatarCardBinding footer,
            android.support.v7.widget.RecyclerView listView) {
        super(bindingComponent, root, localFieldCount);
        this.header = header;
        this.footer = footer;
        this.listView = listView;
    }
}
