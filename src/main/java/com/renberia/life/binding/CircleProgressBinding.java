/*
 * Abstract binding that keeps final references to an avatar SimpleDraweeView, its FrameLayout and
 * a CircleProgressbar. A subclass finds these views and passes them in.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renberia.life.ui.view.CircleProgressbar;

public abstract class CircleProgressBinding extends ViewDataBinding {

    @NonNull
    public final SimpleDraweeView avatarImage;
    @NonNull
    public final android.widget.FrameLayout container;
    @NonNull
    public final CircleProgressbar progressBar;

    /**
     * Arguments bind by position, so a subclass must pass the avatar, the container and the
     * progress bar in this order. Each is assigned after ViewDataBinding's own setup.
     */
    protected CircleProgressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SimpleDraweeView avatarImage, android.widget.FrameLayout container, CircleProgressbar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.container = container;
        this.progressBar = progressBar;
    }
}
