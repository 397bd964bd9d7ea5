/*
 * Holds the views of a home fragment layout: avatar and background images, a list, title and
 * subtitle texts, plus a nested header binding. The constructor passes the root and field count to
 * ViewDataBinding and then assigns every argument to its final field.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

public abstract class FragmentHomeBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView avatar;
    @NonNull
    public final android.widget.ImageView background;
    /**
     * header is a TextOnlyBinding2 binding object rather than a view, so callers reach the
     * header's views through that object's own fields.
     */
    @NonNull
    public final TextOnlyBinding2 header;
    @NonNull
    public final android.support.v7.widget.RecyclerView list;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.TextView subtitle;

    protected FragmentHomeBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.ImageView avatar,
            android.widget.ImageView background,
            TextOnlyBinding2 header,
            android.support.v7.widget.RecyclerView list,
            android.widget.TextView title,
            android.widget.TextView subtitle) {
        super(bindingComponent, root, localFieldCount);
        this.avatar = avatar;
        this.background = background;
        this.header = header;
        this.list = list;
        this.title = title;
        this.subtitle = subtitle;
    }
}
