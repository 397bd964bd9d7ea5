package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views of a layout bound to MovieItemBinding, kept as final fields and set only by the constructor.
 */
public abstract class MovieItemBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final TextView actionButton;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView indexText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final ImageView posterImage;
    @NonNull
    public final TextView scoreText;
    @NonNull
    public final TextView typeText;

    protected MovieItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView actionButton
        , TextView dateText
        , TextView indexText
        , TextView nameText
        , ImageView posterImage
        , TextView scoreText
        , TextView typeText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.dateText = dateText;
        this.indexText = indexText;
        this.nameText = nameText;
        this.posterImage = posterImage;
        this.scoreText = scoreText;
        this.typeText = typeText;
    }
}
