/*
 * Base binding exposing an ImageView, a RelativeLayout and two TextViews of one layout as final
 * fields set once at construction.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class ImageRelativeTextBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;

    /**
     * The two TextViews share a type, so a subclass that swaps firstText and secondText still
     * compiles but wires the wrong views.
     */
    protected ImageRelativeTextBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, RelativeLayout relativeLayout, TextView firstText, TextView secondText) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.relativeLayout = relativeLayout;
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
