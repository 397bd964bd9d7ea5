package com.renberia.life.map.route;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkStep;

/**
 * 步行路线 overlay：一条虚线 + 起终点
 */
public class WalkRouteOverlay extends BaseRouteOverlay {

    private WalkPath path;

    public WalkRouteOverlay(Context context, AMap amap, WalkPath path, LatLonPoint start, LatLonPoint end) {
        super(context);
        this.aMap = amap;
        this.path = path;
        this.startPoint = CoordinateConverter.toLatLng(start);
        this.endPoint = CoordinateConverter.toLatLng(end);
    }

    @Override
    public void drawRoute() {
        try {
            PolylineOptions options = new PolylineOptions().width(getLineWidth()).color(getDottedColor()).setDottedLine(true);
            options.add(startPoint);
            if (path != null && path.getSteps() != null) {
                for (WalkStep step : path.getSteps()) {
                    if (step.getPolyline() != null) {
                        options.addAll(CoordinateConverter.toLatLngList(step.getPolyline()));
                    }
                }
            }
            options.add(endPoint);
            addPolyline(options);
            addRouteMarkers();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
