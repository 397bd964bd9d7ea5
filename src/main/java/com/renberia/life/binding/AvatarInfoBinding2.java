/*
 * Base binding for a layout with a Fresco drawee avatar, an info LinearLayout, an action
 * RelativeLayout and two text views. It only holds the view references that a concrete subclass
 * resolves and passes up, and adds no binding logic of its own.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class AvatarInfoBinding2 extends ViewDataBinding {
    @NonNull
    public final SimpleDraweeView avatarView;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final RelativeLayout actionLayout;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView detailView;

    protected AvatarInfoBinding2(Object component, View view, int localFieldCount,
                                 SimpleDraweeView avatarView, LinearLayout infoLayout,
                                 RelativeLayout actionLayout, TextView nameView, TextView detailView) {
        super(component, view, localFieldCount);
        this.avatarView = avatarView;
        this.infoLayout = infoLayout;
        this.actionLayout = actionLayout;
        this.nameView = nameView;
        this.detailView = detailView;
    }


}
