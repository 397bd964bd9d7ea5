/*
 * Holds the two icons, the container and the two text views of a row layout as public final
 * fields.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class ImageTextRowBinding extends ViewDataBinding {

    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    /**
     * Stores all five views as passed; the order of the parameters decides which view ends up in
     * which field, so callers must keep to it.
     */
    protected ImageTextRowBinding(Object bindingComponent, View root, int localFieldCount, android.widget.ImageView leftIcon, android.widget.ImageView rightIcon, android.widget.RelativeLayout container, android.widget.TextView titleText, android.widget.TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
