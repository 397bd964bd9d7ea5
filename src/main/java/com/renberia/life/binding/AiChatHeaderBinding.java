package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

/**
 * The footer row under a chat card: the attitude (like/dislike) or status row, and its more/action
 * button.
 */
public abstract class AiChatHeaderBinding extends ViewDataBinding {

    @NonNull
    public final View attitudeView;

    @NonNull
    public final TextView moreButton;

    protected AiChatHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View attitudeView
            , TextView moreButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attitudeView = attitudeView;
        this.moreButton = moreButton;
    }
}
