/*
 * One selectable reason for cancelling, made of an int code, its display text and a select flag.
 * Unlike most entities here it is not Serializable.
 */
package com.renberia.life.entity;

public class DrivingCancelReasonEntity {
    private int reasonCode;
    private String reasonDetail;
    /**
     * Defaults to false. The selection state lives on each item, so clearing other choices is up
     * to whoever holds the list.
     */
    private boolean select;

    public int getReasonCode() {
        return reasonCode;
    }

    public String getReasonDetail() {
        return reasonDetail;
    }

    public boolean isSelect() {
        return select;
    }

    public void setReasonCode(int reasonCode) {
        this.reasonCode = reasonCode;
    }

    public void setReasonDetail(String reasonDetail) {
        this.reasonDetail = reasonDetail;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
