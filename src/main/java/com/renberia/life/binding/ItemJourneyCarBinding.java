package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

/**
 * Views of a layout bound to ItemJourneyCarBinding, kept as final fields and set only by the constructor.
 */
public abstract class ItemJourneyCarBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final TextView detailText;
    @NonNull
    public final TextView headlineText;
    @NonNull
    public final View root;
    @NonNull
    public final View statusView;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView totalText;

    protected ItemJourneyCarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView detailText
        , TextView headlineText
        , View root
        , View statusView
        , TextView timeText
        , TextView totalText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailText = detailText;
        this.headlineText = headlineText;
        this.root = root;
        this.statusView = statusView;
        this.timeText = timeText;
        this.totalText = totalText;
    }
}
