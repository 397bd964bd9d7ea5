/*
 * A generic envelope for a service reply: status text, a numeric return code, elapsed time, the
 * service name, the original ask, a verify string and a payload typed by T. Callers choose T for
 * each service, so one envelope class can carry different data shapes. Nothing is checked, so
 * whether a call succeeded is up to the caller to read from retcode and msg.
 */
package com.dravavio.qiwu.bean.skillbean;

public class MsgBean<T> {

    /**
     * msg : 执行成功
     * elapsed : 18.125820159912109
     * service : movie
     * ask : 开心地球
     * verify : 36639de19c2a08114f09d5cf89fafb02
     * retcode : 0
     * data : {}
     */

    private String msg;
    /**
     * A double, so fractional timings are kept as given without rounding.
     */
    private double elapsed;
    private String service;
    private String ask;
    private String verify;
    /**
     * A primitive int, so it reads as 0 when never set and cannot tell a missing value apart from
     * an explicit 0.
     */
    private int retcode;
    /**
     * Typed by the caller's choice of T, and it stays null when no data was set.
     */
    private T data;

    public String getAsk() {
        return ask;
    }

    public T getData() {
        return data;
    }

    public double getElapsed() {
        return elapsed;
    }

    public String getMsg() {
        return msg;
    }

    public int getRetcode() {
        return retcode;
    }

    public String getService() {
        return service;
    }

    public String getVerify() {
        return verify;
    }

    public void setAsk(String ask) {
        this.ask = ask;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setElapsed(double elapsed) {
        this.elapsed = elapsed;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setRetcode(int retcode) {
        this.retcode = retcode;
    }

    public void setService(String service) {
        this.service = service;
    }

    public void setVerify(String verify) {
        this.verify = verify;
    }

    /**
     * Prints data through its own toString, so its output depends on T's toString, and null data
     * prints as null.
     */
    @Override
    public String toString() {
        return "MsgBean{" +
                "msg='" + msg + '\'' +
                ", elapsed=" + elapsed +
                ", service='" + service + '\'' +
                ", ask='" + ask + '\'' +
                ", verify='" + verify + '\'' +
                ", retcode=" + retcode +
                ", data=" + data +
                '}';
    }

}
