/*
 * Carries the request parameters for adding an invoice entry: nine String fields plus two boolean
 * flags, isDefault and type, exposed through plain getters and setters with no validation. Unlike
 * the other entities, it is not Serializable.
 */
package com.renberia.life.entity;

/**
 * Info: 添加页面请求参数
 */

public class RequestInvoiceEntity {

    private String account;
    private String bank;
    private String dutyParagraph;
    private String email;
    private String index;
    private String invoiceName;
    /**
     * Named isDefault but read through isDefault() and written through setDefault(), so bean
     * introspection sees a property called default, while field-based mappers see isDefault.
     * Renaming either side can break one of them.
     */
    private boolean isDefault;
    private String phone;
    private String registerAdd;
    private String registerPhone;
    /**
     * A boolean even though its getter is getType(); it is primitive, so it reads false until set.
     */
    private boolean type;

    public String getAccount() {
        return account;
    }

    public String getBank() {
        return bank;
    }

    public String getDutyParagraph() {
        return dutyParagraph;
    }

    public String getEmail() {
        return email;
    }

    public String getIndex() {
        return index;
    }

    public String getInvoiceName() {
        return invoiceName;
    }

    public String getPhone() {
        return phone;
    }

    public String getRegisterAdd() {
        return registerAdd;
    }

    public String getRegisterPhone() {
        return registerPhone;
    }

    public boolean getType() {
        return type;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public void setDutyParagraph(String dutyParagraph) {
        this.dutyParagraph = dutyParagraph;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public void setInvoiceName(String invoiceName) {
        this.invoiceName = invoiceName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRegisterAdd(String registerAdd) {
        this.registerAdd = registerAdd;
    }

    public void setRegisterPhone(String registerPhone) {
        this.registerPhone = registerPhone;
    }

    public void setType(boolean type) {
        this.type = type;
    }
}
