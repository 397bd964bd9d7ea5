package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

/**
 * Views of a layout bound to PairEmotionalItemBinding, kept as final fields and set only by the constructor.
 */
public abstract class PairEmotionalItemBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final View bottomDivider;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView monthText;

    protected PairEmotionalItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View bottomDivider
        , TextView messageText
        , TextView monthText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomDivider = bottomDivider;
        this.messageText = messageText;
        this.monthText = monthText;
    }
}
