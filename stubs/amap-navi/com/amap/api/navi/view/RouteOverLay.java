// Stand-in for the AMap navigation SDK (com.amap.api.navi.view.RouteOverLay): draws a calculated route on the stand-in map
// as one polyline through its points.
package com.amap.api.navi.view;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.NaviLatLng;

public class RouteOverLay {

    private final AMap map;
    private AMapNaviPath path;
    private Polyline line;

    public RouteOverLay(AMap map, AMapNaviPath path, Context context) {
        this.map = map;
        this.path = path;
    }

    public AMapNaviPath getAMapNaviPath() {
        return path;
    }

    public void addToMap() {
        removeFromMap();
        if (map == null || path == null) {
            return;
        }
        PolylineOptions options = new PolylineOptions();
        for (NaviLatLng p : path.getCoordList()) {
            options.add(new LatLng(p.getLatitude(), p.getLongitude()));
        }
        line = map.addPolyline(options);
    }

    public void removeFromMap() {
        if (line != null) {
            line.remove();
            line = null;
        }
    }

    public void destroy() {
        removeFromMap();
    }
}
