/*
 * Builds the text rules shown for a room: exactly one cancellation line first, then at most one
 * meal line. One overload reads a hotel product bean and the other reads an order. Both pass the
 * cancel deadline through DateTimeUtil.convertDateFormat from "yyyy-MM-dd HH:mm" to "yyyy年MM月dd日
 * HH:mm", then wrap it in full-width parentheses followed by 前.
 */
package com.renberia.life.entity;

import android.text.TextUtils;

import com.renberia.life.R;
import com.renberia.life.util.DateTimeUtil;
import com.renberia.life.util.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

public class RoomRuleEntity {

    private String rule;

    public RoomRuleEntity(String rule) {
        this.rule = rule;
    }

    public static List<RoomRuleEntity> getRules(HotelEntity.ProductInfosBean.MostGeneralScoreProductBoBean bean) {
        List<RoomRuleEntity> list = new ArrayList<>();
        // The cancel policy and the meal are dereferenced without checks, so both must be
        // non-null. In this overload a blank penalty_percent string gives the free-cancel line,
        // and any other text gives the conditional one.
        if (bean.getCancel_policy().isAllowed()) {
            String time = DateTimeUtil.convertDateFormat(bean.getCancel_policy().getTime_limit(), "yyyy-MM-dd HH:mm", "yyyy年MM月dd日 HH:mm");
            if (TextUtils.isEmpty(bean.getCancel_policy().getPenalty_percent())) {
                list.add(new RoomRuleEntity(DisplayUtils.getString2(R.string.free_cancel) + "（" + time + "）前"));
            } else {
                list.add(new RoomRuleEntity(DisplayUtils.getString2(R.string.conditional_cancel) + "（" + time + "）前"));
            }
        } else {
            list.add(new RoomRuleEntity(DisplayUtils.getString2(R.string.no_cancel_room)));
        }
        // Only a meal containing a slash adds a line. Every slash is removed, and if nothing is
        // left the fixed text 无早 is used instead; a meal with no slash adds no line.
        if (bean.getMeal().contains("/")) {
            String meal = bean.getMeal().replace("/", "");
            if (!TextUtils.isEmpty(meal)) {
                list.add(new RoomRuleEntity(meal));
            } else {
                list.add(new RoomRuleEntity("无早"));
            }
        }
        return list;
    }

    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public static List<RoomRuleEntity> getRules(OrderHotelEntity orderHotelEntity) {
        List<RoomRuleEntity> list = new ArrayList<>();
        if (orderHotelEntity.getCancel_policy().isAllowed()) {
            // A time limit with a doubled colon is rewritten inside the order's own policy object,
            // so the change outlives this call. For example, 18::00 becomes 18:00 before parsing.
            if (orderHotelEntity.getCancel_policy().getTime_limit().contains("::")) {
                String time = orderHotelEntity.getCancel_policy().getTime_limit();
                orderHotelEntity.getCancel_policy().setTime_limit(time.replace("::", ":"));
            }
            String time = DateTimeUtil.convertDateFormat(orderHotelEntity.getCancel_policy().getTime_limit(), "yyyy-MM-dd HH:mm", "yyyy年MM月dd日 HH:mm");
            // Here the penalty is numeric: zero gives the free-cancel line, and any other value
            // gives the conditional one.
            if (orderHotelEntity.getCancel_policy().getPenalty_percent() != 0) {
                list.add(new RoomRuleEntity(DisplayUtils.getString2(R.string.conditional_cancel) + "（" + time + "）前"));
            } else {
                list.add(new RoomRuleEntity(DisplayUtils.getString2(R.string.free_cancel) + "（" + time + "）前"));
            }
        } else {
            list.add(new RoomRuleEntity(DisplayUtils.getString2(R.string.no_cancel_room)));
        }
        if (orderHotelEntity.getOrder_room().getMeal().contains("/")) {
            String meal = orderHotelEntity.getOrder_room().getMeal().replace("/", "");
            if (!TextUtils.isEmpty(meal)) {
                list.add(new RoomRuleEntity(meal));
            } else {
                list.add(new RoomRuleEntity("无早"));
            }
        }
        return list;
    }
}
