package com.renberia.life.ui.view.carview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.GregorianCalendar;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

/**
 * 日期选择器: three wheels for year, month and day in the Gregorian calendar. The wheels hold the
 * numbers themselves (year 1901-2100, month 1-12, day 1 to the month's length). When the user
 * turns the year or month, the day wheel is cut to the new month's length; every change by the
 * user is reported to the OnDateChangedListener.
 */
public class GregorianLunarCalendarView extends LinearLayout {

    private static final int YEAR_START = 1901;
    private static final int YEAR_END = 2100;

    public interface OnDateChangedListener {
        void onDateChanged(CalendarData calendarData);
    }

    /** The picked date. */
    public static class CalendarData {

        private final Calendar calendar;

        public CalendarData(int year, int month, int day) {
            calendar = new GregorianCalendar(year, month - 1, day);
        }

        /** The date at 00:00 local time. */
        public Calendar getCalendar() {
            return calendar;
        }
    }

    private final NumberPickerView yearPicker;
    private final NumberPickerView monthPicker;
    private final NumberPickerView dayPicker;
    private OnDateChangedListener onDateChangedListener;

    public GregorianLunarCalendarView(Context context) {
        this(context, null);
    }

    public GregorianLunarCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        yearPicker = addPicker(context, "年");
        monthPicker = addPicker(context, "月");
        dayPicker = addPicker(context, "日");
        NumberPickerView.OnValueChangeListener listener = new NumberPickerView.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPickerView picker, int oldVal, int newVal) {
                if (picker != dayPicker) {
                    updateDayRange();
                }
                if (onDateChangedListener != null) {
                    onDateChangedListener.onDateChanged(getCalendarData());
                }
            }
        };
        yearPicker.setOnValueChangedListener(listener);
        monthPicker.setOnValueChangedListener(listener);
        dayPicker.setOnValueChangedListener(listener);
    }

    private NumberPickerView addPicker(Context context, final String unit) {
        NumberPickerView picker = new NumberPickerView(context);
        picker.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int value) {
                return value + unit;
            }
        });
        addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    /** Sets the wheels' ranges and selects today. */
    public void initPicker() {
        Calendar today = Calendar.getInstance();
        // Maximum first: NumberPicker keeps its value inside the range as it changes.
        yearPicker.setMaxValue(YEAR_END);
        yearPicker.setMinValue(YEAR_START);
        yearPicker.setValue(Math.max(YEAR_START, Math.min(YEAR_END, today.get(Calendar.YEAR))));
        monthPicker.setMaxValue(12);
        monthPicker.setMinValue(1);
        monthPicker.setValue(today.get(Calendar.MONTH) + 1);
        dayPicker.setMaxValue(31);
        dayPicker.setMinValue(1);
        dayPicker.setValue(today.get(Calendar.DAY_OF_MONTH));
        updateDayRange();
    }

    /** Same as initPicker. */
    public void init() {
        initPicker();
    }

    // The day wheel ends at the length of the chosen month; NumberPicker moves a day past the end
    // back to the last day.
    private void updateDayRange() {
        int days = daysInMonth(yearPicker.getValue(), monthPicker.getValue());
        dayPicker.setMaxValue(days);
    }

    private static int daysInMonth(int year, int month) {
        return new GregorianCalendar(year, month - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    public NumberPickerView getNumberPickerYear() {
        return yearPicker;
    }

    public NumberPickerView getNumberPickerMonth() {
        return monthPicker;
    }

    public NumberPickerView getNumberPickerDay() {
        return dayPicker;
    }

    /**
     * The shown date. Callers may raise the day wheel to 31 and set a day the month lacks; such a
     * day counts as the month's last day.
     */
    public CalendarData getCalendarData() {
        int year = yearPicker.getValue();
        int month = monthPicker.getValue();
        int day = Math.min(dayPicker.getValue(), daysInMonth(year, month));
        return new CalendarData(year, month, day);
    }

    public void setOnDateChangedListener(OnDateChangedListener listener) {
        this.onDateChangedListener = listener;
    }
}
