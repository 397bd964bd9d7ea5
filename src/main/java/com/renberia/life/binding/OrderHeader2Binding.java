package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

/**
 * Views of a layout bound to OrderHeader2Binding, kept as final fields and set only by the constructor.
 */
public abstract class OrderHeader2Binding extends android.databinding.ViewDataBinding {

    @NonNull
    public final View divider;
    @NonNull
    public final TextView idText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView seatText;
    @NonNull
    public final TextView typeText;

    protected OrderHeader2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , View divider
        , TextView idText
        , TextView nameText
        , TextView seatText
        , TextView typeText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.idText = idText;
        this.nameText = nameText;
        this.seatText = seatText;
        this.typeText = typeText;
    }
}
