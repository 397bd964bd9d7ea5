package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

/**
 * Views of a layout bound to GuideItemBinding, kept as final fields and set only by the constructor.
 */
public abstract class GuideItemBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final TextView guideText;

    protected GuideItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView guideText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideText = guideText;
    }
}
