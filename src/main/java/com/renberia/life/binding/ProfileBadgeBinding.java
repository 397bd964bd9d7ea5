package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.renberia.life.ui.view.RatingView;

/**
 * Views of a layout bound to ProfileBadgeBinding, kept as final fields and set only by the constructor.
 */
public abstract class ProfileBadgeBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final View a;
    @NonNull
    public final TextView b;
    @NonNull
    public final TextView backButton;
    @NonNull
    public final EditText commentInput;
    @NonNull
    public final TextView commentText;
    @NonNull
    public final TextView confirmButton;
    @NonNull
    public final TextView countText;
    @NonNull
    public final RatingView d;
    @NonNull
    public final View e;
    @NonNull
    public final TextView f;
    @NonNull
    public final TextView g;
    @NonNull
    public final TextView h;
    @NonNull
    public final EditText inputLayout;
    @NonNull
    public final RatingView ratingView;
    @NonNull
    public final TextView scoreHintText;

    protected ProfileBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View a
        , TextView b
        , TextView backButton
        , EditText commentInput
        , TextView commentText
        , TextView confirmButton
        , TextView countText
        , RatingView d
        , View e
        , TextView f
        , TextView g
        , TextView h
        , EditText inputLayout
        , RatingView ratingView
        , TextView scoreHintText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
        this.backButton = backButton;
        this.commentInput = commentInput;
        this.commentText = commentText;
        this.confirmButton = confirmButton;
        this.countText = countText;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.inputLayout = inputLayout;
        this.ratingView = ratingView;
        this.scoreHintText = scoreHintText;
    }
}
