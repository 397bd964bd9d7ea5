/*
 * Holds one guide entry as plain fields: jump type, web URL and app destination type, an image
 * key, text, and an int type plus a separate type string. The accessors only read or write fields.
 */
package com.renberia.life.entity;

import java.io.Serializable;

public class GuideEntity implements Serializable {

    private String jumpType;
    private String webUrl;
    private String imageKey;
    private String appDestinationType;
    private String text;
    /**
     * type is an int here, while the type fields in GuideMainEntity's nested classes are Strings,
     * so values moving between them need conversion.
     */
    private int type;
    private String typeString;

    public String getAppDestinationType() {
        return appDestinationType;
    }

    public String getImageKey() {
        return imageKey;
    }

    public String getJumpType() {
        return jumpType;
    }

    public String getText() {
        return text;
    }

    public int getType() {
        return type;
    }

    public String getTypeString() {
        return typeString;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setAppDestinationType(String appDestinationType) {
        this.appDestinationType = appDestinationType;
    }

    public void setImageKey(String imageKey) {
        this.imageKey = imageKey;
    }

    public void setJumpType(String jumpType) {
        this.jumpType = jumpType;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTypeString(String typeString) {
        this.typeString = typeString;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    /**
     * The text form lists every field except typeString, so two entries that differ only in
     * typeString print the same.
     */
    @Override
    public String toString() {
        return "GuideEntity{" +
                "jumpType='" + jumpType + '\'' +
                ", webUrl='" + webUrl + '\'' +
                ", imageKey='" + imageKey + '\'' +
                ", appDestinationType='" + appDestinationType + '\'' +
                ", text='" + text + '\'' +
                ", type=" + type +
                '}';
    }
}
