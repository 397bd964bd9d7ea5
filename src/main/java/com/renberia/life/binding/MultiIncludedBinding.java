package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.view.View;

/**
 * Views of a layout bound to MultiIncludedBinding, kept as final fields and set only by the constructor.
 */
public abstract class MultiIncludedBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final CardTwoTextBinding fifthIncluded;
    @NonNull
    public final CardTwoTextBinding firstIncluded;
    @NonNull
    public final CardTwoTextBinding fourthIncluded;
    @NonNull
    public final CardTwoTextBinding secondIncluded;
    @NonNull
    public final CardTwoTextBinding thirdIncluded;

    protected MultiIncludedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardTwoTextBinding fifthIncluded
        , CardTwoTextBinding firstIncluded
        , CardTwoTextBinding fourthIncluded
        , CardTwoTextBinding secondIncluded
        , CardTwoTextBinding thirdIncluded
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fifthIncluded = fifthIncluded;
        this.firstIncluded = firstIncluded;
        this.fourthIncluded = fourthIncluded;
        this.secondIncluded = secondIncluded;
        this.thirdIncluded = thirdIncluded;
    }
}
