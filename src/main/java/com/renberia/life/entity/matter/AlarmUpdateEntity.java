package com.renberia.life.entity.matter;

import java.io.Serializable;

/**
 * 闹钟更新时间上报。
 */
public class AlarmUpdateEntity implements Serializable {

    private String id;
    private String updateTimeStamp;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUpdateTimeStamp() {
        return updateTimeStamp;
    }

    public void setUpdateTimeStamp(String updateTimeStamp) {
        this.updateTimeStamp = updateTimeStamp;
    }
}
