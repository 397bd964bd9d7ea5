/*
 * Carries one comment's text, creation time and nickname as strings through plain getters and
 * setters. It does not implement Serializable, so Java serialization of an instance fails with
 * NotSerializableException.
 */
package com.renberia.life.entity.movies;

public class WorkCommentEntity {

    /**
     * 评价内容
     */
    private String content;
    /**
     * 评价时间
     */
    private String gmtCreate;
    /**
     * 昵称
     */
    private String nickname;

    public String getContent() {
        return content;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public String getNickname() {
        return nickname;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
