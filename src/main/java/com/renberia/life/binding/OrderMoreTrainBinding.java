package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views of a layout bound to OrderMoreTrainBinding, kept as final fields and set only by the constructor.
 */
public abstract class OrderMoreTrainBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RecyclerView rvTrain;
    @NonNull
    public final TextView tvTrainInfo;

    protected OrderMoreTrainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBack
        , RecyclerView rvTrain
        , TextView tvTrainInfo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.rvTrain = rvTrain;
        this.tvTrainInfo = tvTrainInfo;
    }
}
