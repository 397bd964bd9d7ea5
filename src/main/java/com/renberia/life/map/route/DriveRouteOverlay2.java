package com.renberia.life.map.route;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveStep;

import java.util.List;

/**
 * 驾车路线 overlay：一条实线 + 途经点图标 + 起终点
 */
public class DriveRouteOverlay2 extends BaseRouteOverlay {

    protected DrivePath drivePath;

    protected List<LatLonPoint> throughPoints;

    public DriveRouteOverlay2(Context context, AMap amap, DrivePath path, LatLonPoint start, LatLonPoint end,
                              List<LatLonPoint> throughPoints) {
        super(context);
        this.aMap = amap;
        this.drivePath = path;
        this.startPoint = CoordinateConverter.toLatLng(start);
        this.endPoint = CoordinateConverter.toLatLng(end);
        this.throughPoints = throughPoints;
    }

    @Override
    public void drawRoute() {
        try {
            PolylineOptions options = new PolylineOptions().width(getLineWidth()).color(getSolidColor());
            options.add(startPoint);
            if (drivePath != null && drivePath.getSteps() != null) {
                for (DriveStep step : drivePath.getSteps()) {
                    if (step.getPolyline() != null) {
                        options.addAll(CoordinateConverter.toLatLngList(step.getPolyline()));
                    }
                }
            }
            options.add(endPoint);
            addPolyline(options);
            if (throughPoints != null) {
                for (LatLonPoint point : throughPoints) {
                    addStationMarker(new MarkerOptions().position(CoordinateConverter.toLatLng(point)).title("途经点"));
                }
            }
            addRouteMarkers();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
