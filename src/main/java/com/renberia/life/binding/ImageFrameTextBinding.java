/*
 * Exposes an image view, a frame layout and a label text view of one bound layout as final fields
 * assigned once.
 */
package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ImageFrameTextBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final TextView labelText;

    /**
     * The three parameter types are unrelated, so a misordered call fails to compile rather than
     * binding the wrong view.
     */
    protected ImageFrameTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconImage
        , FrameLayout frameLayout
        , TextView labelText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.frameLayout = frameLayout;
        this.labelText = labelText;
    }

}
