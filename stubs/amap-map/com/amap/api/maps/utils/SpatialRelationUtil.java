// Stand-in for the AMap 3D map SDK (com.amap.api.maps.utils.SpatialRelationUtil): nearest point of a polyline.
package com.amap.api.maps.utils;

import android.util.Pair;

import com.amap.api.maps.model.LatLng;

import java.util.List;

public final class SpatialRelationUtil {

    private SpatialRelationUtil() {
    }

    /**
     * The point on the line closest to the given point, with the index of the vertex that starts
     * the segment it lies on.
     */
    public static Pair<Integer, LatLng> calShortestDistancePoint(List<LatLng> points, LatLng point) {
        if (points == null || points.isEmpty() || point == null) {
            return null;
        }
        if (points.size() == 1) {
            return new Pair<>(0, points.get(0));
        }
        double cos = Math.cos(Math.toRadians(point.latitude));
        double best = Double.MAX_VALUE;
        int bestIndex = 0;
        LatLng bestPoint = points.get(0);
        for (int i = 0; i < points.size() - 1; i++) {
            LatLng a = points.get(i);
            LatLng b = points.get(i + 1);
            double ax = a.longitude * cos;
            double ay = a.latitude;
            double bx = b.longitude * cos;
            double by = b.latitude;
            double px = point.longitude * cos;
            double py = point.latitude;
            double dx = bx - ax;
            double dy = by - ay;
            double len = dx * dx + dy * dy;
            double t = len == 0 ? 0 : ((px - ax) * dx + (py - ay) * dy) / len;
            t = Math.max(0, Math.min(1, t));
            double qx = ax + t * dx;
            double qy = ay + t * dy;
            double d = (px - qx) * (px - qx) + (py - qy) * (py - qy);
            if (d < best) {
                best = d;
                bestIndex = i;
                bestPoint = new LatLng(qy, qx / cos);
            }
        }
        return new Pair<>(bestIndex, bestPoint);
    }
}
