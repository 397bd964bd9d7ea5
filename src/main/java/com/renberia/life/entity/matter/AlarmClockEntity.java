package com.renberia.life.entity.matter;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 闹钟：时间、重复（MONDAY…SUNDAY）、状态 OPEN/CLOSE、类型 CLOCK…；androidId 为本地 PendingIntent 请求码。
 */
public class AlarmClockEntity implements Parcelable {

    private String id;
    private String userId;
    private String orderId;
    private String type;
    private String state;
    private String remindContent;
    private int year;
    private int monthValue;
    private int dayOfMonth;
    private int hour;
    private int minute;
    private String weeks;
    private List<String> repeatType;
    private int androidId;
    private int position;

    public AlarmClockEntity() {
    }

    protected AlarmClockEntity(Parcel in) {
        id = in.readString();
        userId = in.readString();
        orderId = in.readString();
        type = in.readString();
        state = in.readString();
        remindContent = in.readString();
        year = in.readInt();
        monthValue = in.readInt();
        dayOfMonth = in.readInt();
        hour = in.readInt();
        minute = in.readInt();
        weeks = in.readString();
        repeatType = in.createStringArrayList();
        androidId = in.readInt();
        position = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(userId);
        dest.writeString(orderId);
        dest.writeString(type);
        dest.writeString(state);
        dest.writeString(remindContent);
        dest.writeInt(year);
        dest.writeInt(monthValue);
        dest.writeInt(dayOfMonth);
        dest.writeInt(hour);
        dest.writeInt(minute);
        dest.writeString(weeks);
        dest.writeStringList(repeatType);
        dest.writeInt(androidId);
        dest.writeInt(position);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AlarmClockEntity> CREATOR = new Creator<AlarmClockEntity>() {
        @Override
        public AlarmClockEntity createFromParcel(Parcel in) {
            return new AlarmClockEntity(in);
        }

        @Override
        public AlarmClockEntity[] newArray(int size) {
            return new AlarmClockEntity[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getRemindContent() {
        return remindContent;
    }

    public void setRemindContent(String remindContent) {
        this.remindContent = remindContent;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonthValue() {
        return monthValue;
    }

    public void setMonthValue(int monthValue) {
        this.monthValue = monthValue;
    }

    public int getDayOfMonth() {
        return dayOfMonth;
    }

    public void setDayOfMonth(int dayOfMonth) {
        this.dayOfMonth = dayOfMonth;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getMinute() {
        return minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public String getWeeks() {
        return weeks;
    }

    public void setWeeks(String weeks) {
        this.weeks = weeks;
    }

    public List<String> getRepeatType() {
        return repeatType;
    }

    public void setRepeatType(List<String> repeatType) {
        this.repeatType = repeatType;
    }

    public int getAndroidId() {
        return androidId;
    }

    public void setAndroidId(int androidId) {
        this.androidId = androidId;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
