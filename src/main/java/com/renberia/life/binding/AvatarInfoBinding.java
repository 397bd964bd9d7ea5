/*
 * Holds typed references to a layout's avatar image, info container and two text views, so callers
 * reach them without view lookups; each field is final and set once by the constructor.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class AvatarInfoBinding extends ViewDataBinding {

    @NonNull
    public final SimpleDraweeView avatarView;

    @NonNull
    public final LinearLayout infoContainer;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final TextView subtitleView;

    /**
     * Subclasses pass in views already found in the layout; the first three arguments go straight
     * to ViewDataBinding.
     */
    protected AvatarInfoBinding(Object bindingComponent, View root, int localFieldCount,
            SimpleDraweeView avatarView, LinearLayout infoContainer, TextView nameView, TextView subtitleView) {
        super(bindingComponent, root, localFieldCount);
        this.avatarView = avatarView;
        this.infoContainer = infoContainer;
        this.nameView = nameView;
        this.subtitleView = subtitleView;
    }
}
