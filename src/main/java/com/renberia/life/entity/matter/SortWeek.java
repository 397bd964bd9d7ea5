package com.renberia.life.entity.matter;

import java.io.Serializable;

/**
 * 星期显示项：index 周一 1 … 周日 7，按 index 排序。
 */
public class SortWeek implements Comparable<SortWeek> {

    private int index;
    private String week;

    public SortWeek(int index, String week) {
        this.index = index;
        this.week = week;
    }

    @Override
    public int compareTo(SortWeek o) {
        return Integer.compare(index, o.index);
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }
}
