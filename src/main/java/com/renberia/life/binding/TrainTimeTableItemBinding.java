package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

/**
 * Views of a layout bound to TrainTimeTableItemBinding, kept as final fields and set only by the constructor.
 */
public abstract class TrainTimeTableItemBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final TextView tvTrainTableArrival;
    @NonNull
    public final TextView tvTrainTableDeparture;
    @NonNull
    public final TextView tvTrainTableStation;
    @NonNull
    public final TextView tvTrainTableStayTime;

    protected TrainTimeTableItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvTrainTableArrival
        , TextView tvTrainTableDeparture
        , TextView tvTrainTableStation
        , TextView tvTrainTableStayTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTrainTableArrival = tvTrainTableArrival;
        this.tvTrainTableDeparture = tvTrainTableDeparture;
        this.tvTrainTableStation = tvTrainTableStation;
        this.tvTrainTableStayTime = tvTrainTableStayTime;
    }
}
