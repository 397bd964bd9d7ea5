package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;
import com.hedgehog.ratingbar.RatingBar;

public abstract class ConstellationLoversItemBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardView;

    @NonNull
    public final CardView view1;

    @NonNull
    public final RatingBar ratingBar;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView monthText;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final View view3;

    protected ConstellationLoversItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CardView cardView
            , CardView view1
            , RatingBar ratingBar
            , TextView messageText
            , TextView monthText
            , View bottomDivider
            , View view3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.view1 = view1;
        this.ratingBar = ratingBar;
        this.messageText = messageText;
        this.monthText = monthText;
        this.bottomDivider = bottomDivider;
        this.view3 = view3;
    }
}
