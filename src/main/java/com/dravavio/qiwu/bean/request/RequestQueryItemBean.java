package com.dravavio.qiwu.bean.request;

/**
 * 乘客核验请求中的乘客信息
 */
public class RequestQueryItemBean {
    private String id;
    private String mobileNo;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }
}
