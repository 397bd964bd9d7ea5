package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

/**
 * Views of a layout bound to ItemTextTripleBinding, kept as final fields and set only by the constructor.
 */
public abstract class ItemTextTripleBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final TextView authorText;
    @NonNull
    public final TextView worksNameText;

    protected ItemTextTripleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView authorText
        , TextView worksNameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.authorText = authorText;
        this.worksNameText = worksNameText;
    }
}
