/*
 * Holds an AiChatHeaderBinding and an AvatarCardBinding of one bound layout as final fields, the
 * same pair CardListBinding carries beside its card and list.
 */
package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.view.View;

public abstract class PriceStatusBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final AiChatHeaderBinding priceTag;
    @NonNull
    public final AvatarCardBinding statusBadge;

    protected PriceStatusBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AiChatHeaderBinding priceTag
        , AvatarCardBinding statusBadge
    ) {
        // Must run first, so both fields are null until it returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.priceTag = priceTag;
        this.statusBadge = statusBadge;
    }

}
