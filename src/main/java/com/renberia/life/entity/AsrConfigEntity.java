/*
 * Serializable configuration record of six plain String fields: channel, id, supplier, system and
 * two time strings. Every accessor only reads or writes a field, and nothing here validates the
 * values.
 */
package com.renberia.life.entity;

import java.io.Serializable;

public class AsrConfigEntity implements Serializable {
    /**
     * channel : appId
     * id : ASR-xunfei-01
     * supplier : xunfei
     * system : 语音识别
     */

    private static final long serialVersionUID = 5871085172741977236L;
    /**
     * All six fields start null, and the time strings are never parsed, so whatever format the
     * source supplies passes through unchanged.
     */
    private String channel;
    private String creatTime;
    private String id;
    private String supplier;
    private String system;
    private String updateTime;

    public String getChannel() {
        return channel;
    }

    public String getCreatTime() {
        return creatTime;
    }

    public String getId() {
        return id;
    }

    public String getSupplier() {
        return supplier;
    }

    public String getSystem() {
        return system;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setCreatTime(String creatTime) {
        this.creatTime = creatTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSupplier(String supplier) {
        this.supplier = supplier;
    }

    public void setSystem(String system) {
        this.system = system;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
