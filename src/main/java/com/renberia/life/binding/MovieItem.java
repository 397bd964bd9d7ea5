package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

/**
 * Views of a layout bound to MovieItem, kept as final fields and set only by the constructor.
 */
public abstract class MovieItem extends android.databinding.ViewDataBinding {

    @NonNull
    public final TextView countText;
    @NonNull
    public final AiChatHeaderBinding footer;
    @NonNull
    public final AvatarCardBinding header;
    @NonNull
    public final RecyclerView movieList;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView totalText;

    protected MovieItem(Object _bindingComponent, View _root, int _localFieldCount
        , TextView countText
        , AiChatHeaderBinding footer
        , AvatarCardBinding header
        , RecyclerView movieList
        , RecyclerView recyclerView
        , TextView totalText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countText = countText;
        this.footer = footer;
        this.header = header;
        this.movieList = movieList;
        this.recyclerView = recyclerView;
        this.totalText = totalText;
    }
}
