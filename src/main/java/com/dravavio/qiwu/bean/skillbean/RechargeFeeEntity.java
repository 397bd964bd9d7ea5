package com.dravavio.qiwu.bean.skillbean;

import java.io.Serializable;

/**
 * 话费充值面额
 */
public class RechargeFeeEntity implements Serializable {
    private String amount;
    private String company;
    private String price;
    private String province;
    private String user_price;

    public String getAmount() {
        return amount;
    }

    public String getCompany() {
        return company;
    }

    public String getPrice() {
        return price;
    }

    public String getProvince() {
        return province;
    }

    public String getUser_price() {
        return user_price;
    }
}
