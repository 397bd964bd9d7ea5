package com.dravavio.qiwu.bean.skillbean;

import java.io.Serializable;

/**
 * 航班报价（旧版机票）
 */
public class FlightInfoEntity implements Serializable {
    private Object tgqShowData;

    public Object getTgqShowData() {
        return tgqShowData;
    }
}
