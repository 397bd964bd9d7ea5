package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

public abstract class AlarmItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnDelete;

    @NonNull
    public final CheckBox switchAlarm;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvPeriod;

    @NonNull
    public final TextView tvRepeat;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final View vDivider;

    protected AlarmItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView btnDelete
            , CheckBox switchAlarm
            , TextView tvContent
            , TextView tvPeriod
            , TextView tvRepeat
            , TextView tvTime
            , View vDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDelete = btnDelete;
        this.switchAlarm = switchAlarm;
        this.tvContent = tvContent;
        this.tvPeriod = tvPeriod;
        this.tvRepeat = tvRepeat;
        this.tvTime = tvTime;
        this.vDivider = vDivider;
    }
}
