/*
 * Holds a recycler view and two text views from one layout as public final fields that a subclass
 * fills once through the constructor. The two text views share a type, so argument order alone
 * decides which is firstText and which is secondText.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

public abstract class RecyclerTextBindingBase extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;

    protected RecyclerTextBindingBase(Object obj, View root, int localFieldCount
            , RecyclerView recyclerView
            , TextView firstText
            , TextView secondText
    ) {
        super(obj, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
