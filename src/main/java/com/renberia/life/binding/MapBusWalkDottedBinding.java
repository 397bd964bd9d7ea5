package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.view.View;

/**
 * Views of a layout bound to MapBusWalkDottedBinding, kept as final fields and set only by the constructor.
 */
public abstract class MapBusWalkDottedBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final View bottomLine;
    @NonNull
    public final View endNode;
    @NonNull
    public final View startNode;
    @NonNull
    public final View topLine;

    protected MapBusWalkDottedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View bottomLine
        , View endNode
        , View startNode
        , View topLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLine = bottomLine;
        this.endNode = endNode;
        this.startNode = startNode;
        this.topLine = topLine;
    }
}
