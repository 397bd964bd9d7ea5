package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

public abstract class ConstellationFortuneItem extends ViewDataBinding {

    @NonNull
    public final AiChatHeaderBinding messageFooter;

    @NonNull
    public final AvatarCardBinding messageHeader;

    protected ConstellationFortuneItem(Object _bindingComponent, View _root, int _localFieldCount
            , AiChatHeaderBinding messageFooter
            , AvatarCardBinding messageHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageFooter = messageFooter;
        this.messageHeader = messageHeader;
    }
}
