/*
 * Base binding holding a RecyclerView with a title and a count TextView as final public fields.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

public abstract class RecyclerHeaderBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView countView;

    /**
     * titleView and countView share a type, so their order here is what keeps the title and count
     * fields on the right widgets.
     */
    protected RecyclerHeaderBinding(Object component, View view, int localFieldCount,
                                    RecyclerView listView, TextView titleView, TextView countView) {
        super(component, view, localFieldCount);
        this.listView = listView;
        this.titleView = titleView;
        this.countView = countView;
    }


}
