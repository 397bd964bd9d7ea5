/*
 * Exposes the single caption text view of a data-bound layout as a typed final field, set once by
 * the constructor, so callers skip a view lookup.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

public abstract class CaptionBinding2 extends ViewDataBinding {

    @NonNull
    public final TextView captionView;

    protected CaptionBinding2(Object bindingComponent, View root, int localFieldCount,
            TextView captionView) {
        super(bindingComponent, root, localFieldCount);
        this.captionView = captionView;
    }
}
