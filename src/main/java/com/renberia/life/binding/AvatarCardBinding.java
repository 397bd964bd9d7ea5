/*
 * Holds non-null references to the avatar image, name, time, badge and divider views of a card
 * layout, handed in by a subclass.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class AvatarCardBinding extends ViewDataBinding {

    @NonNull
    public final SimpleDraweeView avatarView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView timeView;
    @NonNull
    public final AppCompatTextView badgeView;
    @NonNull
    public final View dividerView;

    /**
     * Stores the five views as they are passed, after the base constructor has registered the root
     * and the local field count.
     */
    protected AvatarCardBinding(Object bindingComponent, View root, int localFieldCount, com.facebook.drawee.view.SimpleDraweeView avatarView, android.widget.TextView nameView, android.widget.TextView timeView, android.support.v7.widget.AppCompatTextView badgeView, View dividerView) {
        super(bindingComponent, root, localFieldCount);
        this.avatarView = avatarView;
        this.nameView = nameView;
        this.timeView = timeView;
        this.badgeView = badgeView;
        this.dividerView = dividerView;
    }
}
