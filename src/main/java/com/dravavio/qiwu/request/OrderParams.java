/*
 * Builds String request maps from a passenger entity and from refund fields. It also formats and
 * parses minute-precision timestamps that may put either a 'T' or a space between the date and the
 * time.
 */
package com.dravavio.qiwu.request;

import android.text.TextUtils;

import com.dravavio.qiwu.bean.skillbean.PassengerEntity;
import com.dravavio.qiwu.security.DateFormatUtil;

import java.util.HashMap;
import java.util.Map;

public class OrderParams {
    /**
     * Text fields are added only when non-empty. IDType, sex and defaultCon are always added as
     * their string form, so a true defaultCon becomes "true".
     */
    public static Map<String, String> passengerToParams(PassengerEntity entity) {
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(entity.getBirthday()))
            params.put("birthday", entity.getBirthday());
        params.put("IDType", entity.getiDType() + "");
        params.put("sex", entity.getSex() + "");
        if (!TextUtils.isEmpty(entity.getiDNumber()))
            params.put("IDNumber", entity.getiDNumber());
        if (!TextUtils.isEmpty(entity.getCname()))
            params.put("cName", entity.getCname());
        if (!TextUtils.isEmpty(entity.getLastName()))
            params.put("lastName", entity.getLastName());
        if (!TextUtils.isEmpty(entity.getContactId()))
            params.put("contactId", entity.getContactId());
        if (!TextUtils.isEmpty(entity.getContactPhone()))
            params.put("contactPhone", entity.getContactPhone());
        params.put("defaultCon", entity.isDefaultCon() + "");
        if (!TextUtils.isEmpty(entity.getName())) params.put("name", entity.getName());
        return params;
    }

    /**
     * Unlike ParamMap.putIfNotEmpty, every argument is stored as given, so null or empty values
     * still appear under their keys.
     */
    public static Map<String, String> refundParams(String orderId,
                                                   String passengerId, String refundCauseId, String refundCause, String ticketPrice, String preRefundFee, String preRefundPrice) {
        Map<String, String> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("passengerId", passengerId);
        params.put("refundCauseId", refundCauseId);
        params.put("refundCause", refundCause);
        params.put("ticketPrice", ticketPrice);
        params.put("preRefundFee", preRefundFee);
        params.put("preRefundPrice", preRefundPrice);
        return params;
    }

    public static String formatTimestamp(String timeStamp, String format) {
        // The pattern is chosen by the separator: a value containing 'T' is read with the 'T'
        // pattern and any other with the space pattern. A null timeStamp throws
        // NullPointerException at contains.
        if (timeStamp.contains("T")) {
            return DateFormatUtil.format(timeStamp, "yyyy-MM-dd'T'HH:mm", format);
        } else return DateFormatUtil.format(timeStamp, "yyyy-MM-dd HH:mm", format);
    }

    /**
     * Uses the same separator test as formatTimestamp, so both methods accept exactly the same two
     * layouts.
     */
    public static long parseTimestamp(String timeStamp) {
        if (timeStamp.contains("T")) {
            return DateFormatUtil.parse(timeStamp, "yyyy-MM-dd'T'HH:mm");
        } else return DateFormatUtil.parse(timeStamp, "yyyy-MM-dd HH:mm");
    }
}
