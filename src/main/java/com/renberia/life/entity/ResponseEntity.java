package com.renberia.life.entity;

import com.android.baselibrary.entity.BaseEntity;
import java.io.Serializable;

/**
 * 通用返回：retcode 与（加密的）payload。
 */
public class ResponseEntity extends BaseEntity {

    private String payload;

    public String getPayload() {
        return payload;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }
}
