/*
 * Exposes the views of one card layout (a RelativeLayout, two ImageViews and a LinearLayout) as
 * public final fields that callers read directly instead of looking views up by id. A concrete
 * subclass finds the views and hands them to the protected constructor.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public abstract class ItemCardBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final ImageView imageViewFirst;

    @NonNull
    public final ImageView imageViewSecond;

    @NonNull
    public final LinearLayout linearLayout;

    /**
     * localFieldCount tells ViewDataBinding how many observable sources the subclass will
     * register.
     */
    protected ItemCardBinding(Object bindingComponent, View root, int localFieldCount
            , RelativeLayout relativeLayout
            , ImageView imageViewFirst
            , ImageView imageViewSecond
            , LinearLayout linearLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.relativeLayout = relativeLayout;
        this.imageViewFirst = imageViewFirst;
        this.imageViewSecond = imageViewSecond;
        this.linearLayout = linearLayout;
    }
}
