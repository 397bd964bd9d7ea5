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
    public final LinearLayout ratingBar;

    @NonNull
    public final TextView scoreText;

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
            , LinearLayout ratingBar
            , TextView scoreText) {
        super(_bindingComponent, _root, _localFieldCount);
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
