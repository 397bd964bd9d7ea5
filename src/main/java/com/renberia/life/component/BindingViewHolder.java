/*
 * Typed view holder that passes a BaseRecyclerAdapter and its data-binding object straight to
 * BGABindingViewHolder and adds nothing else.
 */
package com.renberia.life.component;

import android.databinding.ViewDataBinding;

import com.android.baselibrary.ui.view.adapter.BGABindingViewHolder;

public class BindingViewHolder<B extends ViewDataBinding> extends BGABindingViewHolder<B> {
    public BindingViewHolder(BaseRecyclerAdapter bgaRecyclerViewAdapter, B binding) {
        super(bgaRecyclerViewAdapter, binding);
    }
}
