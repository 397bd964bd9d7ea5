/*
 * Turns numbers held as strings or primitives into display text: decimal sums, products and
 * differences, distances in metres or kilometres, durations from seconds, and a lookup from status
 * codes to icon resources. Decimal arithmetic goes through BigDecimal and output through
 * DecimalFormat, whose default rounding is half-even. Inputs that are not numeric text make the
 * parsing calls throw NumberFormatException.
 */
package com.renberia.life.util;

import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.android.baselibrary.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class FormatUtils {

    public static String addAndFormat(double n, String addend) {
        // new BigDecimal(double) keeps the exact binary value of n, so the sum carries it; the
        // final "0.00" format rounds back to two places, e.g. 1.5 plus "2.25" gives "3.75".
        BigDecimal augend = new BigDecimal(n);
        BigDecimal addendValue = new BigDecimal(String.valueOf(addend));
        String sumStr = augend.add(addendValue).toString();
        DecimalFormat dFormat = new DecimalFormat("0.00");
        double sum = Double.valueOf(sumStr).doubleValue();
        sumStr = dFormat.format(sum);
        return sumStr;
    }

    public static String addStrings(String addEnd1, String addEnd2) {
        // Empty inputs count as zero, so "1.2" and "" give "1.20".
        addEnd1 = TextUtils.isEmpty(addEnd1) ? "0.0" : addEnd1;
        addEnd2 = TextUtils.isEmpty(addEnd2) ? "0" : addEnd2;
        BigDecimal augend = new BigDecimal(addEnd1);
        BigDecimal addendValue = new BigDecimal(addEnd2);
        String sumStr = augend.add(addendValue).toString();
        DecimalFormat dFormat = new DecimalFormat("0.00");
        double sum = Double.valueOf(sumStr).doubleValue();
        sumStr = dFormat.format(sum);
        return sumStr;
    }

    public static int compareDecimal(String val1, String val2) {
        // Returns a negative, zero or positive value and ignores scale, so "1.0" against "1" gives
        // 0.
        return new BigDecimal(val1).compareTo(new BigDecimal(val2));
    }

    /**
     * 距离处理
     */
    public static String formatDistance(float input) {
        DecimalFormat dFormat = new DecimalFormat("#.0");
        // The test is strictly greater, so 1000 stays "1000m" while 1234 becomes 1.234 and "#.0"
        // formats it as "1.2" plus the kilometre text; below that the fraction is cut off, e.g.
        // 12.9 gives "12m".
        if (input > 1000) {
            input = input / 1000;
            return dFormat.format(input) + DisplayUtils.getString(R.string.txt_kilometer);
        }
        return (int) input + "m";
    }

    /**
     * 距离处理
     */
    public static String formatDistanceValue(double input) {
        // Same threshold and formats as formatDistance, but for a double input.
        if (input > 1000f) {
            DecimalFormat dFormat = new DecimalFormat("#.0");
            input = input / 1000;
            return dFormat.format(input) + DisplayUtils.getString(R.string.txt_kilometer);
        }
        return (int) input + "m";
    }

    /**
     * 距离处理
     */
    public static String formatDistanceFloat(float input) {
        if (input > 1000f) {
            DecimalFormat dFormat = new DecimalFormat("#.0");
            input = input / 1000;
            return dFormat.format(input) + DisplayUtils.getString(R.string.txt_kilometer);
        }
        return (int) input + "m";
    }

    /**
     * 距离处理
     */
    public static String formatDistanceCn(double input) {
        // Metres here carry the Chinese unit suffix instead of "m".
        if (input > 1000d) {
            DecimalFormat dFormat = new DecimalFormat("#.0");
            input = input / 1000;
            return dFormat.format(input) + DisplayUtils.getString(R.string.txt_kilometer);
        }
        return (int) input + "米";
    }

    /**
     * 距离处理
     */
    public static String formatDistanceKm(double input) {
        if (input > 1000d) {
            DecimalFormat dFormat = new DecimalFormat("#.0");
            input = input / 1000;
            // Kilometres use the literal "km" suffix rather than the string resource.
            return dFormat.format(input) + "km";
        }
        return (int) input + "米";
    }

    public static String formatDistanceText(String input) {
        if (!TextUtils.isEmpty(input)) {
            DecimalFormat dFormat = new DecimalFormat("#.00");
            // "#.00" keeps two places, so "2500" gives "2.50" plus the kilometre text; values up
            // to 1000 return the input text unchanged with the metre suffix, and empty input
            // returns a fixed placeholder sentence.
            if (Double.valueOf(input) > 1000f) {
                return dFormat.format(Double.valueOf(input) / 1000) + DisplayUtils.getString(R.string.txt_kilometer);
            } else {
                return input + "米";
            }
        } else {
            return "我也没有数据";
        }
    }

    /**
     * 计算两经纬度的距离
     */
    public static double calcDistance(LatLng p1, LatLng p2) {
        // Spherical law of cosines on a 6371 km Earth radius, scaled to metres; Math.min clamps
        // rounding just above 1, which would make acos return NaN for identical points.
        double EARTH_R = 6371;
        double lon1 = p1.longitude * (Math.PI / 180);
        double lon2 = p2.longitude * (Math.PI / 180);
        double lat1 = p1.latitude * (Math.PI / 180);
        double lat2 = p2.latitude * (Math.PI / 180);
        return Math.acos(Math.min(1.0, Math.sin(lat1) * Math.sin(lat2) + Math.cos(lat1) * Math.cos(lat2) * Math.cos(lon2 - lon1))) * EARTH_R * 1000;
    }

    public static String multiplyDecimal(String first, String second) {
        if (TextUtils.isEmpty(first) || TextUtils.isEmpty(second))
            return "";
        // ROUND_DOWN truncates toward zero, so "1.239" times "1" gives "1.23" and "-1.239" gives
        // "-1.23".
        return new BigDecimal(first).multiply(new BigDecimal(second)).setScale(2, BigDecimal.ROUND_DOWN).toString();
    }

    public static Integer multiplyToInt(String first, String second) {
        if (TextUtils.isEmpty(first) || TextUtils.isEmpty(second))
            return 0;
        // intValue drops the fraction, so "2.5" times "3" gives 7.
        return new BigDecimal(first).multiply(new BigDecimal(second)).intValue();
    }

    public static Double subtractDecimal(String first, String second) {
        // The operands pass through double, so their binary values are subtracted and then
        // truncated, e.g. "5" minus "1.004" gives 3.99 rather than a rounded 4.00.
        Double firstBig = Double.valueOf(first);
        Double secondBid = Double.valueOf(second);
        return new BigDecimal(firstBig)
                .subtract(new BigDecimal(secondBid)).setScale(2, BigDecimal.ROUND_DOWN).doubleValue();
    }

    public static String formatDecimal(String input) {
        if (TextUtils.isEmpty(input))
            return "";
        // "#.##" drops trailing zeros and rounds half-even to two places, e.g. "3.10" gives "3.1"
        // and "3.456" gives "3.46".
        return new DecimalFormat("#.##").format(new BigDecimal(input));
    }

    public static final String stripZeros(String input) {
        if (TextUtils.isEmpty(input)) {
            return "";
        }
        // Only inputs with a decimal point are touched, so "2.50" gives "2.5", "3.00" gives "3"
        // and "100" comes back as is.
        return input.contains(".") ? new BigDecimal(input).stripTrailingZeros().toPlainString() : input;
    }

    public static String formatOneDecimal(String input) {
        if (TextUtils.isEmpty(input)) {
            // Empty input yields "0" here but "" in formatTwoDecimal.
            return "0";
        } else {
            DecimalFormat decimalFormat = new DecimalFormat("0.0");
            return decimalFormat.format(Double.valueOf(input));
        }
    }

    public static String formatTwoDecimal(String input) {
        if (TextUtils.isEmpty(input)) {
            return "";
        } else {
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            return decimalFormat.format(Double.valueOf(input));
        }
    }

    /**
     * 将秒数格式化为时长
     */
    public static String formatDuration(long input) {
        if (input < 0) {
            return "0" + DisplayUtils.getString(R.string.txt_minute);
        }
        // 3725 seconds splits into 1 hour, 2 minutes and 5 seconds, giving "1" plus the hour text
        // and "2分"; the leftover seconds never reach the output, and under 60 seconds yields
        // "<1分钟".
        long intHour = input / 3600;
        long lastSeconds = input % 3600;
        long intMin = lastSeconds / 60;
        lastSeconds = lastSeconds % 60;
        // From 24 hours on the full hour count is printed with minutes, e.g. 90000 seconds gives
        // "25" plus the hour text and "0分".
        if (intHour >= 24) {
            return (24 * (intHour / 24) + (intHour % 24)) + DisplayUtils.getString(R.string.txt_hour) + intMin + "分";
        } else if (intHour > 0) {
            if (intMin > 0) {
                return intHour + DisplayUtils.getString(R.string.txt_hour) + intMin + "分";
            } else {
                return intHour + DisplayUtils.getString(R.string.txt_hour);
            }
        } else if (intMin > 0) {
            return intMin + "分钟";
        } else {
            return "<1分钟";
        }
    }

    /**
     * 将秒数格式化为时长
     */
    public static String formatDurationShort(long input) {
        if (input < 0) {
            return "0" + DisplayUtils.getString(R.string.txt_minute);
        }
        // Same split as formatDuration with h and min suffixes; 5400 gives "1h30min", and under
        // one minute gives "0min" rather than a "<1" label.
        long intHour = input / 3600;
        long lastSeconds = input % 3600;
        long intMin = lastSeconds / 60;
        lastSeconds = lastSeconds % 60;
        if (intHour >= 24) {
            return (24 * (intHour / 24) + (intHour % 24)) + "h" + intMin + "min";
        } else if (intHour > 0) {
            if (intMin > 0) {
                return intHour + "h" + intMin + "min";
            } else {
                return intHour + "h";
            }
        } else {
            return intMin + "min";
        }
    }

    public static String formatMinutes(String input) {
        if (TextUtils.isEmpty(input)) {
            return "<1分钟";
        }
        DecimalFormat decimalFormat = new DecimalFormat("#");
        // The input is seconds, and hours only appear above 60 whole minutes: "3660" gives
        // "1小时1分", while "3659" stays in minutes as 60.98, which "#" rounds to "61分钟"; under 60
        // seconds gives "<1分钟".
        if (Integer.valueOf(input) / 60 > 60) {
            return decimalFormat.format(Integer.valueOf(input) / 3600) + "小时" + decimalFormat.format(Integer.valueOf(input) % 3600 / 60) + "分";
        } else if (Double.valueOf(input) / 60 < 1) {
            return "<1分钟";
        } else {
            return decimalFormat.format(Double.valueOf(input) / 60) + "分钟";
        }
    }

    public static int getStatusResId(int statusType) {
        // Several codes share one icon; codes not listed, such as 39 or any negative value, leave
        // resId at 0.
        int resId = 0;
        switch (statusType) {
            case 0:
            case 2:
            case 38:
                resId = R.mipmap.ic_status_0;
                break;
            case 1:
            case 3:
                resId = R.mipmap.ic_status_1;
                break;
            case 4:
                resId = R.mipmap.ic_status_4;
                break;
            case 5:
                resId = R.mipmap.ic_status_5;
                break;
            case 6:
                resId = R.mipmap.ic_status_6;
                break;
            case 7:
                resId = R.mipmap.ic_status_7;
                break;
            case 8:
                resId = R.mipmap.ic_status_8;
                break;
            case 9:
                resId = R.mipmap.ic_status_9;
                break;
            case 10:
            case 11:
            case 13:
            case 19:
                resId = R.mipmap.ic_status_10;
                break;
            case 12:
                resId = R.mipmap.ic_status_12;
                break;
            case 14:
                resId = R.mipmap.ic_status_14;
                break;
            case 15:
                resId = R.mipmap.ic_status_15;
                break;
            case 16:
            case 17:
            case 18:
                resId = R.mipmap.ic_status_16;
                break;
            case 20:
                resId = R.mipmap.ic_status_20;
                break;
            case 21:
            case 22:
                resId = R.mipmap.ic_status_21;
                break;
            case 23:
            case 24:
            case 25:
            case 37:
                resId = R.mipmap.ic_status_23;
                break;
            case 26:
            case 27:
            case 28:
            case 29:
                resId = R.mipmap.ic_status_26;
                break;
            case 30:
                resId = R.mipmap.ic_status_30;
                break;
            case 31:
                resId = R.mipmap.ic_status_31;
                break;
            case 32:
            case 33:
                resId = R.mipmap.ic_status_32;
                break;
            case 34:
            case 35:
            case 36:
                resId = R.mipmap.ic_status_34;
                break;
            case 99:
                resId = R.mipmap.ic_status_99;
                break;
        }
        return resId;
    }

}
