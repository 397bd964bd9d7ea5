/*
 * Abstract binding that exposes two RecyclerViews and three TextViews of one layout as final
 * fields. This lets code set adapters and labels without searching the view tree.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

public abstract class DoubleRecyclerTripleTextBinding extends ViewDataBinding {

    @NonNull
    public final android.support.v7.widget.RecyclerView firstRecyclerView;
    @NonNull
    public final android.support.v7.widget.RecyclerView secondRecyclerView;
    @NonNull
    public final android.widget.TextView firstText;
    @NonNull
    public final android.widget.TextView secondText;
    @NonNull
    public final android.widget.TextView thirdText;

    /**
     * The two RecyclerViews come first and the three TextViews after, in that order. Swapping
     * same-typed arguments would compile and silently switch the fields. Assignment follows the
     * ViewDataBinding base constructor.
     */
    protected DoubleRecyclerTripleTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.RecyclerView firstRecyclerView, android.support.v7.widget.RecyclerView secondRecyclerView, android.widget.TextView firstText, android.widget.TextView secondText, android.widget.TextView thirdText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstRecyclerView = firstRecyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
