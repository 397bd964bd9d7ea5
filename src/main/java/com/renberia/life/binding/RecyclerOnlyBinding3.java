/*
 * Base binding with just one RecyclerView reference, stored as a final public field by the
 * constructor that a concrete subclass calls after resolving the view.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class RecyclerOnlyBinding3 extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    protected RecyclerOnlyBinding3(Object component, View view, int localFieldCount,
                                   RecyclerView recyclerView) {
        super(component, view, localFieldCount);
        this.recyclerView = recyclerView;
    }


}
