/*
 * Keeps typed, final references to the card, avatar image, name text and nested list of one
 * layout, for code that fills and scrolls them.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Card Layout for item
 */
public abstract class AvatarListBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardView;

    @NonNull
    public final SimpleDraweeView avatarView;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final RecyclerView listView;

    /**
     * Arguments come in the order card, list, avatar, name, which is not the field order; each has
     * a different type, so a swapped call will not compile.
     */
    protected AvatarListBinding(Object bindingComponent, View root, int localFieldCount,
            CardView cardView, RecyclerView listView, SimpleDraweeView avatarView, TextView nameView) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.listView = listView;
        this.avatarView = avatarView;
        this.nameView = nameView;
    }
}
