package com.renberia.life.component;

import android.content.Context;
import android.databinding.ViewDataBinding;

/**
 * BaseRecyclerAdapter 的旧名：同一个数据绑定列表适配器。
 */
public abstract class BindingRecyclerAdapter<T, B extends ViewDataBinding> extends BaseRecyclerAdapter<T, B> {

    public BindingRecyclerAdapter(Context context) {
        super(context);
    }
}
