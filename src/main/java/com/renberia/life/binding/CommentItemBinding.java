package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

public abstract class CommentItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView infoText;

    protected CommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView contentText
            , TextView infoText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentText = contentText;
        this.infoText = infoText;
    }
}
