/*
 * Plain Serializable holder for a user profile: an info id, nickname, phone number, activation
 * flag, list of contact ids and photo name.
 */
package com.dravavio.qiwu.bean;

import java.io.Serializable;
import java.util.List;

public class UserInfoEntity implements Serializable {
    /**
     * A fixed id lets instances serialized earlier still be read after compatible class changes;
     * changing it makes those streams unreadable.
     */
    private static final long serialVersionUID = -2444572114498135685L;

    /**
     * 信息 Id
     */
    private String infoId;

    /**
     * 昵称
     */
    private String nickName;

    /**
     * 手机号码
     */
    private String userPhone;

    /**
     * 是否应用程序标识激活
     */
    private boolean appActivated;

    /**
     * 联系人 Id 集合
     */
    private List<Integer> linkMansId;

    /**
     * 头像名称
     */
    private String photoName;

    public String getInfoId() {
        return infoId;
    }

    /**
     * Returns the stored list itself, so changes made through it change this object; it is null if
     * never set.
     */
    public List<Integer> getLinkMansId() {
        return linkMansId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPhotoName() {
        return photoName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public boolean isAppActivated() {
        return appActivated;
    }

    public void setAppActivated(boolean appActivated) {
        this.appActivated = appActivated;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }

    /**
     * Stores the caller's list without copying. For the entity to serialize, the list
     * implementation must be serializable too.
     */
    public void setLinkMansId(List<Integer> linkMansId) {
        this.linkMansId = linkMansId;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPhotoName(String photoName) {
        this.photoName = photoName;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    @Override
    public String toString() {
        // Prints every field, the phone number included, as plain text.
        return "UserInfoEntity{" +
                "infoId='" + infoId + '\'' +
                ", nickName='" + nickName + '\'' +
                ", userPhone='" + userPhone + '\'' +
                ", appActivated=" + appActivated +
                ", linkMansId=" + linkMansId +
                ", photoName='" + photoName + '\'' +
                '}';
    }
}
