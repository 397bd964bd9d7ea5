package com.renberia.life.recycler;

import java.util.List;

/**
 * 单一布局的快速适配器：布局 id 与数据由构造传入，子类只实现 bindItem；getDataList 取当前数据（副本）。
 */
public abstract class QuickAdapter<T> extends BaseRecyclerAdapter<T> {

    public QuickAdapter(int itemLayout, List<T> list) {
        super(itemLayout, list);
    }

    public List<T> getDataList() {
        return getItems();
    }
}
