/*
 * Abstract binding that exposes a ViewPager, an ImageView and their RelativeLayout as final
 * fields. A subclass supplies them.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

public abstract class ViewPagerBinding extends ViewDataBinding {

    @NonNull
    public final android.support.v4.view.ViewPager viewPager;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.RelativeLayout container;

    /**
     * The pager comes first, then the image and the container. Each is stored after the
     * ViewDataBinding base constructor completes.
     */
    protected ViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.support.v4.view.ViewPager viewPager, android.widget.ImageView image, android.widget.RelativeLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
        this.image = image;
        this.container = container;
    }
}
