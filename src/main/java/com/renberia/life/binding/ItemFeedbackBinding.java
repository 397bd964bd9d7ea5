package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

/**
 * Views of a layout bound to ItemFeedbackBinding, kept as final fields and set only by the constructor.
 */
public abstract class ItemFeedbackBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView typeAndProblemText;
    @NonNull
    public final View unreadDot;
    @NonNull
    public final TextView wordsText;

    protected ItemFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView dateText
        , TextView typeAndProblemText
        , View unreadDot
        , TextView wordsText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateText = dateText;
        this.typeAndProblemText = typeAndProblemText;
        this.unreadDot = unreadDot;
        this.wordsText = wordsText;
    }
}
