/*
 * Holds direct references to a Fresco SimpleDraweeView and a name text view of one bound layout,
 * on top of the ViewDataBinding base class.
 */
package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class AvatarNameBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final SimpleDraweeView avatarView;
    @NonNull
    public final TextView nameText;

    protected AvatarNameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SimpleDraweeView avatarView
        , TextView nameText
    ) {
        // Hands the binding component, root view and observed-field count to ViewDataBinding
        // before any view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.nameText = nameText;
    }

}
