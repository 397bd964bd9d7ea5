/*
 * Base binding holding a LinearLayout container with title and subtitle text views as final public
 * fields.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class LabelPairBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;

    /**
     * titleView and subtitleView are both TextViews, so only argument order keeps them apart.
     */
    protected LabelPairBinding(Object component, View view, int localFieldCount,
                               LinearLayout container, TextView titleView, TextView subtitleView) {
        super(component, view, localFieldCount);
        this.container = container;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }


}
