package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;
import android.widget.ImageView;
import android.support.v7.widget.CardView;

/**
 * Views of a layout bound to ItemConstellationPairBinding, kept as final fields and set only by the constructor.
 */
public abstract class ItemConstellationPairBinding extends AiChatBaseBinding {

    @NonNull
    public final AvatarCardBinding chatHead;
    @NonNull
    public final AiChatHeaderBinding msgStatus;

    protected ItemConstellationPairBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CardView cardView
            , ImageView ivFemale
            , ImageView ivMale
            , View layoutBirthday
            , TextView tvBirthday
            , AiChatHeaderBinding messageFooter
            , AvatarCardBinding messageHeader
            , AvatarCardBinding chatHead
            , AiChatHeaderBinding msgStatus) {
        super(_bindingComponent, _root, _localFieldCount, cardView, ivFemale, ivMale, layoutBirthday, tvBirthday, messageFooter, messageHeader);
        this.chatHead = chatHead;
        this.msgStatus = msgStatus;
    }
}
