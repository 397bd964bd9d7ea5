package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

/**
 * Views of a layout bound to ItemJourneyTrainBinding, kept as final fields and set only by the constructor.
 */
public abstract class ItemJourneyTrainBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final TextView endAddText;
    @NonNull
    public final TextView numberTimeText;
    @NonNull
    public final View root;
    @NonNull
    public final TextView startAddText;
    @NonNull
    public final View statusView;
    @NonNull
    public final TextView totalText;

    protected ItemJourneyTrainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView endAddText
        , TextView numberTimeText
        , View root
        , TextView startAddText
        , View statusView
        , TextView totalText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.endAddText = endAddText;
        this.numberTimeText = numberTimeText;
        this.root = root;
        this.startAddText = startAddText;
        this.statusView = statusView;
        this.totalText = totalText;
    }
}
