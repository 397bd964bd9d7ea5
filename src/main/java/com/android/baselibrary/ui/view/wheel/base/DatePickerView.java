/*
 * Stacks a WheelView and a WheelMaskView in a FrameLayout and fills the wheel with seven date
 * labels: today plus the next six days. Each label is a two-digit month and day followed by a
 * today label or a Chinese weekday name. All three constructors go through initAttr, which builds
 * both children from the same attributes, adds the wheel before the mask so the mask draws on top,
 * then calls setData. Every IWheelViewSetting call is passed straight to the wheel, and
 * setSelectedIndex(int) passes it on with smooth scrolling on.
 */
package com.android.baselibrary.ui.view.wheel.base;

import android.content.Context;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.Calendar;

public class DatePickerView extends FrameLayout implements IWheelViewSetting {
    private WheelView wheelView;
    private WheelMaskView wheelMaskView;
    /**
     * setData reads this only once, during construction, so the labels show the date as of when
     * the view was created.
     */
    private Calendar calendar = Calendar.getInstance();

    /**
     * Scratch results that getWeekMonth overwrites for each item, so after setData they hold the
     * values of the last item built.
     */
    private int month;
    private int day;
    private int week;
    private String listItem;

    public DatePickerView(@NonNull Context context) {
        super(context);
        initAttr(context, null, 0);
    }

    public DatePickerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttr(context, attrs, 0);
    }

    public DatePickerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttr(context, attrs, defStyleAttr);
    }

    private void initAttr(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        wheelView = new WheelView(context);
        wheelView.initAttr(context, attrs, defStyleAttr);
        wheelMaskView = new WheelMaskView(context);
        wheelMaskView.initAttr(context, attrs, defStyleAttr);
        addView(wheelView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(wheelMaskView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setData();
    }

    private void setData() {
        // Calendar.MONTH is zero-based, so adding 1 gives 1 to 12 for formatting.
        int mMonth = calendar.get(Calendar.MONTH)+1;
        int mDay = calendar.get(Calendar.DAY_OF_MONTH);
        int mWeek = calendar.get(Calendar.DAY_OF_WEEK);
        WheelItem[] items = new WheelItem[7];
        for (int i = 0; i < 7; i++) {
            // The day and weekday are passed as raw offsets, such as 31 or 9, and getWeekMonth
            // wraps them into a valid month, day and weekday.
            String data= getWeekMonth(mDay + i,mMonth,mWeek + i);
            items[i] = new WheelItem(data);
        }
        wheelView.setItems(items);
    }

    @Override
    public int getSelectedIndex() {
        return wheelView.getSelectedIndex();
    }

    public WheelMaskView getWheelMaskView() {
        return wheelMaskView;
    }

    public WheelView getWheelView() {
        return wheelView;
    }

    @Override
    public boolean isScrolling() {
        return wheelView.isScrolling();
    }

    @Override
    public void setItemVerticalSpace(int itemVerticalSpace) {
        wheelView.setItemVerticalSpace(itemVerticalSpace);
    }

    @Override
    public void setItems(IWheel[] items) {
        wheelView.setItems(items);
    }

    public void setMaskLineColor(@ColorInt int maskLineColor) {
        wheelMaskView.setLineColor(maskLineColor);
    }

    @Override
    public void setOnSelectedListener(WheelView.OnSelectedListener onSelectedListener) {
        wheelView.setOnSelectedListener(onSelectedListener);
    }

    @Override
    public void setSelectedIndex(int selectedIndex) {
        setSelectedIndex(selectedIndex, true);
    }

    @Override
    public void setShowCount(int showCount) {
        wheelView.setShowCount(showCount);
    }

    @Override
    public void setTextColor(@ColorInt int textColor) {
        wheelView.setTextColor(textColor);
    }

    @Override
    public void setTextSize(float textSize) {
        wheelView.setTextSize(textSize);
    }

    @Override
    public void setTotalOffsetX(int totalOffsetX) {
        wheelView.setTotalOffsetX(totalOffsetX);
    }

    @Override
    public void setSelectedIndex(int index, boolean smoothScroll) {
        wheelView.setSelectedIndex(index, smoothScroll);
    }



    /**
     * 参数： m 月 ;d : 日；X ：星期：返回类型：0xx月0x日   xxx
     */
    private String getWeekMonth(int day, int mouthy, int week) {
        String day_Week = "今天";
        String mouthString;
        String day_String;
        // Uses the length of the current month for every item, because all seven labels start from
        // today.
        int month_Longer = Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH);//获得本月最大天数
        // Example: in a 30-day month with mouthy 6, a raw day of 31 becomes month 7, day 1. For
        // December, 12 % 12 + 1 wraps the month to 1.
        if (day > month_Longer) { //如果现在日期大于这个月的最大天数，取余拿到下个月的日期


            month = mouthy % 12 + 1;
            this.day = day % month_Longer;

        } else {
            month = mouthy;
            this.day = day;
        }
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday). A raw 8 maps to 1 and a raw 14 maps to
        // 7, so the value matches the Calendar constants used by getDayOfWeekCN.
        this.week = week % 7 == 0 ? 7 : week % 7;
        // Compares the unwrapped day with today's day. Later items carry a raw day greater than
        // today's, so only the first item gets the today label.
        if (day == Calendar.getInstance().get(Calendar.DAY_OF_MONTH)) { //如果相同就是今天
            day_Week = "今天";
            mouthString = String.format("%02d", month);
            day_String = String.format("%02d", this.day);
            return mouthString + "月" + day_String + "日   " + day_Week;
        } else {
            day_Week = getDayOfWeekCN(this.week);
            mouthString = String.format("%02d", month);
            day_String = String.format("%02d", this.day);
            return mouthString + "月" + day_String + "日   " + day_Week;

        }


    }

    /**
     * Maps Calendar.SUNDAY through SATURDAY (1 to 7) to Chinese weekday names. Any other value
     * returns null.
     */
    public static  String getDayOfWeekCN(int dayOfWeek) {
        String dayOfWeekCN = null;
        switch(dayOfWeek) {
            case Calendar.SUNDAY:
                dayOfWeekCN = "星期日";
                break;
            case Calendar.MONDAY:
                dayOfWeekCN = "星期一";
                break;
            case Calendar.TUESDAY:
                dayOfWeekCN = "星期二";
                break;
            case Calendar.WEDNESDAY:
                dayOfWeekCN = "星期三";
                break;
            case Calendar.THURSDAY:
                dayOfWeekCN = "星期四";
                break;
            case Calendar.FRIDAY:
                dayOfWeekCN = "星期五";
                break;
            case Calendar.SATURDAY:
                dayOfWeekCN = "星期六";
                break;
        }
        return dayOfWeekCN;
    }
}
