/*
 * Holds one cinema ticket's data as plain mutable properties: eight strings and four lists of
 * CodeBean entries, each read and replaced whole through matching getters and setters, with no
 * checks, defaults or derived values.
 */
package com.renberia.life.entity;

import java.io.Serializable;
import java.util.List;

/**
 * There is no explicit serialVersionUID, so the runtime derives one from the class shape; adding,
 * removing or retyping a member changes it, and copies serialized before then fail to deserialize.
 */
public class CinemaTicketEntity implements Serializable{

    private String confirmationId;
    private String frontPwd;
    private String frontTicketId;
    private String machine;
    private String partnerPrintId;
    private String pwd;
    private String ticketId;
    private String twoDimenCode;
    /**
     * The four lists share the CodeBean element type. Serializing this object also serializes
     * them, which works only when the list object assigned is itself serializable.
     */
    private List<CodeBean> common;
    private List<CodeBean> front;
    private List<CodeBean> nuoMi;
    private List<CodeBean> third;

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it show up in this
     * entity; the other list getters behave the same way.
     */
    public List<CodeBean> getCommon() {
        return common;
    }

    public String getConfirmationId() {
        return confirmationId;
    }

    public List<CodeBean> getFront() {
        return front;
    }

    public String getFrontPwd() {
        return frontPwd;
    }

    public String getFrontTicketId() {
        return frontTicketId;
    }

    public String getMachine() {
        return machine;
    }

    public List<CodeBean> getNuoMi() {
        return nuoMi;
    }

    public String getPartnerPrintId() {
        return partnerPrintId;
    }

    public String getPwd() {
        return pwd;
    }

    public List<CodeBean> getThird() {
        return third;
    }

    public String getTicketId() {
        return ticketId;
    }

    public String getTwoDimenCode() {
        return twoDimenCode;
    }

    public void setCommon(List<CodeBean> common) {
        this.common = common;
    }

    public void setConfirmationId(String confirmationId) {
        this.confirmationId = confirmationId;
    }

    public void setFront(List<CodeBean> front) {
        this.front = front;
    }

    public void setFrontPwd(String frontPwd) {
        this.frontPwd = frontPwd;
    }

    public void setFrontTicketId(String frontTicketId) {
        this.frontTicketId = frontTicketId;
    }

    public void setMachine(String machine) {
        this.machine = machine;
    }

    public void setNuoMi(List<CodeBean> nuoMi) {
        this.nuoMi = nuoMi;
    }

    public void setPartnerPrintId(String partnerPrintId) {
        this.partnerPrintId = partnerPrintId;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public void setThird(List<CodeBean> third) {
        this.third = third;
    }

    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
    }

    public void setTwoDimenCode(String twoDimenCode) {
        this.twoDimenCode = twoDimenCode;
    }

    /**
     * It is static, so it is built without an outer ticket instance. It has to be Serializable
     * because the outer object's lists hold it.
     */
    public static class CodeBean implements Serializable {

        /**
         * Primitive int, so an entry whose state was never set reads as 0 rather than null.
         */
        private int state;
        private String text;
        private String value;

        public int getState() {
            return state;
        }

        public String getText() {
            return text;
        }

        public String getValue() {
            return value;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
