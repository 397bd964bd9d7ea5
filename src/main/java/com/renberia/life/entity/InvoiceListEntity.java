/*
 * Pairs a date string with a list of InvoiceEntity items on top of InstructEntity; both stay null
 * until set, and the list is stored and returned as the same reference.
 */
package com.renberia.life.entity;

import java.io.Serializable;
import java.util.List;

public class InvoiceListEntity extends InstructEntity implements Serializable {

    private static final long serialVersionUID = -3614923143601015489L;

    private String date;
    private List<InvoiceEntity> invoices;

    public String getDate() {
        return date;
    }

    public List<InvoiceEntity> getInvoices() {
        return invoices;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setInvoices(List<InvoiceEntity> invoices) {
        this.invoices = invoices;
    }

}
