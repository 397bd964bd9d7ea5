/*
 * Describes one work in detail: author, poster, intro, preface, labels, comment total and a
 * favourite flag, all through plain getters and setters with no validation. Unlike WorksEntity it
 * does not implement Serializable.
 */
package com.renberia.life.entity.novels;

import java.util.List;

public class WorkInfoEntity {

    /**
     * 作者用户名
     */
    private String aipioneerUsername;
    /**
     * 作者名
     */
    private String authorName;
    /**
     * 是否收藏
     */
    private boolean favorite;
    /**
     * 作品海报
     */
    private String image;
    /**
     * 简介
     */
    private String intro;
    /**
     * 标签
     */
    private List<String> labels;
    /**
     * 序言
     */
    private String preface;
    /**
     * 总评价数量
     */
    private String totalComment;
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

    public String getImage() {
        return image;
    }

    public String getIntro() {
        return intro;
    }

    /**
     * Returns the stored list, not a copy; null when never set, which a caller must check before
     * iterating.
     */
    public List<String> getLabels() {
        return labels;
    }

    public String getPreface() {
        return preface;
    }

    /**
     * Kept as a string rather than a number, so counting or comparing needs parsing, and a
     * non-numeric value is not rejected here.
     */
    public String getTotalComment() {
        return totalComment;
    }

    public String getWorkName() {
        return workName;
    }

    /**
     * Boolean getters use the is prefix; favorite reads false when never set, so unset and
     * not-favourite look the same.
     */
    public boolean isFavorite() {
        return favorite;
    }

    public void setAipioneerUsername(String aipioneerUsername) {
        this.aipioneerUsername = aipioneerUsername;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setLabels(List<String> labels) {
        this.labels = labels;
    }

    public void setPreface(String preface) {
        this.preface = preface;
    }

    public void setTotalComment(String totalComment) {
        this.totalComment = totalComment;
    }

    public void setWorkName(String workName) {
        this.workName = workName;
    }
}
