/*
 * Base binding holding two image views, a linear container and two text views as final public
 * fields set by the constructor.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class DualImageBinding2 extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView badge;

    /**
     * Parameter names differ from field names: leftIcon becomes icon, titleView becomes title and
     * subtitleView becomes badge, so code reading the fields must use the field names.
     */
    protected DualImageBinding2(Object component, View view, int localFieldCount,
                                ImageView leftIcon, ImageView rightIcon, LinearLayout container,
                                TextView titleView, TextView subtitleView) {
        super(component, view, localFieldCount);
        this.icon = leftIcon;
        this.rightIcon = rightIcon;
        this.container = container;
        this.title = titleView;
        this.badge = subtitleView;
    }


}
