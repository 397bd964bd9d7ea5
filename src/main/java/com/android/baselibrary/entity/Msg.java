package com.android.baselibrary.entity;

import java.io.Serializable;

/**
 * 两段文字的事件数据
 */
public class Msg implements Serializable {
    private String msg1;
    private String msg2;

    public Msg(String msg1, String msg2) {
        this.msg1 = msg1;
        this.msg2 = msg2;
    }

    public String getMsg1() {
        return msg1;
    }

    public String getMsg2() {
        return msg2;
    }
}
