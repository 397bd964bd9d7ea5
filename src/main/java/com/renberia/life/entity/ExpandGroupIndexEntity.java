package com.renberia.life.entity;

import java.io.Serializable;

/**
 * 可展开列表中一行的位置：组下标、组内子项下标（-1 为组头）、该组子项数。
 */
public class ExpandGroupIndexEntity implements Serializable {

    private int groupIndex;
    private int childIndex;
    private int childCount;

    public ExpandGroupIndexEntity(int groupIndex, int childIndex, int childCount) {
        this.groupIndex = groupIndex;
        this.childIndex = childIndex;
        this.childCount = childCount;
    }

    public int getGroupIndex() {
        return groupIndex;
    }

    public void setGroupIndex(int groupIndex) {
        this.groupIndex = groupIndex;
    }

    public int getChildIndex() {
        return childIndex;
    }

    public void setChildIndex(int childIndex) {
        this.childIndex = childIndex;
    }

    public int getChildCount() {
        return childCount;
    }

    public void setChildCount(int childCount) {
        this.childCount = childCount;
    }
}
