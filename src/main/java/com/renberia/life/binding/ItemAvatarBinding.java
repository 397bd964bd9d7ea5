/*
 * Holds an avatar SimpleDraweeView from the Fresco library, plus name and time TextViews, as final
 * public fields. The constructor stores them after ViewDataBinding is set up with the root.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

public abstract class ItemAvatarBinding extends ViewDataBinding {
    // views
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView avatar;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView timeText;

    protected ItemAvatarBinding(Object bindingComponent, View root, int localFieldCount,
            com.facebook.drawee.view.SimpleDraweeView avatar,
            android.widget.TextView nameText,
            android.widget.TextView timeText) {
        super(bindingComponent, root, localFieldCount);
        this.avatar = avatar;
        this.nameText = nameText;
        this.timeText = timeText;
    }
}
