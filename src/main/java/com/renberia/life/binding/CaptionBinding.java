/*
 * Exposes one caption text view of a bound layout as a final field, set once by the constructor.
 */
package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

public abstract class CaptionBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final TextView captionText;

    protected CaptionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView captionText
    ) {
        // Passes the root view and observed-field count to the base class before the view is
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.captionText = captionText;
    }

}
