package com.renberia.life.entity.bill;

import java.io.Serializable;

/**
 * 账单筛选项。
 */
public class TypesChileBean implements Serializable {

    private String name;
    private String chileType;
    private boolean selected;
    private boolean all;

    public TypesChileBean(String name, String chileType, boolean selected, boolean all) {
        this.name = name;
        this.chileType = chileType;
        this.selected = selected;
        this.all = all;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getChileType() {
        return chileType;
    }

    public void setChileType(String chileType) {
        this.chileType = chileType;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isAll() {
        return all;
    }

    public void setAll(boolean all) {
        this.all = all;
    }
}
