// Stand-in for the AMap 3D map SDK (com.amap.api.maps.model.Marker): a marker held by the stand-in AMap.
// An info window is the view the map's InfoWindowAdapter returns when shown.
package com.amap.api.maps.model;

import android.graphics.Point;
import android.view.View;

import com.amap.api.maps.AMap;

public class Marker {

    private static int nextId;

    private final AMap map;
    private final String id;
    private LatLng position;
    private Point pixelPosition;
    private BitmapDescriptor icon;
    private String title;
    private String snippet;
    private Object object;
    private boolean visible;
    private boolean draggable;
    private boolean clickable = true;
    private float rotateAngle;
    private float alpha;
    private float zIndex;
    private boolean removed;
    private View infoWindow;

    public Marker(AMap map, MarkerOptions options) {
        this.map = map;
        this.id = "Marker" + (++nextId);
        this.position = options.getPosition();
        this.icon = options.getIcon();
        this.title = options.getTitle();
        this.snippet = options.getSnippet();
        this.visible = options.isVisible();
        this.draggable = options.isDraggable();
        this.rotateAngle = options.getRotateAngle();
        this.alpha = options.getAlpha();
        this.zIndex = options.getZIndex();
    }

    public String getId() {
        return id;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        this.pixelPosition = null;
    }

    /** A marker fixed at a screen point reports the coordinate under that point for the current camera. */
    public LatLng getPosition() {
        if (pixelPosition != null && map != null) {
            return map.getProjection().fromScreenLocation(pixelPosition);
        }
        return position;
    }

    public void setPositionByPixels(int x, int y) {
        pixelPosition = new Point(x, y);
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
    }

    public String getSnippet() {
        return snippet;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public Object getObject() {
        return object;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setDraggable(boolean draggable) {
        this.draggable = draggable;
    }

    public boolean isDraggable() {
        return draggable;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public void setRotateAngle(float angle) {
        rotateAngle = angle;
    }

    public float getRotateAngle() {
        return rotateAngle;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public float getAlpha() {
        return alpha;
    }

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
    }

    public float getZIndex() {
        return zIndex;
    }

    public void showInfoWindow() {
        if (removed || map == null) {
            return;
        }
        AMap.InfoWindowAdapter adapter = map.getInfoWindowAdapter();
        View view = null;
        if (adapter != null) {
            view = adapter.getInfoWindow(this);
            if (view == null) {
                view = adapter.getInfoContents(this);
            }
        }
        infoWindow = view;
    }

    public void hideInfoWindow() {
        infoWindow = null;
    }

    public boolean isInfoWindowShown() {
        return infoWindow != null;
    }

    /** The info window view now shown, or null. */
    public View getInfoWindow() {
        return infoWindow;
    }

    public void remove() {
        removed = true;
        infoWindow = null;
        if (map != null) {
            map.removeMarker(this);
        }
    }

    public void destroy() {
        remove();
    }
}
