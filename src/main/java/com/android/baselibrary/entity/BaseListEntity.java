/*
 * Extends the response base with viewType, which marks a list entry as an empty, error or loading
 * placeholder and stays null until set.
 */
package com.android.baselibrary.entity;

public class BaseListEntity extends BaseEntity {
    private static final long serialVersionUID = 1224729230882459184L;
    public enum Type { EMPTY, ERROR, LOADING }
    public Type viewType;
    public Type getViewType() {
        return viewType;
    }

    public void setViewType(Type viewType) {
        this.viewType = viewType;
    }

}
