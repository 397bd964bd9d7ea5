package com.dravavio.qiwu.bean.skillbean;

import java.io.Serializable;

/**
 * 订单支付状态
 */
public class PayConfirmEntity implements Serializable {
    private int mark;

    public int getMark() {
        return mark;
    }
}
