package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

public abstract class FilmItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView infoText;

    @NonNull
    public final ImageView posterImage;

    @NonNull
    public final RatingBar ratingBar;

    @NonNull
    public final TextView releaseText;

    @NonNull
    public final TextView scoreText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView typeText;

    protected FilmItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView infoText
            , ImageView posterImage
            , RatingBar ratingBar
            , TextView releaseText
            , TextView scoreText
            , TextView statusText
            , TextView titleText
            , TextView typeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.infoText = infoText;
        this.posterImage = posterImage;
        this.ratingBar = ratingBar;
        this.releaseText = releaseText;
        this.scoreText = scoreText;
        this.statusText = statusText;
        this.titleText = titleText;
        this.typeText = typeText;
    }
}
