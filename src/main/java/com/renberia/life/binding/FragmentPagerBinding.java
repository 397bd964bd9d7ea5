/*
 * Holds left and right ImageViews, a ViewPager and a title TextView as final public fields. The
 * constructor passes the root to ViewDataBinding and then stores the four views.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

public abstract class FragmentPagerBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView leftImage;
    @NonNull
    public final android.widget.ImageView rightImage;
    @NonNull
    public final android.support.v4.view.ViewPager pager;
    @NonNull
    public final android.widget.TextView title;

    /**
     * leftImage and rightImage share a type, so only their order in this argument list keeps them
     * apart.
     */
    protected FragmentPagerBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.ImageView leftImage,
            android.widget.ImageView rightImage,
            android.support.v4.view.ViewPager pager,
            android.widget.TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.pager = pager;
        this.title = title;
    }
}
