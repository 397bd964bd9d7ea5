package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

/**
 * Views of a layout bound to ItemCoverTitleBinding, kept as final fields and set only by the constructor.
 */
public abstract class ItemCoverTitleBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView titleText;

    protected ItemCoverTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView addressText
        , TextView nameText
        , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressText = addressText;
        this.nameText = nameText;
        this.titleText = titleText;
    }
}
