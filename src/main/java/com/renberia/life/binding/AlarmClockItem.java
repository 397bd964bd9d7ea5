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

    protected AlarmClockItem(Object _bindingComponent, View _root, int _localFieldCount
            , Switch setContainedBinding
            , CardView view1
            , AiChatHeaderBinding chatFooter
            , AvatarCardBinding chatHeader
            , TextView view2
            , LinearLayout view3
            , TextView view4
            , TextView view5
            , TextView view6) {
        super(_bindingComponent, _root, _localFieldCount);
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
