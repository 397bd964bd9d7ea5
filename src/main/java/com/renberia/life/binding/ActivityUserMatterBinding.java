package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.renberia.life.binding.EmptyMatterBinding;

public abstract class ActivityUserMatterBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ImageView background;

    @NonNull
    public final EmptyMatterBinding emptyMatter;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    protected ActivityUserMatterBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView backButton
            , ImageView background
            , EmptyMatterBinding emptyMatter
            , RecyclerView list
            , TextView subtitle
            , TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.background = background;
        this.emptyMatter = emptyMatter;
        this.list = list;
        this.subtitle = subtitle;
        this.title = title;
    }
}
