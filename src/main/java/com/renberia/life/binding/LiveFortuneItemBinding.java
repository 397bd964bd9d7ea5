package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;
import com.hedgehog.ratingbar.RatingBar;

/**
 * Views of a layout bound to LiveFortuneItemBinding, kept as final fields and set only by the constructor.
 */
public abstract class LiveFortuneItemBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final View backgroundView;
    @NonNull
    public final RatingBar firstRating;
    @NonNull
    public final TextView headingText;
    @NonNull
    public final TextView helplessText;
    @NonNull
    public final TextView helpnessText;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final View root;
    @NonNull
    public final RatingBar secondRating;
    @NonNull
    public final TextView titleLabel;
    @NonNull
    public final TextView titleText;

    protected LiveFortuneItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View backgroundView
        , RatingBar firstRating
        , TextView headingText
        , TextView helplessText
        , TextView helpnessText
        , TextView messageText
        , View root
        , RatingBar secondRating
        , TextView titleLabel
        , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundView = backgroundView;
        this.firstRating = firstRating;
        this.headingText = headingText;
        this.helplessText = helplessText;
        this.helpnessText = helpnessText;
        this.messageText = messageText;
        this.root = root;
        this.secondRating = secondRating;
        this.titleLabel = titleLabel;
        this.titleText = titleText;
    }
}
