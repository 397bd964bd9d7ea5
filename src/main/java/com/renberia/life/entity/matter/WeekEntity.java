package com.renberia.life.entity.matter;

import java.io.Serializable;

/**
 * 重复星期选项：显示文字、类型、是否选中、提交值（SUNDAY…）。
 */
public class WeekEntity implements Serializable {

    private String week;
    private int type;
    private boolean checked;
    private String dayOfWeek;

    public WeekEntity() {
    }

    public WeekEntity(String week, int type, boolean checked, String dayOfWeek) {
        this.week = week;
        this.type = type;
        this.checked = checked;
        this.dayOfWeek = dayOfWeek;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getDayOfWeek() {
        return dayOfWeek;
    }

    public void setDayOfWeek(String dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }
}
