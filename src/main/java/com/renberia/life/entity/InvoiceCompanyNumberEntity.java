/*
 * Holds a company's invoicing details as plain Strings on top of the InstructEntity fields. Each
 * setter stores its argument unchanged, so empty or null values pass through without checks.
 */
package com.renberia.life.entity;

import java.io.Serializable;

public class InvoiceCompanyNumberEntity extends InstructEntity implements Serializable{
    private static final long serialVersionUID = 1950428418863741857L;

    private String bank;
    private String bankcard;
    private String com_addr;
    private String company;
    /**
     * Kept as a String, so leading zeros or letters survive that a numeric type would lose.
     */
    private String creditNo;
    private String phone;

    public String getBank() {
        return bank;
    }

    public String getBankcard() {
        return bankcard;
    }

    public String getCom_addr() {
        return com_addr;
    }

    public String getCompany() {
        return company;
    }

    public String getCreditNo() {
        return creditNo;
    }

    public String getPhone() {
        return phone;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public void setBankcard(String bankcard) {
        this.bankcard = bankcard;
    }

    public void setCom_addr(String com_addr) {
        this.com_addr = com_addr;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setCreditNo(String creditNo) {
        this.creditNo = creditNo;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
