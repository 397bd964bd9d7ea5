package com.renberia.life.binding;

import com.hedgehog.ratingbar.RatingBar;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ChatFrameBindingBase extends ViewDataBinding {

    @NonNull
    public final TextView addressText;

    @NonNull
    public final View carousel;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final LinearLayout firstExtraLayout;

    @NonNull
    public final AiChatHeaderBinding footer;

    @NonNull
    public final AvatarCardBinding header;

    @NonNull
    public final TextView locationButton;

    @NonNull
    public final LinearLayout locationLayout;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView openTimeText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final RatingBar ratingBar;

    @NonNull
    public final TextView scoreText;

    @NonNull
    public final LinearLayout secondExtraLayout;

    @NonNull
    public final RatingBar starBar;

    @NonNull
    public final com.hedgehog.ratingbar.RatingBar starView;

    @NonNull
    public final View actionButton;

    protected ChatFrameBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , TextView addressText
            , View carousel
            , LinearLayout contentLayout
            , ImageView coverImage
            , LinearLayout firstExtraLayout
            , AiChatHeaderBinding footer
            , AvatarCardBinding header
            , TextView locationButton
            , LinearLayout locationLayout
            , TextView nameText
            , TextView openTimeText
            , TextView priceText
            , RatingBar ratingBar
            , TextView scoreText
            , LinearLayout secondExtraLayout
            , RatingBar starBar
            , com.hedgehog.ratingbar.RatingBar starView
            , View actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.addressText = addressText;
        this.carousel = carousel;
        this.contentLayout = contentLayout;
        this.coverImage = coverImage;
        this.firstExtraLayout = firstExtraLayout;
        this.footer = footer;
        this.header = header;
        this.locationButton = locationButton;
        this.locationLayout = locationLayout;
        this.nameText = nameText;
        this.openTimeText = openTimeText;
        this.priceText = priceText;
        this.ratingBar = ratingBar;
        this.scoreText = scoreText;
        this.secondExtraLayout = secondExtraLayout;
        this.starBar = starBar;
        this.starView = starView;
    }
}
