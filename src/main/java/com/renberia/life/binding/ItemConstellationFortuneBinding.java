package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * Views of a layout bound to ItemConstellationFortuneBinding, kept as final fields and set only by the constructor.
 */
public abstract class ItemConstellationFortuneBinding extends ConstellationFortuneItem {

    @NonNull
    public final AvatarCardBinding chatHead;
    @NonNull
    public final AiChatHeaderBinding msgStatus;

    protected ItemConstellationFortuneBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AiChatHeaderBinding messageFooter
            , AvatarCardBinding messageHeader
            , AvatarCardBinding chatHead
            , AiChatHeaderBinding msgStatus) {
        super(_bindingComponent, _root, _localFieldCount, messageFooter, messageHeader);
        this.chatHead = chatHead;
        this.msgStatus = msgStatus;
    }
}
