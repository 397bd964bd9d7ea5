/*
 * Turns a room's bed type and room area into icon-and-text rows for display, bed first and area
 * second, with one overload per room bean type. Each returns zero, one or two rows.
 */
package com.renberia.life.entity;

import android.text.TextUtils;

import com.renberia.life.R;

import java.util.ArrayList;
import java.util.List;

public class RoomInfoEntity {

    private int icon;
    private String info;

    public RoomInfoEntity(int icon, String info) {
        this.icon = icon;
        this.info = info;
    }

    public static List<RoomInfoEntity> getInfos(HotelEntity.ProductInfosBean.MostGeneralScoreProductBoBean bean) {
        List<RoomInfoEntity> list = new ArrayList<>();
        // Skips a value that is empty or is exactly the text "null"; equals() is case-sensitive
        // and exact, so "NULL" or " null" would still be shown.
        if (!TextUtils.isEmpty(bean.getBed_type()) && !bean.getBed_type().equals("null")) {
            list.add(new RoomInfoEntity(R.mipmap.icon_bed, bean.getBed_type()));
        }
        if (!TextUtils.isEmpty(bean.getRoom_area()) && !bean.getRoom_area().equals("null")) {
            // The ㎡ suffix is appended to the text as given, so an area of "25" shows as 25㎡.
            list.add(new RoomInfoEntity(R.mipmap.icon_do, bean.getRoom_area() + "㎡"));
        }
        return list;
    }

    public int getIcon() {
        return icon;
    }

    public String getInfo() {
        return info;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    /**
     * Same rules as the other overload; the order room exposes its area through getRoomArea rather
     * than getRoom_area.
     */
    public static List<RoomInfoEntity> getInfos(OrderHotelEntity.OrderRoomBean entity) {
        List<RoomInfoEntity> list = new ArrayList<>();
        if (!TextUtils.isEmpty(entity.getBed_type()) && !entity.getBed_type().equals("null")) {
            list.add(new RoomInfoEntity(R.mipmap.icon_bed, entity.getBed_type()));
        }
        if (!TextUtils.isEmpty(entity.getRoomArea()) && !entity.getRoomArea().equals("null")) {
            list.add(new RoomInfoEntity(R.mipmap.icon_do, entity.getRoomArea() + "㎡"));
        }
        return list;
    }
}
