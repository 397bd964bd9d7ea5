package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

public abstract class AlbumItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView image;

    protected AlbumItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }
}
