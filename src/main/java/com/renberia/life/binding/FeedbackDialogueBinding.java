package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class FeedbackDialogueBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView timeText;

    protected FeedbackDialogueBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView avatar
            , TextView contentText
            , TextView nameText
            , TextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.contentText = contentText;
        this.nameText = nameText;
        this.timeText = timeText;
    }
}
