package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

/**
 * Views of a layout bound to TravelerItemBinding, kept as final fields and set only by the constructor.
 */
public abstract class TravelerItemBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final TextView idNumberText;
    @NonNull
    public final TextView idTypeText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView phoneText;

    protected TravelerItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView idNumberText
        , TextView idTypeText
        , TextView nameText
        , TextView phoneText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.idNumberText = idNumberText;
        this.idTypeText = idTypeText;
        this.nameText = nameText;
        this.phoneText = phoneText;
    }
}
