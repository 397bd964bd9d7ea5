/*
 * Holds a linear layout, a RecyclerView, title and subtitle text views and a plain divider view of
 * one bound layout as final fields.
 */
package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ListFooterBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final LinearLayout listLayout;
    @NonNull
    public final RecyclerView recyclerList;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final View dividerView;

    /**
     * dividerView is typed as View, so any view compiles in that slot, and the two TextView
     * parameters can swap unnoticed; keep the argument order exact.
     */
    protected ListFooterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout listLayout
        , RecyclerView recyclerList
        , TextView titleText
        , TextView subtitleText
        , View dividerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listLayout = listLayout;
        this.recyclerList = recyclerList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dividerView = dividerView;
    }

}
