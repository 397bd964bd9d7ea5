/*
 * Describes content to share through a fluent builder: create() returns a fresh instance and every
 * setter returns that same object, so calls can be chained in any order. The fields are public, so
 * values can also be read or assigned directly, which is the only way to set shareSource.
 */
package com.renberia.life.entity;

import com.renberia.life.util.DisplayUtils;
import com.wang.avi.R;

import java.util.UUID;

/**
 * 分享实体类
 */

public class ShareEntity {
    // 应用名称
    public String appName = DisplayUtils.getString2(R.string.app_name);
    // 分享类型
    public int type;
    // 分享id
    public String id;
    // 分享标题
    public String title;
    // 分享概述
    public String summary;
    // 分享图片地址
    public String imageURL;
    // 分享链接地址
    public String targetURL;
    // 来源
    public int shareSource;
    // 标签
    public String tag = UUID.randomUUID().toString();

    /**
     * Same as the no-argument constructor: appName is filled by calling DisplayUtils.getString2
     * with R.string.app_name, and tag gets a fresh random UUID string before any setter runs.
     */
    public static ShareEntity create() {
        return new ShareEntity();
    }

    public ShareEntity setAppName(String appName) {
        this.appName = appName;
        return this;
    }

    public ShareEntity setId(String id) {
        this.id = id;
        return this;
    }

    public ShareEntity setImageURL(String imageURL) {
        this.imageURL = imageURL;
        return this;
    }

    public ShareEntity setSummary(String summary) {
        this.summary = summary;
        return this;
    }

    /**
     * Replaces the random UUID that the instance received at construction.
     */
    public ShareEntity setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public ShareEntity setTargetURL(String targetURL) {
        this.targetURL = targetURL;
        return this;
    }

    public ShareEntity setTitle(String title) {
        this.title = title;
        return this;
    }

    public ShareEntity setType(int type) {
        this.type = type;
        return this;
    }
}
