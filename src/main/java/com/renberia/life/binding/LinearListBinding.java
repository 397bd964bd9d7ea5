/*
 * Base binding pairing a LinearLayout container with a RecyclerView; the constructor stores both
 * references that a concrete subclass supplies.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

public abstract class LinearListBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final RecyclerView listView;

    protected LinearListBinding(Object component, View view, int localFieldCount,
                                LinearLayout container, RecyclerView listView) {
        super(component, view, localFieldCount);
        this.container = container;
        this.listView = listView;
    }


}
