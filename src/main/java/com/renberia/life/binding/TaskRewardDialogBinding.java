package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

/**
 * Views of a layout bound to TaskRewardDialogBinding, kept as final fields and set only by the constructor.
 */
public abstract class TaskRewardDialogBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final TextView btnTaskCenter;
    @NonNull
    public final TextView btnTryQuery;
    @NonNull
    public final TextView tvAdviceQuery;
    @NonNull
    public final TextView tvBeanAward;
    @NonNull
    public final TextView tvProgressInfo;
    @NonNull
    public final TextView tvTaskName;

    protected TaskRewardDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnTaskCenter
        , TextView btnTryQuery
        , TextView tvAdviceQuery
        , TextView tvBeanAward
        , TextView tvProgressInfo
        , TextView tvTaskName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnTaskCenter = btnTaskCenter;
        this.btnTryQuery = btnTryQuery;
        this.tvAdviceQuery = tvAdviceQuery;
        this.tvBeanAward = tvBeanAward;
        this.tvProgressInfo = tvProgressInfo;
        this.tvTaskName = tvTaskName;
    }
}
