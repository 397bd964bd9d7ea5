/*
 * Keeps one nested GiftDialogBinding in a final public field, set by the constructor after
 * ViewDataBinding is set up with the root.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

public abstract class ViewTitleBarBinding extends ViewDataBinding {
    // views
    @NonNull
    public final GiftDialogBinding contentView;

    protected ViewTitleBarBinding(Object bindingComponent, View root, int localFieldCount,
            GiftDialogBinding contentView) {
        super(bindingComponent, root, localFieldCount);
        this.contentView = contentView;
    }
}
