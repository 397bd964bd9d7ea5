/*
 * Holds a hole layout, a content linear layout, a message text view and a divider from one layout
 * as public final fields, filled once by a subclass through the constructor. The constructor also
 * passes obj, root and the observable field count on to ViewDataBinding.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renberia.life.ui.view.holeview.HoleLayout;

public abstract class HoleContentBindingBase extends ViewDataBinding {
    @NonNull
    public final HoleLayout holeLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final View divider;
    /** NewUserGuide's name for messageText. */
    @NonNull
    public final TextView tvContent;

    protected HoleContentBindingBase(Object obj, View root, int localFieldCount
            , HoleLayout holeLayout
            , LinearLayout contentLayout
            , TextView messageText
            , View divider
    ) {
        super(obj, root, localFieldCount);
        this.holeLayout = holeLayout;
        this.contentLayout = contentLayout;
        this.messageText = messageText;
        // Both fields refer to the same view, so the constructor takes four views rather than
        // five, and any change made through one field shows through the other.
        this.tvContent = messageText;
        this.divider = divider;
    }
}
