package com.renberia.life.entity.bill;

import java.io.Serializable;
import java.util.List;

/**
 * 月账单。
 */
public class BillEntity implements Serializable {

    private String year;
    private String month;
    private String incomeTotal;
    private String expenditureTotal;
    private List<BillItemEntity> bills;

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getIncomeTotal() {
        return incomeTotal;
    }

    public void setIncomeTotal(String incomeTotal) {
        this.incomeTotal = incomeTotal;
    }

    public String getExpenditureTotal() {
        return expenditureTotal;
    }

    public void setExpenditureTotal(String expenditureTotal) {
        this.expenditureTotal = expenditureTotal;
    }

    public List<BillItemEntity> getBills() {
        return bills;
    }

    public void setBills(List<BillItemEntity> bills) {
        this.bills = bills;
    }
}
