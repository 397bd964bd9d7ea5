/*
 * A Gson-mapped snapshot of an account's state: user name, timestamp, numeric state and message.
 * Each is read from a JSON key equal to its field name.
 */
package com.renberia.life.bean.train;

import com.google.gson.annotations.SerializedName;

/**
 * @ClassName: AccountStateBean
 * @Description: 12306 账号状态
 */

public class AccountStateBean {

    /**
     * userName12306 : 12306登录账号
     * stateTimestamp : 状态时间戳
     * state : 状态
     * stateMessage : 状态信息
     */

    @SerializedName("userName12306")
    private String userName12306;
    /**
     * The timestamp is a boxed Long, so a missing key leaves it null. Check for null before
     * unboxing it for arithmetic.
     */
    @SerializedName("stateTimestamp")
    private Long stateTimestamp;
    /**
     * The state is a boxed Integer. Compare it with equals, or unbox it only after a null check,
     * since == on two Integer objects compares references.
     */
    @SerializedName("state")
    private Integer state;
    @SerializedName("stateMessage")
    private String stateMessage;

    public String getUserName12306() {
        return userName12306;
    }

    public Long getStateTimestamp() {
        return stateTimestamp;
    }

    public Integer getState() {
        return state;
    }

    public String getStateMessage() {
        return stateMessage;
    }

    public void setUserName12306(String userName12306) {
        this.userName12306 = userName12306;
    }

    public void setStateTimestamp(Long stateTimestamp) {
        this.stateTimestamp = stateTimestamp;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public void setStateMessage(String stateMessage) {
        this.stateMessage = stateMessage;
    }
}
