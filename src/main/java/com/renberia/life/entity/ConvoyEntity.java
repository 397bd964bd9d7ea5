package com.renberia.life.entity;

import java.io.Serializable;

/**
 * 护航/分享链接。
 */
public class ConvoyEntity implements Serializable {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
