package com.renberia.life.map.route;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;

import java.util.List;

/**
 * 代驾路线：驾车路线 + 司机位置；起终点取订单的地址，路线更新时不再移动镜头
 */
public class DriveRouteOverlay extends DriveRouteOverlay2 {

    private LatLng driverLocation;

    private Marker driverMarker;

    public DriveRouteOverlay(Context context, AMap amap, DrivePath path, LatLonPoint start, LatLonPoint end,
                             List<LatLonPoint> throughPoints) {
        super(context, amap, path, start, end, throughPoints);
    }

    /**
     * 司机当前位置，已在地图上时直接移动图标
     */
    public void setDriverLocation(LatLng location) {
        this.driverLocation = location;
        if (driverMarker != null) {
            driverMarker.setPosition(location);
        }
    }

    /**
     * 订单起终点（替代路线规划的起终点）
     */
    public void setStartAndEnd(LatLng start, LatLng end) {
        this.startPoint = start;
        this.endPoint = end;
    }

    public void setNodeIconVisible(boolean visible) {
        setNodeIconVisibility(visible);
    }

    /**
     * 换一条路线重画（地图已被清空），起终点保持 setStartAndEnd 的值
     */
    public void updatePath(DrivePath path, LatLonPoint start, LatLonPoint end, List<LatLonPoint> throughPoints) {
        removeFromMap();
        this.drivePath = path;
        this.throughPoints = throughPoints;
        if (startPoint == null) {
            startPoint = CoordinateConverter.toLatLng(start);
        }
        if (endPoint == null) {
            endPoint = CoordinateConverter.toLatLng(end);
        }
        drawRoute();
    }

    @Override
    public void drawRoute() {
        super.drawRoute();
        if (driverLocation != null && aMap != null) {
            driverMarker = aMap.addMarker(new MarkerOptions().position(driverLocation).title("司机"));
        }
    }

    @Override
    public void removeFromMap() {
        super.removeFromMap();
        if (driverMarker != null) {
            driverMarker.remove();
            driverMarker = null;
        }
    }
}
