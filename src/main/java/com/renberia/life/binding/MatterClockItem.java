package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of a layout bound to MatterClockItem, kept as final fields and set only by the constructor.
 */
public abstract class MatterClockItem extends android.databinding.ViewDataBinding {

    @NonNull
    public final SearchInputBinding body;
    @NonNull
    public final LinearLayout cardLayout;
    @NonNull
    public final LinearLayout clockContainer;
    @NonNull
    public final AiChatHeaderBinding contentBinding;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView dateLabel;
    @NonNull
    public final AvatarCardBinding header;
    @NonNull
    public final TextView remindText;
    @NonNull
    public final TextView repeatText;
    @NonNull
    public final TextView timeLabel;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final AvatarCardBinding titleBinding;

    protected MatterClockItem(Object _bindingComponent, View _root, int _localFieldCount
        , SearchInputBinding body
        , LinearLayout cardLayout
        , LinearLayout clockContainer
        , AiChatHeaderBinding contentBinding
        , TextView contentText
        , TextView dateLabel
        , AvatarCardBinding header
        , TextView remindText
        , TextView repeatText
        , TextView timeLabel
        , TextView timeText
        , AvatarCardBinding titleBinding
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.body = body;
        this.cardLayout = cardLayout;
        this.clockContainer = clockContainer;
        this.contentBinding = contentBinding;
        this.contentText = contentText;
        this.dateLabel = dateLabel;
        this.header = header;
        this.remindText = remindText;
        this.repeatText = repeatText;
        this.timeLabel = timeLabel;
        this.timeText = timeText;
        this.titleBinding = titleBinding;
    }
}
