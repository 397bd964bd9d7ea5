package com.renberia.life.recycler;

import java.util.List;

/**
 * 单一布局的列表适配器：布局 id 与数据由构造传入，子类只实现 bindItem。
 */
public abstract class SimpleRecyclerAdapter<T> extends BaseRecyclerAdapter<T> {

    public SimpleRecyclerAdapter(int itemLayout, List<T> list) {
        super(itemLayout, list);
    }
}
