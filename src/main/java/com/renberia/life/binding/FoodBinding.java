/*
 * Base binding exposing a FoodView and an ImageView of one layout; the constructor hands the
 * shared arguments to ViewDataBinding and stores each view once in a final field.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

import com.renberia.life.ui.view.FoodView;

public abstract class FoodBinding extends ViewDataBinding {
    @NonNull
    public final FoodView foodView;
    @NonNull
    public final ImageView imageView;

    protected FoodBinding(Object bindingComponent, View root, int localFieldCount, FoodView foodView, ImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.foodView = foodView;
        this.imageView = imageView;
    }
}
