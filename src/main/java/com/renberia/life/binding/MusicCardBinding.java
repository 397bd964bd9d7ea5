package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * Views of a layout bound to MusicCardBinding, kept as final fields and set only by the constructor.
 */
public abstract class MusicCardBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final ImageView albumImage;
    @NonNull
    public final TextView currentTimeText;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final ImageView favoriteButton;
    @NonNull
    public final TextView listButton;
    @NonNull
    public final ImageView loopModeButton;
    @NonNull
    public final TextView nextButton;
    @NonNull
    public final ImageView payIcon;
    @NonNull
    public final ImageView playPauseButton;
    @NonNull
    public final TextView previousButton;
    @NonNull
    public final SeekBar seekBar;
    @NonNull
    public final TextView singerText;
    @NonNull
    public final ImageView sourceIcon;
    @NonNull
    public final TextView titleText;

    protected MusicCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView albumImage
        , TextView currentTimeText
        , TextView durationText
        , ImageView favoriteButton
        , TextView listButton
        , ImageView loopModeButton
        , TextView nextButton
        , ImageView payIcon
        , ImageView playPauseButton
        , TextView previousButton
        , SeekBar seekBar
        , TextView singerText
        , ImageView sourceIcon
        , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.albumImage = albumImage;
        this.currentTimeText = currentTimeText;
        this.durationText = durationText;
        this.favoriteButton = favoriteButton;
        this.listButton = listButton;
        this.loopModeButton = loopModeButton;
        this.nextButton = nextButton;
        this.payIcon = payIcon;
        this.playPauseButton = playPauseButton;
        this.previousButton = previousButton;
        this.seekBar = seekBar;
        this.singerText = singerText;
        this.sourceIcon = sourceIcon;
        this.titleText = titleText;
    }
}
