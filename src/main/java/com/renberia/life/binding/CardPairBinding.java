/*
 * Holds fixed references to a CardView and four nested binding objects for one layout, two of them
 * of the same GenderSelectBinding type. A concrete subclass supplies the already-located views
 * through the protected constructor. That constructor passes the binding component, root and field
 * count up to ViewDataBinding before storing each reference.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.view.View;

public abstract class CardPairBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardView;

    @NonNull
    public final GenderSelectBinding itemBindingFirst;

    @NonNull
    public final GenderSelectBinding itemBindingSecond;

    @NonNull
    public final AiChatHeaderBinding includeBindingThird;

    @NonNull
    public final AvatarCardBinding includeBindingFourth;

    protected CardPairBinding(Object bindingComponent, View root, int localFieldCount
            , CardView cardView
            , GenderSelectBinding itemBindingFirst
            , GenderSelectBinding itemBindingSecond
            , AiChatHeaderBinding includeBindingThird
            , AvatarCardBinding includeBindingFourth
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.itemBindingFirst = itemBindingFirst;
        this.itemBindingSecond = itemBindingSecond;
        this.includeBindingThird = includeBindingThird;
        this.includeBindingFourth = includeBindingFourth;
    }
}
