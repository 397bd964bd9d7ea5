package com.renberia.life.entity;

import java.io.Serializable;

/**
 * 通话记录一条（CallLog）：号码、姓名、类型、时间、时长、卡槽。
 */
public class CallHistoryEntity implements Serializable {

    private String name;
    private String number;
    private String type;
    private long date;
    private long duration;
    private String cardId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }
}
