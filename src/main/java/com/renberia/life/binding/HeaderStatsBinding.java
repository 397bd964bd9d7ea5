package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

/**
 * Views of a layout bound to HeaderStatsBinding, kept as final fields and set only by the constructor.
 */
public abstract class HeaderStatsBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final TextView c;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView titleText;

    protected HeaderStatsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView c
        , TextView contentText
        , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.c = c;
        this.contentText = contentText;
        this.titleText = titleText;
    }
}
