package com.renberia.life.entity;

import java.io.Serializable;

/**
 * 新闻分类（id 从 1 开始）。
 */
public class NewsCategoryEntity implements Serializable {

    private int id;
    private String label;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
