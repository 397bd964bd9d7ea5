package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

/**
 * Views of a layout bound to RefundTrainOrderBinding, kept as final fields and set only by the constructor.
 */
public abstract class RefundTrainOrderBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final RecyclerView passengerList;
    @NonNull
    public final TrainPriceDetailBinding priceInfo;
    @NonNull
    public final TrainInfoBinding trainInfo;
    @NonNull
    public final TextView tvBookTime;
    @NonNull
    public final TextView tvOrderNumber;

    protected RefundTrainOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView passengerList
        , TrainPriceDetailBinding priceInfo
        , TrainInfoBinding trainInfo
        , TextView tvBookTime
        , TextView tvOrderNumber
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.passengerList = passengerList;
        this.priceInfo = priceInfo;
        this.trainInfo = trainInfo;
        this.tvBookTime = tvBookTime;
        this.tvOrderNumber = tvOrderNumber;
    }
}
