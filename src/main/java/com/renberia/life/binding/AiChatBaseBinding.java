package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class AiChatBaseBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView ivFemale;

    @NonNull
    public final ImageView ivMale;

    @NonNull
    public final View layoutBirthday;

    @NonNull
    public final TextView tvBirthday;

    @NonNull
    public final AiChatHeaderBinding messageFooter;

    @NonNull
    public final AvatarCardBinding messageHeader;

    protected AiChatBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CardView cardView
            , ImageView ivFemale
            , ImageView ivMale
            , View layoutBirthday
            , TextView tvBirthday
            , AiChatHeaderBinding messageFooter
            , AvatarCardBinding messageHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageFooter = messageFooter;
        this.messageHeader = messageHeader;
        this.cardView = cardView;
        this.ivFemale = ivFemale;
        this.ivMale = ivMale;
        this.layoutBirthday = layoutBirthday;
        this.tvBirthday = tvBirthday;
    }
}
