package com.dravavio.qiwu.bean.skillbean;

import java.io.Serializable;
import java.util.List;

/**
 * 联系人匹配结果
 */
public class ContactInfoEntity implements Serializable {
    private List<PhoneContactEntity> contacts;

    public List<PhoneContactEntity> getContacts() {
        return contacts;
    }

    public void setContacts(List<PhoneContactEntity> contacts) {
        this.contacts = contacts;
    }
}
