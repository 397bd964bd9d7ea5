package com.renberia.life.entity;

import java.io.Serializable;

/**
 * 常用联系人。
 */
public class ContactEntity implements Serializable {

    private String id;
    private String name;
    private String phone;
    private boolean defaultLinkman;
    private boolean user;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public boolean isDefaultLinkman() {
        return defaultLinkman;
    }

    public void setDefaultLinkman(boolean defaultLinkman) {
        this.defaultLinkman = defaultLinkman;
    }

    public boolean isUser() {
        return user;
    }

    public void setUser(boolean user) {
        this.user = user;
    }
}
