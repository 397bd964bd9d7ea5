package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

/**
 * Views of a layout bound to PlanItemBinding, kept as final fields and set only by the constructor.
 */
public abstract class PlanItemBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final TextView endTimeText;
    @NonNull
    public final TextView indexText;
    @NonNull
    public final TextView languageText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView startTimeText;
    @NonNull
    public final TextView theaterText;

    protected PlanItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView endTimeText
        , TextView indexText
        , TextView languageText
        , TextView priceText
        , TextView startTimeText
        , TextView theaterText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.endTimeText = endTimeText;
        this.indexText = indexText;
        this.languageText = languageText;
        this.priceText = priceText;
        this.startTimeText = startTimeText;
        this.theaterText = theaterText;
    }
}
