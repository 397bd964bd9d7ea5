package com.android.baselibrary.ui.view.adapter;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;

/**
 * 持有列表项数据绑定的 ViewHolder，itemView 为绑定的根 View
 *
 * @param <B> 列表项的绑定类
 */
public class BGABindingViewHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {

    protected final RecyclerView.Adapter mAdapter;

    protected final B mBinding;

    public BGABindingViewHolder(RecyclerView.Adapter adapter, B binding) {
        super(binding.getRoot());
        mAdapter = adapter;
        mBinding = binding;
    }
}
