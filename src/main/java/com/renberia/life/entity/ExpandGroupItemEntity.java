/*
 * Pairs one parent item of type G with a list of child items of type S and an expanded flag, for
 * two-level group data. The flag starts false, and the child list stays null until setChildList is
 * called.
 */
package com.renberia.life.entity;

import java.util.List;

public class ExpandGroupItemEntity<G, S> {
    /**
     * 父数据
     */
    private G mParent;
    /**
     * 父数据展开
     */
    private boolean mExpand;
    /**
     * 子数据列表
     */
    private List<S> mChildList;

    public List<S> getChildList() {
        return mChildList;
    }

    public G getParent() {
        return mParent;
    }

    public boolean isExpand() {
        return mExpand;
    }

    public void setChildList(List<S> mChildList) {
        this.mChildList = mChildList;
    }

    public void setExpand(boolean mExpand) {
        this.mExpand = mExpand;
    }

    public void setParent(G mParent) {
        this.mParent = mParent;
    }
}
