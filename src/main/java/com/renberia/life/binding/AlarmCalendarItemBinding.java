package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class AlarmCalendarItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnDelete;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final View vDivider;

    @NonNull
    public final ImageView imgCheck;

    protected AlarmCalendarItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView btnDelete
            , TextView tvContent
            , TextView tvDate
            , TextView tvTime
            , View vDivider
            , ImageView imgCheck) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDelete = btnDelete;
        this.tvContent = tvContent;
        this.tvDate = tvDate;
        this.tvTime = tvTime;
        this.vDivider = vDivider;
        this.imgCheck = imgCheck;
    }
}
