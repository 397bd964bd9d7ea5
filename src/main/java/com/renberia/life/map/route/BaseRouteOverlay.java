package com.renberia.life.map.route;

import android.content.Context;
import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * 路线 overlay 的公共部分：起终点、折线、途经节点图标、缩放到路线范围
 */
public abstract class BaseRouteOverlay {

    protected Context mContext;

    protected AMap aMap;

    protected LatLng startPoint;

    protected LatLng endPoint;

    protected Marker startMarker;

    protected Marker endMarker;

    /** 已画到地图上的折线，removeFromMap 时一并移除 */
    protected List<Polyline> allPolyLines = new ArrayList<>();

    /** 途经节点（站点、转向点）图标 */
    protected List<Marker> stationMarkers = new ArrayList<>();

    protected boolean nodeIconVisible = true;

    public BaseRouteOverlay(Context context) {
        this.mContext = context;
    }

    /**
     * 画出路线（折线 + 起终点）
     */
    public abstract void drawRoute();

    /**
     * 添加到地图
     */
    public void addToMap() {
        drawRoute();
    }

    /**
     * 移除本 overlay 画的全部折线和图标
     */
    public void removeFromMap() {
        if (startMarker != null) {
            startMarker.remove();
            startMarker = null;
        }
        if (endMarker != null) {
            endMarker.remove();
            endMarker = null;
        }
        for (Marker marker : stationMarkers) {
            marker.remove();
        }
        stationMarkers.clear();
        for (Polyline line : allPolyLines) {
            line.remove();
        }
        allPolyLines.clear();
    }

    /**
     * 显示/隐藏途经节点图标
     */
    public void setNodeIconVisibility(boolean visible) {
        nodeIconVisible = visible;
        for (Marker marker : stationMarkers) {
            marker.setVisible(visible);
        }
    }

    /**
     * 移动镜头，使起终点和全部折线都在视野内
     */
    public void zoomToSpan() {
        if (aMap == null || startPoint == null || endPoint == null) {
            return;
        }
        LatLngBounds.Builder builder = LatLngBounds.builder();
        builder.include(startPoint);
        builder.include(endPoint);
        for (Polyline line : allPolyLines) {
            for (LatLng point : line.getPoints()) {
                builder.include(point);
            }
        }
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 50));
    }

    protected void addPolyline(PolylineOptions options) {
        if (aMap == null || options == null) {
            return;
        }
        Polyline polyline = aMap.addPolyline(options);
        if (polyline != null) {
            allPolyLines.add(polyline);
        }
    }

    protected void addStationMarker(MarkerOptions options) {
        if (aMap == null || options == null) {
            return;
        }
        Marker marker = aMap.addMarker(options.visible(nodeIconVisible));
        if (marker != null) {
            stationMarkers.add(marker);
        }
    }

    /**
     * 起点、终点图标
     */
    protected void addRouteMarkers() {
        if (aMap == null) {
            return;
        }
        if (startPoint != null) {
            startMarker = aMap.addMarker(new MarkerOptions().position(startPoint).title("起点"));
        }
        if (endPoint != null) {
            endMarker = aMap.addMarker(new MarkerOptions().position(endPoint).title("终点"));
        }
    }

    protected float getLineWidth() {
        return 18f;
    }

    /** 步行等虚线 */
    protected int getDottedColor() {
        return Color.parseColor("#6db74d");
    }

    /** 实线（驾车、打车、换乘连接） */
    protected int getSolidColor() {
        return Color.parseColor("#537edc");
    }

    protected int getRailwayColor() {
        return Color.parseColor("#443cba");
    }
}
