package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class AvatarItemBindingBase extends ViewDataBinding {

    @NonNull
    public final CardView view1;

    @NonNull
    public final SimpleDraweeView imageView;

    @NonNull
    public final TextView addressText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView scoreText;

    @NonNull
    public final TextView tagText;

    protected AvatarItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , CardView view1
            , SimpleDraweeView imageView
            , TextView addressText
            , TextView nameText
            , TextView priceText
            , TextView scoreText
            , TextView tagText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.view1 = view1;
        this.imageView = imageView;
        this.addressText = addressText;
        this.nameText = nameText;
        this.priceText = priceText;
        this.scoreText = scoreText;
        this.tagText = tagText;
    }
}
