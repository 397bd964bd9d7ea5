/*
 * Abstract binding that exposes two ImageViews, a RecyclerView and a title TextView of one layout
 * as final fields. A subclass supplies them.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

public abstract class RecyclerImageBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView firstImage;
    @NonNull
    public final android.widget.ImageView secondImage;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView titleText;

    /**
     * The two ImageViews share a type and are told apart only by position. All four views are
     * stored after ViewDataBinding's constructor.
     */
    protected RecyclerImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView firstImage, android.widget.ImageView secondImage, android.support.v7.widget.RecyclerView recyclerView, android.widget.TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }
}
