/*
 * Holds a PlayAnimationView, a caption text view and an icon image view of one bound layout as
 * final fields set by the constructor.
 */
package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renberia.life.view.awaken.frameanimation.PlayAnimationView;

public abstract class PlayAnimationBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final PlayAnimationView animationView;
    @NonNull
    public final TextView captionText;
    @NonNull
    public final ImageView iconImage;

    protected PlayAnimationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PlayAnimationView animationView
        , TextView captionText
        , ImageView iconImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.captionText = captionText;
        this.iconImage = iconImage;
    }

}
