package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

/**
 * Views of a layout bound to PoiItemBinding, kept as final fields and set only by the constructor.
 */
public abstract class PoiItemBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final TextView tvIndex;
    @NonNull
    public final TextView tvInfo;
    @NonNull
    public final TextView tvName;

    protected PoiItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvIndex
        , TextView tvInfo
        , TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvIndex = tvIndex;
        this.tvInfo = tvInfo;
        this.tvName = tvName;
    }
}
