package com.renberia.life.entity.bill;

import java.io.Serializable;

/**
 * 账单月份：显示文字与提交值。
 */
public class SeletedTimeEntity implements Serializable {

    private String showTimer;
    private String confirmTimer;

    public String getShowTimer() {
        return showTimer;
    }

    public void setShowTimer(String showTimer) {
        this.showTimer = showTimer;
    }

    public String getConfirmTimer() {
        return confirmTimer;
    }

    public void setConfirmTimer(String confirmTimer) {
        this.confirmTimer = confirmTimer;
    }
}
