/*
 * Summarises one work for a list: author, poster, intro, a heat value, a free flag and a
 * last-modified time, through plain getters and setters, and it is Serializable.
 */
package com.renberia.life.entity.novels;

import java.io.Serializable;

public class WorksEntity implements Serializable {

    /**
     * 作者用户名
     */
    private String aipioneerUsername;
    /**
     * 作者名
     */
    private String authorName;
    /**
     * 是否免费
     */
    private boolean free;
    /**
     * 更新时间
     */
    private long gmtModified;
    /**
     * 热度
     */
    private int hot;
    /**
     * 海报
     */
    private String image;
    /**
     * 简介
     */
    private String intro;
    /**
     * 作品名
     */
    private String workName;

    public String getAipioneerUsername() {
        return aipioneerUsername;
    }

    public String getAuthorName() {
        return authorName;
    }

    /**
     * A long, unlike the string gmtCreate in WorkCommentEntity; this class fixes no unit for it,
     * and 0 means it was never set.
     */
    public long getGmtModified() {
        return gmtModified;
    }

    /**
     * An int defaulting to 0 with no bound applied, so any ordering by it uses the raw value.
     */
    public int getHot() {
        return hot;
    }

    public String getImage() {
        return image;
    }

    public String getIntro() {
        return intro;
    }

    public String getWorkName() {
        return workName;
    }

    /**
     * Reads false when never set, so an unset work looks the same as one that is not free.
     */
    public boolean isFree() {
        return free;
    }

    public void setAipioneerUsername(String aipioneerUsername) {
        this.aipioneerUsername = aipioneerUsername;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public void setFree(boolean free) {
        this.free = free;
    }

    public void setGmtModified(long gmtModified) {
        this.gmtModified = gmtModified;
    }

    public void setHot(int hot) {
        this.hot = hot;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setWorkName(String workName) {
        this.workName = workName;
    }
}
