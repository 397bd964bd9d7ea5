/*
 * Plain holder for a login status response: a numeric state with its message, a timestamp and a
 * user name. state and stateTimestamp are primitives, so they read 0 rather than null when never
 * set.
 */
package com.renberia.life.bean;

public class Login12306ResponseBean {
    private int state;
    private String stateMessage;
    /**
     * A long is wide enough for millisecond epoch values; no unit is fixed here.
     */
    private long stateTimestamp;
    private String userName12306;

    public int getState() {
        return state;
    }

    public String getStateMessage() {
        return stateMessage;
    }

    public long getStateTimestamp() {
        return stateTimestamp;
    }

    public String getUserName12306() {
        return userName12306;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setStateMessage(String stateMessage) {
        this.stateMessage = stateMessage;
    }

    public void setStateTimestamp(long stateTimestamp) {
        this.stateTimestamp = stateTimestamp;
    }

    public void setUserName12306(String userName12306) {
        this.userName12306 = userName12306;
    }
}
