package com.renberia.life.entity.ifly;

import java.io.Serializable;

/**
 * 讯飞识别结果片段（ls 为最后一段）。
 */
public class FRecogResult implements Serializable {

    private boolean ls;

    public boolean isLs() {
        return ls;
    }

    public void setLs(boolean ls) {
        this.ls = ls;
    }
}
