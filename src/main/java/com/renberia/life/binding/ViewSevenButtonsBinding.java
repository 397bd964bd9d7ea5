/*
 * Holds seven TabTextBinding objects, item1 through item7, as final public fields. The constructor
 * passes the root to ViewDataBinding and then stores each one, so callers reach every item's views
 * through that item's own fields.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

public abstract class ViewSevenButtonsBinding extends ViewDataBinding {
    // views
    @NonNull
    public final TabTextBinding item1;
    @NonNull
    public final TabTextBinding item2;
    @NonNull
    public final TabTextBinding item3;
    @NonNull
    public final TabTextBinding item4;
    @NonNull
    public final TabTextBinding item5;
    @NonNull
    public final TabTextBinding item6;
    @NonNull
    public final TabTextBinding item7;

    /**
     * All seven arguments share one type, so only their order maps each binding to item1 through
     * item7; a swap still compiles but points a field at the wrong item.
     */
    protected ViewSevenButtonsBinding(Object bindingComponent, View root, int localFieldCount,
            TabTextBinding item1,
            TabTextBinding item2,
            TabTextBinding item3,
            TabTextBinding item4,
            TabTextBinding item5,
            TabTextBinding item6,
            TabTextBinding item7) {
        super(bindingComponent, root, localFieldCount);
        this.item1 = item1;
        this.item2 = item2;
        this.item3 = item3;
        this.item4 = item4;
        this.item5 = item5;
        this.item6 = item6;
        this.item7 = item7;
    }
}
