package com.renberia.life.util;

import com.amap.api.maps.model.LatLng;

/**
 * 地图坐标工具。
 */
public class LocationUtils {

    private LocationUtils() {
    }

    /**
     * 两点间的距离（米）；任一点为空时为 0。
     */
    public static double distance(LatLng from, LatLng to) {
        if (from == null || to == null) {
            return 0;
        }
        return GeoUtils.calculateDistance(from.latitude, from.longitude, to.latitude, to.longitude);
    }
}
