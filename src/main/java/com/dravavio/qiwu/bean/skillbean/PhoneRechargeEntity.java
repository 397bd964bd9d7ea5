package com.dravavio.qiwu.bean.skillbean;

import java.io.Serializable;

/**
 * 充话费语义结果
 */
public class PhoneRechargeEntity implements Serializable {
    private String phoneNum;

    public String getPhoneNum() {
        return phoneNum;
    }
}
