/*
 * Holds the pieces of one share action as plain mutable state: an h5 title and body, a wechat
 * title, body, URL and host, a link URL, title and host, and an in-memory Bitmap. Nothing is
 * computed or validated, and each getter returns exactly what its setter last stored. Every field
 * stays null until its setter runs.
 */
package com.renberia.life.entity;

import android.graphics.Bitmap;

/**
 * Unlike most of the entity classes around it, this class does not implement Serializable, so
 * instances are meant to be passed in memory rather than through Java object streams.
 */
public class ShareContentEntity {
    private String h5Title;
    private String h5Content;
    private String wechatTitle;
    private String wechatContent;
    /**
     * The setter keeps the caller's Bitmap reference itself, so calling recycle on that Bitmap
     * elsewhere also affects what getBitmap returns.
     */
    private Bitmap bitmap;
    private String linkUrl;
    private String linkTitle;
    private String linkHost;
    private String wechatUrl;
    private String wechatHost;

    public Bitmap getBitmap() {
        return bitmap;
    }

    public String getH5Content() {
        return h5Content;
    }

    public String getH5Title() {
        return h5Title;
    }

    public String getLinkHost() {
        return linkHost;
    }

    public String getLinkTitle() {
        return linkTitle;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getWechatContent() {
        return wechatContent;
    }

    public String getWechatHost() {
        return wechatHost;
    }

    public String getWechatTitle() {
        return wechatTitle;
    }

    public String getWechatUrl() {
        return wechatUrl;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setH5Content(String h5Content) {
        this.h5Content = h5Content;
    }

    public void setH5Title(String h5Title) {
        this.h5Title = h5Title;
    }

    public void setLinkHost(String linkHost) {
        this.linkHost = linkHost;
    }

    public void setLinkTitle(String linkTitle) {
        this.linkTitle = linkTitle;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setWechatContent(String wechatContent) {
        this.wechatContent = wechatContent;
    }

    public void setWechatHost(String wechatHost) {
        this.wechatHost = wechatHost;
    }

    public void setWechatTitle(String wechatTitle) {
        this.wechatTitle = wechatTitle;
    }

    public void setWechatUrl(String wechatUrl) {
        this.wechatUrl = wechatUrl;
    }
}
