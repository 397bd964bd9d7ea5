package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * The step indicator of a bus route row (layout_map_bus_dotted): the line above, the node and the line below.
 */
public abstract class MapBusStepBinding extends ViewDataBinding {

    @NonNull
    public final View bottomLine;
    @NonNull
    public final View node;
    @NonNull
    public final View topLine;

    protected MapBusStepBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View bottomLine
        , View node
        , View topLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLine = bottomLine;
        this.node = node;
        this.topLine = topLine;
    }
}
