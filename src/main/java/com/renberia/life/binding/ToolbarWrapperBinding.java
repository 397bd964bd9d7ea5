/*
 * Base binding wrapping a single included layout: its only field is an AvatarCardBinding, so the
 * toolbar's views are reached through that nested binding rather than directly.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

public abstract class ToolbarWrapperBinding extends ViewDataBinding {
    @NonNull
    public final AvatarCardBinding toolbar;

    protected ToolbarWrapperBinding(Object component, View view, int localFieldCount,
                                    AvatarCardBinding toolbar) {
        super(component, view, localFieldCount);
        this.toolbar = toolbar;
    }


}
