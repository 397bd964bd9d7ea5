package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

/**
 * Views of a layout bound to ItemJourneyBusBinding, kept as final fields and set only by the constructor.
 */
public abstract class ItemJourneyBusBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final TextView endAddText;
    @NonNull
    public final View root;
    @NonNull
    public final TextView startAddText;
    @NonNull
    public final TextView startTimeText;
    @NonNull
    public final View statusView;
    @NonNull
    public final TextView totalText;

    protected ItemJourneyBusBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView endAddText
        , View root
        , TextView startAddText
        , TextView startTimeText
        , View statusView
        , TextView totalText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.endAddText = endAddText;
        this.root = root;
        this.startAddText = startAddText;
        this.startTimeText = startTimeText;
        this.statusView = statusView;
        this.totalText = totalText;
    }
}
