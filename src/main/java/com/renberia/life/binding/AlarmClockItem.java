package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import com.renberia.life.binding.AiChatHeaderBinding;
import com.renberia.life.binding.AvatarCardBinding;

public abstract class AlarmClockItem extends ViewDataBinding {

    @NonNull
    public final Switch setContainedBinding;

    @NonNull
    public final CardView view1;

    @NonNull
    public final AiChatHeaderBinding chatFooter;

    @NonNull
    public final AvatarCardBinding chatHeader;

    @NonNull
    public final TextView view2;

    @NonNull
    public final LinearLayout view3;

    @NonNull
    public final TextView view4;

    @NonNull
    public final TextView view5;

    @NonNull
    public final TextView view6;

    @NonNull
    public final AvatarCardBinding content;

    @NonNull
    public final View editButton;

    @NonNull
    public final AvatarCardBinding footer;

    @NonNull
    public final AiChatHeaderBinding header;

    @NonNull
    public final TextView hourText;

    @NonNull
    public final View layoutEdit;

    @NonNull
    public final TextView remindText;

    @NonNull
    public final TextView repeatText;

    @NonNull
    public final Switch switchState;

    @NonNull
    public final Switch switchView;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView tvPeriod;

    @NonNull
    public final TextView tvRemind;

    @NonNull
    public final TextView tvRepeat;

    @NonNull
    public final TextView tvTime;

    protected AlarmClockItem(Object _bindingComponent, View _root, int _localFieldCount
            , Switch setContainedBinding
            , CardView view1
            , AiChatHeaderBinding chatFooter
            , AvatarCardBinding chatHeader
            , TextView view2
            , LinearLayout view3
            , TextView view4
            , TextView view5
            , TextView view6
            , AvatarCardBinding content
            , View editButton
            , AvatarCardBinding footer
            , AiChatHeaderBinding header
            , TextView hourText
            , View layoutEdit
            , TextView remindText
            , TextView repeatText
            , Switch switchState
            , Switch switchView
            , TextView timeText
            , TextView tvPeriod
            , TextView tvRemind
            , TextView tvRepeat
            , TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.editButton = editButton;
        this.footer = footer;
        this.header = header;
        this.hourText = hourText;
        this.layoutEdit = layoutEdit;
        this.remindText = remindText;
        this.repeatText = repeatText;
        this.switchState = switchState;
        this.switchView = switchView;
        this.timeText = timeText;
        this.tvPeriod = tvPeriod;
        this.tvRemind = tvRemind;
        this.tvRepeat = tvRepeat;
        this.tvTime = tvTime;
        this.setContainedBinding = setContainedBinding;
        this.view1 = view1;
        this.chatFooter = chatFooter;
        this.chatHeader = chatHeader;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
        this.view6 = view6;
    }
}
