/*
 * Carries one feedback record: contact fields, the problem text and photo list, reply and read
 * flags, a long date and a list of DialoguesBean entries. All accessors plainly read or write
 * fields. The record and its nested bean implement Serializable, so the whole record, dialogues
 * included, can go through Java serialization.
 */
package com.renberia.life.entity;

import java.io.Serializable;
import java.util.List;

public class FeedbackEntity implements Serializable {

    private String nickName;
    private String phone;
    private String email;
    private String id;
    private String userId;
    private String appChannelId;
    private String typeName;
    private String concreteProblems;
    /**
     * photo and dialogues hold whatever list reference the setter received and stay null until
     * set, so callers that iterate them need a null check first.
     */
    private List<String> photo;
    /**
     * status is a free String kept apart from replyStatus and readStatus; nothing here derives one
     * from the others.
     */
    private String status;
    private String qq;
    private String wxNumber;
    private String words;

    /**
     * Both flags are primitive booleans, so a record that never had them set reads false for each.
     */
    private boolean replyStatus;  //true  已回复， false ： 未回复
    private boolean readStatus;  //true  已读， false ： 未读

    private List<DialoguesBean> dialogues;

    public boolean isReplyStatus() {
        return replyStatus;
    }

    public void setReplyStatus(boolean replyStatus) {
        this.replyStatus = replyStatus;
    }

    public boolean isReadStatus() {
        return readStatus;
    }

    public void setReadStatus(boolean readStatus) {
        this.readStatus = readStatus;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAppChannelId() {
        return appChannelId;
    }

    public void setAppChannelId(String appChannelId) {
        this.appChannelId = appChannelId;
    }

    /**
     * date is declared mid-class, but field order does not matter in Java. As a primitive long it
     * reads 0 when unset, the same default that DialoguesBean.createDate has.
     */
    private long date;

    public String getWords() {
        return words;
    }

    public void setWords(String words) {
        this.words = words;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getConcreteProblems() {
        return concreteProblems;
    }

    public void setConcreteProblems(String concreteProblems) {
        this.concreteProblems = concreteProblems;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public List<String> getPhoto() {
        return photo;
    }

    public void setPhoto(List<String> photo) {
        this.photo = photo;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getWxNumber() {
        return wxNumber;
    }

    public void setWxNumber(String wxNumber) {
        this.wxNumber = wxNumber;
    }

    public List<DialoguesBean> getDialogues() {
        return dialogues;
    }

    public void setDialogues(List<DialoguesBean> dialogues) {
        this.dialogues = dialogues;
    }

    /**
     * Each dialogue entry keeps its own feedbackId string next to the outer record's id, and
     * nothing in this class checks that the two match.
     */
    public static class DialoguesBean implements Serializable {

        private String msg;
        private String userName;
        private long createDate;
        private String feedbackId;

        public long getCreateDate() {
            return createDate;
        }

        public void setCreateDate(long createDate) {
            this.createDate = createDate;
        }

        public String getFeedbackId() {
            return feedbackId;
        }

        public void setFeedbackId(String feedbackId) {
            this.feedbackId = feedbackId;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

    }

}
