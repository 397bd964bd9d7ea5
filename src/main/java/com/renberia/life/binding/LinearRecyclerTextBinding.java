/*
 * Abstract binding that exposes a LinearLayout, a RecyclerView and a title TextView of one layout
 * as final fields, found by a subclass and passed in.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

public abstract class LinearRecyclerTextBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView titleText;

    /**
     * The views are assigned in parameter order only after ViewDataBinding's constructor has run
     * with the shared arguments.
     */
    protected LinearRecyclerTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout container, android.support.v7.widget.RecyclerView recyclerView, android.widget.TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }
}
