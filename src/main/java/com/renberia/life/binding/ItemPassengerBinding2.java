package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

/**
 * Views of a layout bound to ItemPassengerBinding2, kept as final fields and set only by the constructor.
 */
public abstract class ItemPassengerBinding2 extends android.databinding.ViewDataBinding {

    @NonNull
    public final TextView actionButton;
    @NonNull
    public final TextView infoText;
    @NonNull
    public final TextView seatText;
    @NonNull
    public final TextView stateText;
    @NonNull
    public final TextView typeText;

    protected ItemPassengerBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , TextView actionButton
        , TextView infoText
        , TextView seatText
        , TextView stateText
        , TextView typeText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.infoText = infoText;
        this.seatText = seatText;
        this.stateText = stateText;
        this.typeText = typeText;
    }
}
