/*
 * Formats, parses and compares dates and durations as strings for display, mostly with Chinese
 * labels. Nearly every method builds a new SimpleDateFormat per call, using the default locale and
 * time zone; only getDateParser reuses one, kept per thread. On a parse failure the helpers print
 * the stack trace and do not throw; they fall back to the current time or return a fixed value
 * such as false or 0. Many later methods are thin aliases over earlier ones. The three click
 * helpers share the static lastClickTime, so a call through any of them affects the next.
 */
package com.renberia.life.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateTimeUtil {

    /**
     * Holds one "yyyy-MM-dd" parser per thread, because SimpleDateFormat keeps mutable state and
     * must not be shared across threads; getDateParser fills it lazily.
     */
    private static ThreadLocal<SimpleDateFormat> dateParserHolder = new ThreadLocal<>();
    /**
     * Epoch milliseconds of the last shouldProceedClick call. It starts at 0, so the first call
     * proceeds.
     */
    private static long lastClickTime;

    /**
     * 根据指定的格式字符串 {@code pattern} 来格式化给定的日期时间
     *
     * @param millisTime 需要格式化的日期时间
     * @param pattern    日期时间格式
     * @return 返回根据指定格式字符串 {@code pattern} 所获取格式化后的日期时间字符串
     * @throws RuntimeException
     */
    public static String formatMillis(long millisTime, String pattern) {
        // The long is boxed and passed to Format.format(Object), which treats a Number as epoch
        // milliseconds.
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        return format.format(millisTime);
    }

    /**
     * 根据指定的格式字符串 {@code pattern} 来格式化给定的日期时间
     *
     * @param stringTime 需要格式化的日期时间
     * @param pattern    日期时间格式
     * @return 返回根据指定格式字符串 {@code pattern} 所获取格式化后的日期时间字符串
     * @throws RuntimeException
     */
    public static String formatStringTime(String stringTime, String pattern) {
        // If the string does not parse as "yyyy-MM-dd HH:mm:ss", parseDateTime returns the current
        // time, so the present moment is formatted instead.
        long milllis = DateTimeUtil.parseDateTime(stringTime);
        return DateTimeUtil.formatMillis(milllis, pattern);
    }

    /**
     * 将给点的日期时间换成 "yyyy-MM-dd HH:mm:ss" 格式
     *
     * @param millisTime 需要格式换的日期
     * @return 被格式化后 "yyyy-MM-dd HH:mm:ss" 格式的字符串
     * @throws RuntimeException
     */
    public static String formatDateTime(long millisTime) {
        // This pattern is the one parseDateTime and secondsUntil parse, so its output round-trips
        // to whole seconds.
        SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format2.format(millisTime);
    }

    /**
     * 将给点的日期时间换成 "yyyy-MM-dd HH:mm" 格式
     *
     * @param millisTime 需要格式换的日期
     * @return 被格式化后 "yyyy-MM-dd HH:mm" 格式的字符串
     * @throws RuntimeException
     */
    public static String formatMinute(long millisTime){

        SimpleDateFormat minute = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return minute.format(millisTime);
    }

    /**
     * 将给点的日期时间换成 "yyyy-MM-dd HH:mm" 格式
     *
     * @param millisTime 需要格式换的日期
     * @return 被格式化后 "yyyy-MM-dd HH:mm" 格式的字符串
     * @throws RuntimeException
     */
    public static String formatMinuteStamp(long millisTime){
        // Produces the same output as formatMinute.
        SimpleDateFormat minute = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return minute.format(millisTime);
    }

    /**
     * 根据指定的格式字符串 {@code pattern} 来格式化给定的日期时间
     *
     * @param date 需要格式化的日期时间
     * @return 返回根据指定格式字符串 {@code pattern} 所获取格式化后的日期时间字符串
     * @throws RuntimeException
     */
    public static String formatDate(Date date, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        return format.format(date);
    }

    /**
     * 根据指定的格式化日期判断是否为java类中当天的日期(年月日)
     *
     * @param date 带有格式化标准的 {@value}{@code String} 字符串 "yyyy-MM-dd"
     * @return 如果是当天的时间则返回true，否则返回false
     */
    public static boolean isToday(String date) {
        boolean today = false;
        Calendar current = Calendar.getInstance();
        current.setTime(new Date(System.currentTimeMillis()));
        Calendar target = Calendar.getInstance();
        // Any failure, including a null or malformed string, leaves today false.
        try {
            // Compares year and day of year in the default time zone. The time of day in current
            // plays no part, so any string naming today's date matches.
            target.setTime(getDateParser().parse(date));
            if (target.get(Calendar.YEAR) == current.get(Calendar.YEAR)
                    && ((target.get(Calendar.DAY_OF_YEAR) - current.get(Calendar.DAY_OF_YEAR)) == 0)) {
                today = true;
            }
        } catch (Exception e) {
            //ignored
        }
        return today;
    }

    /**
     * 初始化一个日期格式化对象的线程封闭容器（默认初始格式化为 "yyyy-MM-dd"
     *
     * @return 一个SimpleDateFormat格式化对象
     */
    public static SimpleDateFormat getDateParser() {
        // The first call on a thread creates the parser; later calls on that thread return the
        // same instance.
        if (dateParserHolder.get() == null) {
            dateParserHolder.set(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA));
        }
        return dateParserHolder.get();
    }

    /**
     * 比较两个时间差，比较是否大于一天
     *
     * @param time1
     * @param time2
     * @return
     */
    public static boolean isMoreThanOneDay(String time1, String time2) {
        boolean b = false;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            Date date1 = format.parse(time1);
            Date date2 = format.parse(time2);

            // Integer division truncates to whole hours before the strict comparison, so only a
            // gap of at least 25 hours returns true; 24 h 59 min gives 24, which is not above 24.
            // When time1 is earlier than time2 the gap is negative and the result is false.
            return (date1.getTime() - date2.getTime()) / (1000 * 3600) > 24;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Only reached after a ParseException, so unparsable input yields false.
        return b;
    }

    /**
     * 将时间字符串从源格式转换成目标格式
     *
     * @param time       时间字符串
     * @param sourFormat 源格式 "yyyy-MM-dd hh:mm"
     * @param desFormat  目标格式 "yyyy-MM-dd"
     * @return
     */
    public static String convertDateFormat(String time, String sourFormat, String desFormat) {
        SimpleDateFormat format = new SimpleDateFormat(sourFormat);
        Date date = new Date();
        try {
            // On a parse failure date keeps its starting value, the current time, and that moment
            // is formatted with desFormat.
            date = format.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formatMillis(date.getTime(), desFormat);
    }

    /**
     * 将时间格式转换格式yyyy-MM-dd HH:mm:ss的时间戳
     *
     * @param time 时间字符串
     * @return
     */
    public static long parseDateTime(String time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date();
        try {
            // If parsing fails, date still holds the current time, so the caller gets the present
            // timestamp rather than an error.
            date = format.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }

    /**
     * 将指定格式的时间转成时间戳
     *
     * @param date
     * @param format
     * @return
     */
    public static long parseDateWithFormat(String date, String format) {
        SimpleDateFormat formatDate = new SimpleDateFormat(format);
        Date parsedDate = new Date();
        try {
            // Same fallback as parseDateTime: an unparsable string yields the current time in
            // milliseconds.
            parsedDate = formatDate.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return parsedDate.getTime();
    }


    /**
     * 将传入的日期时间戳格式化成相对于当前时间的相关日期，例如：“今天 5月9号”、“明天 5月10号”
     *
     * @param millisTime 时间戳
     * @return 格式化后的相对于当前时间的相关日期
     */
    public static String formatRelativeDay(long millisTime) {
        String relativeDay = null;

        Calendar nowCalendar = Calendar.getInstance();
        Calendar classCalendar = Calendar.getInstance();
        // The day difference is only worked out when both times fall in the same calendar year.
        // Across a year boundary, such as 31 December seen on 1 January, no relative word is
        // chosen and the weekday name is used.
        classCalendar.setTimeInMillis(millisTime);

        if (nowCalendar.get(Calendar.YEAR) == classCalendar.get(Calendar.YEAR)) {
            // A positive value means the target is in the past: 1 gives yesterday, 0 today and -1
            // tomorrow. Any other difference leaves relativeDay null.
            int relativeDiff = nowCalendar.get(Calendar.DAY_OF_YEAR) - classCalendar.get(Calendar.DAY_OF_YEAR);
            switch (relativeDiff) {
                case 1:
                    relativeDay = "昨天";
                    break;
                case 0:
                    relativeDay = "今天";
                    break;
                case -1:
                    relativeDay = "明天";
                    break;
            }
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat("M月d号", Locale.getDefault());
        String format = dateFormat.format(classCalendar.getTime());

        // With no relative word, the weekday from getWeekdayName comes before the M月d号 text, for
        // example for a date three days away.
        if (!TextUtils.isEmpty(relativeDay)) {
            return relativeDay + " " + format;
        } else {
            String week = getWeekdayName(classCalendar.getTimeInMillis());
            return week + " " + format;
        }
    }

    /**
     * 将传入的日期时间戳格式化成相对于当前时间的相关日期，例如：“今天”、“明天”、“后天”，其余返回星期
     *
     * @param millisTime 时间戳
     * @return 格式化后的相对于当前时间的相关日期
     */
    public static String formatDayLabel(long millisTime) {
        String relativeDay = "";

        Calendar nowCalendar = Calendar.getInstance();
        Calendar classCalendar = Calendar.getInstance();
        classCalendar.setTimeInMillis(millisTime);

        if (nowCalendar.get(Calendar.YEAR) == classCalendar.get(Calendar.YEAR)) {
            // Covers only today and the next two days (0, -1, -2). Past days, later days and dates
            // in another year fall back to the weekday name.
            int relativeDiff = nowCalendar.get(Calendar.DAY_OF_YEAR) - classCalendar.get(Calendar.DAY_OF_YEAR);
            switch (relativeDiff) {
                case 0:
                    relativeDay = "今天";
                    break;
                case -1:
                    relativeDay = "明天";
                    break;
                case -2:
                    relativeDay = "后天";
                    break;
            }
        }

        if (!TextUtils.isEmpty(relativeDay)) {
            return relativeDay;
        } else {
            return getWeekdayName(classCalendar.getTimeInMillis());
        }
    }


    /**
     * 获取两个时间之间差几天
     *
     * @param beginDate
     * @param endDate
     * @return
     */
    public static int daysBetween(long beginDate, long endDate) {
        Calendar fromCalendar = Calendar.getInstance();
        fromCalendar.setTimeInMillis(beginDate);

        Calendar toCalendar = Calendar.getInstance();
        toCalendar.setTimeInMillis(endDate);

        final int fromDayOfYear = fromCalendar.get(Calendar.DAY_OF_YEAR);
        final int toDayOfYear = toCalendar.get(Calendar.DAY_OF_YEAR);
        final int fromYear = fromCalendar.get(Calendar.YEAR);
        final int toYear = toCalendar.get(Calendar.YEAR);
        // Across years, adds the length of each full year from fromYear up to toYear - 1, then the
        // day-of-year difference. Example: 31 Dec 2023 (day 365) to 1 Jan 2024 (day 1) gives 365 +
        // (1 - 365) = 1. Days are counted by calendar date, so 23:59 to 00:01 the next day counts
        // as 1.
        if (fromYear != toYear) {
            int days = 0;
            for (int i = fromYear; i < toYear; i++) {
                // A year is a leap year when divisible by 4 but not by 100, or when divisible by
                // 400, since && binds tighter than ||; 2000 and 2024 get 366 days, 1900 gets 365.
                if (i % 4 == 0 && i % 100 != 0 || i % 400 == 0) {
                    days += 366;
                } else {
                    days += 365;
                }
            }
            return days + (toDayOfYear - fromDayOfYear);
        } else {
            return toDayOfYear - fromDayOfYear;
        }
    }

    /**
     * 将传入的日期时间戳格式化成相对于当前时间的相关日期，例如：“2016年8月1日 12:00”、“7月2日 19:00 ”、“昨天 12:00 ”、“15:00”
     *
     * @param millisTime 时间戳
     * @return 格式化后的相对于当前时间的相关日期，
     */
    public static String formatRecentTime(long millisTime){

        String format = "";

        long time = System.currentTimeMillis();
        // i counts calendar days from millisTime to now, so it is positive for past times. A
        // future time gives a negative i, which falls to the default branch and is shown with
        // month and day.
        int i = DateTimeUtil.daysBetween(millisTime , time);

        switch (i){
            case 0:
                format = DateTimeUtil.formatMillis(millisTime, "H:mm");
                break;
            case 1:
                format = DateTimeUtil.formatMillis(millisTime, "昨天 H:mm");
                break;
            default:
                // Only the day count decides whether the year is shown. A date 364 days back
                // leaves out the year even when it lies in the previous calendar year.
                if (i < 365){
                    format = DateTimeUtil.formatMillis(millisTime, "M月d日 H:mm");
                }else {
                    format = DateTimeUtil.formatMillis(millisTime, "yyyy年M月d日 H:mm");
                }
                break;
        }

        return format;
    }

    /**
     * 将传入的日期时间戳格式化成相对于当前时间的相关日期，例如：“2016年8月1日 12:00”、“7月2日 19:00 ”、“昨天 12:00 ”、“今天 15:00”
     *
     * @param millisTime 时间戳
     * @return 格式化后的相对于当前时间的相关日期，
     */
    public static String formatRecentTimeWithToday(long millisTime){

        String format = "";

        long time = System.currentTimeMillis();
        // Same day-count rules as formatRecentTime; only the same-day label differs.
        int i = DateTimeUtil.daysBetween(millisTime , time);

        switch (i){
            case 0:
                format = DateTimeUtil.formatMillis(millisTime, "今天 H:mm");
                break;
            case 1:
                format = DateTimeUtil.formatMillis(millisTime, "昨天 H:mm");
                break;
            default:
                if (i < 365){
                    format = DateTimeUtil.formatMillis(millisTime, "M月d日 H:mm");
                }else {
                    format = DateTimeUtil.formatMillis(millisTime, "yyyy年M月d日 H:mm");
                }
                break;
        }

        return format;
    }

    /**
     * @param start yyyy-MM-dd HH:mm
     * @param end   yyyy-MM-dd HH:mm
     * @return
     */
    public static long minutesBetween(String start, String end) {
        long between_days = 0;
        // Both strings must match "yyyy-MM-dd HH:mm"; an unparsable one falls back to the current
        // time through parseDateWithFormat. The result is negative when end is earlier than start.
        long beginTime = DateTimeUtil.parseDateWithFormat(start, "yyyy-MM-dd HH:mm");
        long endTime = DateTimeUtil.parseDateWithFormat(end, "yyyy-MM-dd HH:mm");

        between_days = (endTime - beginTime) / (1000 * 60);
        return between_days;
    }

    /**
     * 将秒转换成xs 或 xmin 或 xh xmin的格式 例如：12秒转换成12s，200分钟转换成3h20min
     * 传入 3700s 方法返回值为1h1min
     *
     * @param seconds
     * @return
     */
    public static String formatDurationEn(int seconds) {
        String time = "";
        // The hour form needs strictly more than an hour, so exactly 3600 seconds gives 60min.
        // Example: 3700 s gives h = 1 and min = (3700 % 3600) / 60 = 1, so 1h1min; leftover
        // seconds are dropped.
        if (seconds > 60 * 60) {
            int h = seconds / (60 * 60);
            int min = (seconds % (60 * 60)) / 60;
            time = h + "h" + min + "min";
        } else if (seconds >= 60) {
            int min = seconds / 60;
            time = min + "min";
        } else {
            time = seconds + "s";
        }
        return time;
    }

    /**
     * 将秒转换成x秒 或x分钟 或x小时y分钟的格式 例如：12秒转换成12秒，200分钟转换成3小时20分钟
     *
     * @param seconds
     * @return
     */
    public static String formatDurationZh(int seconds) {
        String time = "";
        // Same thresholds and arithmetic as formatDurationEn with Chinese units; exactly 3600
        // seconds gives 60分钟.
        if (seconds > 60 * 60) {
            int h = seconds / (60 * 60);
            int min = (seconds % (60 * 60)) / 60;
            time = h + "小时" + min + "分钟";
        } else if (seconds >= 60) {
            int min = seconds / 60;
            time = min + "分钟";
        } else {
            time = seconds + "秒";
        }
        return time;
    }

    /**
     * 将秒转换成x分钟 或 xx小时xx分钟的格式
     *
     * @param seconds
     * @return
     */
    public static String formatDurationMinimum(int seconds) {
        String time = "";
        if (seconds > 60 * 60) {
            int h = seconds / (60 * 60);
            int min = (seconds % (60 * 60)) / 60;
            time = h + "小时" + min + "分钟";
        } else if (seconds >= 60) {
            int min = seconds / 60;
            time = min + "分钟";
        } else if (seconds < 60) {
            time = "1分钟";
        }
        return time;
    }

    /**
     * 将int值转换成 00:00 或 00:00:00 的时间格式
     *
     * @param seconds
     * @return
     */
    public static String formatClock(int seconds) {
        String clock = "";
        // Each unit is zero-padded to two digits by hand, and the hour field appears only from
        // 3600 seconds on. Example: 3725 s gives h = 1, min = 2, sec = 5, shown as 01:02:05; 75 s
        // gives 01:15.
        if (seconds < 10) {
            clock = "00:0" + seconds;
        } else if (seconds < 60) {
            clock = "00:" + seconds;
        } else if (seconds < 60 * 60) {
            int min = seconds / 60;
            int sec = seconds - min * 60;

            if (min < 10) {
                if (sec < 10) {
                    clock = "0" + min + ":0" + sec;
                } else {
                    clock = "0" + min + ":" + sec;
                }
            } else {

                if (sec < 10) {
                    clock = min + ":0" + sec;
                } else {
                    clock = min + ":" + sec;
                }
            }
        } else {
            int h = seconds / (60 * 60);
            int min = (seconds - h * 60 * 60) / 60;
            int sec = seconds - h * 60 * 60 - min * 60;

            if (h < 10) {
                if (min < 10) {
                    if (sec < 10) {
                        clock = "0" + h + ":0" + min + ":0" + sec;
                    } else {
                        clock = "0" + h + ":0" + min + ":" + sec;
                    }
                } else {
                    if (sec < 10) {
                        clock = "0" + h + ":" + min + ":0" + sec;
                    } else {
                        clock = "0" + h + ":" + min + ":" + sec;
                    }
                }
            } else {
                if (min < 10) {
                    if (sec < 10) {
                        clock = h + ":0" + min + ":0" + sec;
                    } else {
                        clock = h + ":0" + min + ":" + sec;
                    }
                } else {
                    if (sec < 10) {
                        clock = h + ":" + min + ":0" + sec;
                    } else {
                        clock = h + ":" + min + ":" + sec;
                    }
                }

            }
        }
        return clock;
    }

    public static String formatWeekdayStar(String date) {
        SimpleDateFormat formatData = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();

        try {
            // If the string is not "yyyy-MM-dd", calendar keeps the current time and today's
            // weekday is returned.
            Date current = formatData.parse(date);
            calendar.setTime(current);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so exactly one of the checks below
        // matches.
        int weekday = calendar.get(Calendar.DAY_OF_WEEK);
        String result = "";
        if (weekday == 1) {
            result += "星期日";
        }
        if (weekday == 2) {
            result += "星期一";
        }
        if (weekday == 3) {
            result += "星期二";
        }
        if (weekday == 4) {
            result += "星期三";
        }
        if (weekday == 5) {
            result += "星期四";
        }
        if (weekday == 6) {
            result += "星期五";
        }
        if (weekday == 7) {
            result += "星期六";
        }
        return result;
    }

    public static String formatWeekdayZhou(String date) {
        // The yyyy-M-d pattern accepts dates without zero padding, such as 2024-5-9. On a parse
        // failure it falls back to today's weekday, as formatWeekdayStar does.
        SimpleDateFormat formatData = new SimpleDateFormat("yyyy-M-d");
        Calendar calendar = Calendar.getInstance();

        try {
            Date current = formatData.parse(date);
            calendar.setTime(current);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        int weekday = calendar.get(Calendar.DAY_OF_WEEK);
        String result = "";
        if (weekday == 1) {
            result += "周日";
        }
        if (weekday == 2) {
            result += "周一";
        }
        if (weekday == 3) {
            result += "周二";
        }
        if (weekday == 4) {
            result += "周三";
        }
        if (weekday == 5) {
            result += "周四";
        }
        if (weekday == 6) {
            result += "周五";
        }
        if (weekday == 7) {
            result += "周六";
        }
        return result;
    }

    public static String formatWeekdayOfMillis(long date) {
        SimpleDateFormat formatData = new SimpleDateFormat("yyyy-MM-d");
        Calendar calendar = Calendar.getInstance();

        Date current = new Date(date);
        calendar.setTime(current);

        int weekday = calendar.get(Calendar.DAY_OF_WEEK);
        String result = "";
        if (weekday == 1) {
            result += "周日";
        }
        if (weekday == 2) {
            result += "周一";
        }
        if (weekday == 3) {
            result += "周二";
        }
        if (weekday == 4) {
            result += "周三";
        }
        if (weekday == 5) {
            result += "周四";
        }
        if (weekday == 6) {
            result += "周五";
        }
        if (weekday == 7) {
            result += "周六";
        }
        return result;
    }

    public static String getWeekdayName(long millisTime) {
        String w[] = {"周日",
                "周一",
                "周二", "周三", "周四", "周五", "周六"};
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(millisTime);
        int weekday = cal.get(Calendar.DAY_OF_WEEK);
        // DAY_OF_WEEK 1 (Sunday) maps to index 0 and 7 (Saturday) to 6; the clamp keeps the index
        // from going below 0.
        int index = weekday - 1;
        index = index < 0 ? 0 : index;
        return w[index];
    }

    /**
     * 快速短时间的连续点击点击时间返回为false
     */
    public static boolean shouldProceedClick() {
        long time = System.currentTimeMillis();
        long deltaTimeMills = time - lastClickTime;
        boolean shouldProceed = true;
        // Calls less than 500 ms apart are rejected. lastClickTime is updated even on a rejected
        // call, so taps 300 ms apart keep being rejected until a pause of at least 500 ms.
        if (deltaTimeMills < 500) {
            shouldProceed = false;
        }
        lastClickTime = time;
        return shouldProceed;
    }

    /**
     * 判断两个时间戳转时间是否为同一天
     *
     * @param beginDate
     * @param endDate
     * @return
     */
    public static boolean isSameDay(long beginDate, long endDate) {
        Calendar fromCalendar = Calendar.getInstance();
        fromCalendar.setTimeInMillis(beginDate);

        Calendar toCalendar = Calendar.getInstance();
        toCalendar.setTimeInMillis(endDate);

        final int fromYear = fromCalendar.get(Calendar.YEAR);
        final int toYear = toCalendar.get(Calendar.YEAR);
        final int fromMonth = fromCalendar.get(Calendar.MONTH);
        final int toMonth = toCalendar.get(Calendar.MONTH);
        final int fromDay = fromCalendar.get(Calendar.DAY_OF_MONTH);
        final int toDay = toCalendar.get(Calendar.DAY_OF_MONTH);
        // Compares year, month and day of month in the default time zone, so 23:59 and 00:01 on
        // the next day count as different days.
        if (fromYear != toYear || fromMonth != toMonth || fromDay != toDay) {
            return false;
        }
        return true;
    }

    public static final boolean isWithinOneDay(String from, String to) {
        long between = 0;
        try {
            // The pattern needs seconds; a string without them fails to parse and the method
            // returns false.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-M-d HH:mm:ss");
            Date begin = sdf.parse(from);
            Date end = sdf.parse(to);

            between = end.getTime() - begin.getTime();// 得到两者的毫秒数
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }

        // Returns false when to is earlier than from.
        if(between < 0){
            return false;
        }

        // Exactly 24 hours still counts as within one day; 24 hours and one second does not.
        double v = between * 1.0 / (1000 * 60 * 60);
        if(v <= 24){
            return true;
        }else {
            return false;
        }
    }

    public static int secondsUntil(String date){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date preExpiredDate = sdf.parse(date);
            String time = formatDateTime(System.currentTimeMillis());
            // The current time is formatted and parsed again so that both values have whole-second
            // precision before subtracting.
            Date now = sdf.parse(time);

            long seconds = (preExpiredDate.getTime() - now.getTime()) / 1000;
            // Returns the absolute difference, so a time 90 seconds in the past and one 90 seconds
            // ahead both give 90.
            if(seconds > 0){
                return (int) seconds;
            }else {
                return (int) Math.abs(seconds);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static int compareDateTime(String a, String b){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date1 = sdf.parse(a);
            Date date2 = sdf.parse(b);
            // Returns 1 when a is later than b, 2 when a is earlier or equal, and 0 when either
            // string fails to parse.
            return date1.getTime() > date2.getTime() ? 1 : 2;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static String getDayPeriod(int hour) {
        String period = "";

        // Hours 0–5 give 凌晨, 6–10 上午, 11–12 中午, 13–17 下午 and 18–23 晚上. Negative hours give 凌晨, and
        // 24 or more give an empty string.
        if(hour < 6){
            period = "凌晨";
        }else if(hour < 11){
            period = "上午";
        }else if(hour < 13){
            period = "中午";
        }else if(hour < 18){
            period = "下午";
        }else if(hour < 24){
            period = "晚上";
        }
        return period;
    }

    public static String formatTime(long millisTime, String pattern) {
        return formatMillis(millisTime, pattern);
    }

    public static String formatTime(int millisTime, String pattern) {
        // The int is widened to long and read as epoch milliseconds, so it can only cover about
        // 24.8 days either side of the epoch.
        return formatMillis(millisTime, pattern);
    }

    /**
     * 例如 "3月5日"。
     */
    public static String formatDate(long millisTime) {
        return formatMillis(millisTime, "M月d日");
    }

    public static String formatDate(String time, String sourFormat, String desFormat) {
        return convertDateFormat(time, sourFormat, desFormat);
    }

    public static String formatWeekDay(long millisTime) {
        // Weekday names use the 周 form from formatWeekdayOfMillis.
        return formatWeekdayOfMillis(millisTime);
    }

    /**
     * 等待时长（秒），如 "5分钟"、"30秒"。
     */
    public static String formatWaitTime(int seconds) {
        return formatDurationZh(seconds);
    }

    public static String getWeekName(long millisTime) {
        return getWeekdayName(millisTime);
    }

    public static String getWeekDay(long millisTime) {
        return getWeekdayName(millisTime);
    }

    public static boolean isNotFastClick() {
        // Shares lastClickTime with shouldProceedClick and isClickAllowed, so calls through all
        // three count toward the same 500 ms window.
        return shouldProceedClick();
    }

    public static boolean isClickAllowed() {
        return shouldProceedClick();
    }

    /**
     * 距 "yyyy-MM-dd HH:mm:ss" 时刻已过去的秒数（解析失败为 0）。
     */
    public static int secondsSince(String date) {
        // secondsUntil returns an absolute difference, so a future time also gives a positive
        // count.
        return secondsUntil(date);
    }
}
