/*
 * Carries a wake-up word and an optional data string between processes as a Parcelable, writing
 * and reading the two strings in the same order.
 */
package com.dravavio.qiwu.module.wakeup;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 用户唤醒词
 */

public class WakeupWord implements Parcelable {
    /**
     * 唤醒词
     */
    private String wakeupWord;
    private String data;

    public String getData() {
        return data;
    }

    public String getWakeupWord() {
        return wakeupWord;
    }

    /**
     * Refills this instance in the order writeToParcel writes, the form AIDL uses for out and
     * inout parameters.
     */
    public void readFromParcel(Parcel parcel) {
        wakeupWord = parcel.readString();
        data = parcel.readString();
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setWakeupWord(String wakeupWord) {
        this.wakeupWord = wakeupWord;
    }

    public WakeupWord(String wakeupWord) {
        this.wakeupWord = wakeupWord;
    }

    public WakeupWord() {
    }

    protected WakeupWord(Parcel in) {
        wakeupWord = in.readString();
        data = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Word first, then data; the Parcel constructor and readFromParcel read back in this
        // order.
        parcel.writeString(this.wakeupWord);
        parcel.writeString(this.data);
    }

    /**
     * Parcel rebuilds instances through this field, which must keep the name CREATOR.
     */
    public static final Creator<WakeupWord> CREATOR = new Creator<WakeupWord>() {
        @Override
        public WakeupWord createFromParcel(Parcel in) {
            return new WakeupWord(in);
        }

        @Override
        public WakeupWord[] newArray(int size) {
            return new WakeupWord[size];
        }
    };
}
