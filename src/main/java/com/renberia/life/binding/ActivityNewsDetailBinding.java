package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ActivityNewsDetailBinding extends ViewDataBinding {

    @NonNull
    public final TextView categoryName;

    @NonNull
    public final TextView categoryTime;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView musicLabelText;

    @NonNull
    public final ImageView playImg;

    @NonNull
    public final TextView titleText;

    protected ActivityNewsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView categoryName
            , TextView categoryTime
            , TextView contentText
            , TextView musicLabelText
            , ImageView playImg
            , TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryName = categoryName;
        this.categoryTime = categoryTime;
        this.contentText = contentText;
        this.musicLabelText = musicLabelText;
        this.playImg = playImg;
        this.titleText = titleText;
    }
}
