/*
 * Groups a LinearLayout, a RecyclerView and a TextView from one list layout into final fields.
 * They are set once in the protected constructor, after ViewDataBinding has been initialised with
 * the root view and field count.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ListTitleBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView textView;

    protected ListTitleBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout linearLayout
            , RecyclerView recyclerView
            , TextView textView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
        this.textView = textView;
    }
}
