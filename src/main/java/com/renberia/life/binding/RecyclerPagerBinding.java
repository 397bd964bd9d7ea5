/*
 * Bundles a RecyclerViewPager from the recyclerviewpager library with two nested bindings, an
 * AiChatHeaderBinding and an AvatarCardBinding. Callers reach the pager and the nested objects
 * through one object. A concrete subclass provides all three through the protected constructor.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;

public abstract class RecyclerPagerBinding extends ViewDataBinding {

    @NonNull
    public final AiChatHeaderBinding includeBindingFirst;

    @NonNull
    public final AvatarCardBinding includeBindingSecond;

    @NonNull
    public final RecyclerViewPager recyclerViewPager;

    protected RecyclerPagerBinding(Object bindingComponent, View root, int localFieldCount
            , AiChatHeaderBinding includeBindingFirst
            , AvatarCardBinding includeBindingSecond
            , RecyclerViewPager recyclerViewPager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.includeBindingFirst = includeBindingFirst;
        this.includeBindingSecond = includeBindingSecond;
        this.recyclerViewPager = recyclerViewPager;
    }
}
