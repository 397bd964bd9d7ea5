// Stand-in for the AMap 3D map SDK (com.amap.api.maps.Projection): Web-Mercator conversion between
// screen pixels and coordinates around the current camera (256-pixel tiles).
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public class Projection {

    private final CameraPosition camera;
    private final int width;
    private final int height;

    Projection(CameraPosition camera, int width, int height) {
        this.camera = camera;
        this.width = width;
        this.height = height;
    }

    static double worldSize(float zoom) {
        return 256.0 * Math.pow(2, zoom);
    }

    static double toWorldX(double lng, double size) {
        return (lng + 180.0) / 360.0 * size;
    }

    static double toWorldY(double lat, double size) {
        double s = Math.sin(Math.toRadians(Math.max(-85.0511, Math.min(85.0511, lat))));
        return (0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI)) * size;
    }

    static LatLng fromWorld(double x, double y, double size) {
        double lng = x / size * 360.0 - 180.0;
        double n = Math.PI - 2.0 * Math.PI * y / size;
        double lat = Math.toDegrees(Math.atan(Math.sinh(n)));
        return new LatLng(lat, lng);
    }

    public LatLng fromScreenLocation(Point point) {
        double size = worldSize(camera.zoom);
        double cx = toWorldX(camera.target.longitude, size);
        double cy = toWorldY(camera.target.latitude, size);
        return fromWorld(cx + point.x - width / 2.0, cy + point.y - height / 2.0, size);
    }

    public Point toScreenLocation(LatLng latLng) {
        if (latLng == null) {
            return null;
        }
        double size = worldSize(camera.zoom);
        double dx = toWorldX(latLng.longitude, size) - toWorldX(camera.target.longitude, size);
        double dy = toWorldY(latLng.latitude, size) - toWorldY(camera.target.latitude, size);
        return new Point((int) Math.round(width / 2.0 + dx), (int) Math.round(height / 2.0 + dy));
    }
}
