/*
 * Has two methods: one pairs a long time with text, the other a double amount with a time.
 */
package com.renberia.life.audio;

public interface TimedValueCallback {
    void onTimeAndText(long time, String text);

    void onAmountAndTime(double amount, long time);
}
