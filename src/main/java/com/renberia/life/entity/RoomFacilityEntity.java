/*
 * Builds the list of facility icons for a room, wifi first and then meal, from either of two room
 * bean types. Both overloads apply the same two text tests and return zero, one or two entries,
 * each holding a drawable resource id.
 */
package com.renberia.life.entity;

import android.text.TextUtils;

import com.renberia.life.R;

import java.util.ArrayList;
import java.util.List;

public class RoomFacilityEntity {

    private int icon;

    public RoomFacilityEntity(int icon) {
        this.icon = icon;
    }

    /**
     * The bean must be non-null. Wifi gets an icon unless its text is empty or contains 未知, and
     * meal gets one unless its text is empty or contains 无早; for example, wifi "免费" with meal "无早"
     * gives only the wifi icon.
     */
    public static List<RoomFacilityEntity> getFacilitys(HotelEntity.ProductInfosBean.MostGeneralScoreProductBoBean bean) {
        List<RoomFacilityEntity> list = new ArrayList<>();
        if (!TextUtils.isEmpty(bean.getWifi()) && !bean.getWifi().contains("未知")) {
            list.add(new RoomFacilityEntity(R.mipmap.icon_wifi));
        }
        if (!TextUtils.isEmpty(bean.getMeal()) && !bean.getMeal().contains("无早")) {
            list.add(new RoomFacilityEntity(R.mipmap.icon_shiwu));
        }
        return list;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    /**
     * Applies the same two tests as the other overload, here to an order's room.
     */
    public static List<RoomFacilityEntity> getFacilitys(OrderHotelEntity.OrderRoomBean orderRoomBean) {
        List<RoomFacilityEntity> list = new ArrayList<>();
        if (!TextUtils.isEmpty(orderRoomBean.getWifi()) && !orderRoomBean.getWifi().contains("未知")) {
            list.add(new RoomFacilityEntity(R.mipmap.icon_wifi));
        }
        if (!TextUtils.isEmpty(orderRoomBean.getMeal()) && !orderRoomBean.getMeal().contains("无早")) {
            list.add(new RoomFacilityEntity(R.mipmap.icon_shiwu));
        }
        return list;
    }
}
