// Stand-in for the AMap 3D map SDK (com.amap.api.maps.CameraUpdateFactory): builds camera changes,
// fitting bounds into the map's pixels with Web-Mercator zoom.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdateFactory {

    private static final float MIN_ZOOM = 3f;
    private static final float MAX_ZOOM = 20f;

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newCameraPosition(final CameraPosition position) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition current, int width, int height) {
                return position != null ? position : current;
            }
        };
    }

    public static CameraUpdate newLatLng(final LatLng target) {
        return changeLatLng(target);
    }

    public static CameraUpdate changeLatLng(final LatLng target) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition current, int width, int height) {
                return new CameraPosition(target, current.zoom, current.tilt, current.bearing);
            }
        };
    }

    public static CameraUpdate newLatLngZoom(final LatLng target, final float zoom) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition current, int width, int height) {
                return new CameraPosition(target, clampZoom(zoom), current.tilt, current.bearing);
            }
        };
    }

    public static CameraUpdate zoomTo(final float zoom) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition current, int width, int height) {
                return new CameraPosition(current.target, clampZoom(zoom), current.tilt, current.bearing);
            }
        };
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return newLatLngBoundsRect(bounds, padding, padding, padding, padding);
    }

    public static CameraUpdate newLatLngBoundsRect(final LatLngBounds bounds, final int paddingLeft,
                                                   final int paddingRight, final int paddingTop,
                                                   final int paddingBottom) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition current, int width, int height) {
                if (bounds == null || bounds.southwest == null || bounds.northeast == null) {
                    return current;
                }
                int w = Math.max(1, width - paddingLeft - paddingRight);
                int h = Math.max(1, height - paddingTop - paddingBottom);
                double unit = Projection.worldSize(0);
                double spanX = Math.abs(Projection.toWorldX(bounds.northeast.longitude, unit)
                        - Projection.toWorldX(bounds.southwest.longitude, unit));
                double spanY = Math.abs(Projection.toWorldY(bounds.southwest.latitude, unit)
                        - Projection.toWorldY(bounds.northeast.latitude, unit));
                double zx = spanX > 0 ? Math.log(w / spanX) / Math.log(2) : MAX_ZOOM;
                double zy = spanY > 0 ? Math.log(h / spanY) / Math.log(2) : MAX_ZOOM;
                float zoom = clampZoom((float) Math.min(zx, zy));
                // centre of the bounds, shifted so the bounds sit in the padded rectangle
                double size = Projection.worldSize(zoom);
                double cx = (Projection.toWorldX(bounds.southwest.longitude, size)
                        + Projection.toWorldX(bounds.northeast.longitude, size)) / 2
                        - (paddingLeft - paddingRight) / 2.0;
                double cy = (Projection.toWorldY(bounds.southwest.latitude, size)
                        + Projection.toWorldY(bounds.northeast.latitude, size)) / 2
                        - (paddingTop - paddingBottom) / 2.0;
                return new CameraPosition(Projection.fromWorld(cx, cy, size), zoom, current.tilt, current.bearing);
            }
        };
    }

    static float clampZoom(float zoom) {
        return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
    }
}
