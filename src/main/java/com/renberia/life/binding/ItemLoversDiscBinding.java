package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.support.v7.widget.CardView;

/**
 * Views of a layout bound to ItemLoversDiscBinding, kept as final fields and set only by the constructor.
 */
public abstract class ItemLoversDiscBinding extends CardPairBinding {

    @NonNull
    public final AvatarCardBinding chatHead;
    @NonNull
    public final AiChatHeaderBinding msgStatus;

    protected ItemLoversDiscBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CardView cardView
            , GenderSelectBinding itemBindingFirst
            , GenderSelectBinding itemBindingSecond
            , AiChatHeaderBinding includeBindingThird
            , AvatarCardBinding includeBindingFourth
            , AvatarCardBinding chatHead
            , AiChatHeaderBinding msgStatus) {
        super(_bindingComponent, _root, _localFieldCount, cardView, itemBindingFirst, itemBindingSecond, includeBindingThird, includeBindingFourth);
        this.chatHead = chatHead;
        this.msgStatus = msgStatus;
    }
}
