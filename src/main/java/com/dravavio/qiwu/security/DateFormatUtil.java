package com.dravavio.qiwu.security;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期格式转换
 */
public class DateFormatUtil {

    private DateFormatUtil() {
    }

    /**
     * 把时间字符串从一种格式转为另一种格式
     *
     * @param time          时间
     * @param sourcePattern time 的格式
     * @param targetPattern 目标格式
     * @return 转换结果，time 不符合 sourcePattern 时原样返回
     */
    public static String format(String time, String sourcePattern, String targetPattern) {
        try {
            Date date = new SimpleDateFormat(sourcePattern, Locale.CHINA).parse(time);
            return new SimpleDateFormat(targetPattern, Locale.CHINA).format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return time;
        }
    }

    /**
     * @param time    时间
     * @param pattern time 的格式
     * @return 毫秒时间戳，无法解析时为 0
     */
    public static long parse(String time, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(time).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * @param timestamp 毫秒时间戳
     * @param pattern   格式
     */
    public static String formatTimestamp(long timestamp, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(timestamp));
    }
}
