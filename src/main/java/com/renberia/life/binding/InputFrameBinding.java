/*
 * Exposes an edit text, a frame layout, a clear icon and two text views of one bound layout
 * through final fields.
 */
package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class InputFrameBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final EditText inputField;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ImageView clearIcon;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView actionText;

    /**
     * hintText and actionText share a type, and an EditText would also fit either slot, so the
     * argument order must be kept exactly.
     */
    protected InputFrameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText inputField
        , FrameLayout frameLayout
        , ImageView clearIcon
        , TextView hintText
        , TextView actionText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputField = inputField;
        this.frameLayout = frameLayout;
        this.clearIcon = clearIcon;
        this.hintText = hintText;
        this.actionText = actionText;
    }

}
