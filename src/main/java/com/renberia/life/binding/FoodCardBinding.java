package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class FoodCardBinding extends ViewDataBinding {

    @NonNull
    public final View actionView;

    @NonNull
    public final TextView addressText;

    @NonNull
    public final TextView categoryText;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final TextView distanceText;

    @NonNull
    public final ImageView favoriteIcon;

    @NonNull
    public final TextView featureText;

    @NonNull
    public final View hiddenView;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final android.widget.RatingBar ratingBar;

    @NonNull
    public final TextView scoreText;

    @NonNull
    public final TextView actionButton;

    @NonNull
    public final View bottomRow;

    @NonNull
    public final View hiddenTag;

    @NonNull
    public final ImageView photo;

    @NonNull
    public final TextView subcategoryText;

    protected FoodCardBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View actionView
            , TextView addressText
            , TextView categoryText
            , ImageView coverImage
            , TextView distanceText
            , ImageView favoriteIcon
            , TextView featureText
            , View hiddenView
            , TextView nameText
            , TextView priceText
            , android.widget.RatingBar ratingBar
            , TextView scoreText
            , TextView actionButton
            , View bottomRow
            , View hiddenTag
            , ImageView photo
            , TextView subcategoryText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.bottomRow = bottomRow;
        this.hiddenTag = hiddenTag;
        this.photo = photo;
        this.subcategoryText = subcategoryText;
        this.actionView = actionView;
        this.addressText = addressText;
        this.categoryText = categoryText;
        this.coverImage = coverImage;
        this.distanceText = distanceText;
        this.favoriteIcon = favoriteIcon;
        this.featureText = featureText;
        this.hiddenView = hiddenView;
        this.nameText = nameText;
        this.priceText = priceText;
        this.ratingBar = ratingBar;
        this.scoreText = scoreText;
    }
}
