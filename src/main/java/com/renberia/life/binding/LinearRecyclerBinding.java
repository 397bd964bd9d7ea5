/*
 * Abstract binding that exposes a LinearLayout and the RecyclerView inside it as final fields,
 * supplied by a subclass.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

public abstract class LinearRecyclerBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;

    /**
     * The container comes before the list. The base ViewDataBinding receives the component, root
     * and field count first.
     */
    protected LinearRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout container, android.support.v7.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.recyclerView = recyclerView;
    }
}
