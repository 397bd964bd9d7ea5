/*
 * Draws one taxi order on an AMap map: start and end markers, a textured polyline through the
 * route points and, for some order states, a car icon that slides along the route. refreshMap is
 * the entry point. It builds fresh polyline options, clears earlier overlays and the whole map,
 * and picks markers from order.getState(). It then draws the route and, in states 1, 2 and 15,
 * starts the car animation. The overlay is also the map's info-window adapter, giving the moving
 * car a popup in states 1 and 15. The points list is shared with the move listener, which drops
 * points from its head.
 */
package com.renberia.life.ui.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.Pair;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.utils.SpatialRelationUtil;
import com.amap.api.maps.utils.overlay.SmoothMoveMarker;
import com.renberia.life.R;
import com.renberia.life.binding.FromAddressLayoutBinding;
import com.renberia.life.binding.IconTextBinding;
import com.renberia.life.binding.TitleTextBinding4;
import com.renberia.life.entity.OrderTaxiDetailEntity;
import com.renberia.life.util.FormatUtils;

import java.util.ArrayList;
import java.util.List;

public class TaxiRouteOverlay implements AMap.InfoWindowAdapter {
    private List<Polyline> routeLines = new ArrayList<Polyline>();
    private AMap map;
    private Context context;
    private List<LatLng> points;
    private LatLng fromLatLng;
    private LatLng toLatLng;
    private Marker startMarker;
    private Marker endMarker;
    private Marker carMarker;
    private PolylineOptions routeOptions;
    private BitmapDescriptor carIcon;
    private View infoWindowView;
    private SmoothMoveMarker smoothMoveMarker;
    private OrderTaxiDetailEntity order;
    /**
     * Passed unchanged to SmoothMoveMarker.setTotalDuration.
     */
    private int duration;
    /**
     * When true, refreshMarkers adds no static car marker at the start point.
     */
    private boolean hideCarMarker;

    /**
     * The last polyline drawn. getSegmentAngle reads its points, so drawRoute must have set it
     * before startCarMove runs.
     */
    private Polyline routeLine;

    public TaxiRouteOverlay(Context context, AMap amap, LatLng fromLatLng,
                            List<LatLng> points,
                            OrderTaxiDetailEntity order, int duration, boolean hideCarMarker) {
        this.map = amap;
        // Keeps the application context rather than the caller's, so views inflated later do not
        // hold on to a shorter-lived context.
        this.context = context.getApplicationContext();
        this.points = points;
        this.fromLatLng = fromLatLng;
        // The end point is the last route point, so points must be non-empty or this throws
        // IndexOutOfBoundsException.
        this.toLatLng=points.get(points.size()-1);
        this.order = order;
        this.duration = duration;
        this.hideCarMarker = hideCarMarker;
        map.setInfoWindowAdapter(this);
    }

    private View fromView;
    private View toView;
    private FromAddressLayoutBinding fromBinding;
    private IconTextBinding toBinding;

    private void addToMarker() {
        // The view and binding are inflated once and reused across refreshes. Only the label text
        // and the marker are rebuilt each time.
        if (toView == null) {
            toView = View.inflate(context, R.layout.icon_text_taxi_right, null);
            toBinding = (IconTextBinding) DataBindingUtil.bind(toView);
        }
        if (order != null) {
            toBinding.label.setText(order.getToAddr());
        }
        // BitmapDescriptorFactory.fromView renders the view at this moment, so the label must
        // already hold its text.
        MarkerOptions toMarkerOption =
                new MarkerOptions()
                        .position(toLatLng)
                        .icon(BitmapDescriptorFactory.fromView(
                                toBinding.getRoot()))
                        .zIndex(1f).draggable(false);
        endMarker = map.addMarker(toMarkerOption);
        endMarker.setPosition(toLatLng);
    }

    private void addFromMarker() {
        if (fromView == null) {
            fromView = View.inflate(context, R.layout.from_address_layout, null);
            fromBinding = (FromAddressLayoutBinding) DataBindingUtil.bind(fromView);
        }
        if (order != null) {
            fromBinding.addressText.setText(order.getFromAddr());
        }
        MarkerOptions fromMarkerOption = new MarkerOptions()
                .position(fromLatLng)
                .icon(BitmapDescriptorFactory.fromView(
                        fromBinding.getRoot()))
                .zIndex(1f).draggable(false);
        startMarker = map.addMarker(fromMarkerOption);
        startMarker.setPosition(fromLatLng);
    }

    private void refreshMarkers() {
        if (!hideCarMarker) {
            // carIcon is assigned only in state 1 and in the final else branch of refreshMap.
            // Other states reuse the value from an earlier refresh, or null.
            carMarker = map.addMarker(new MarkerOptions().position(fromLatLng).icon(carIcon));
        }
        if (null != endMarker) {
            endMarker.setClickable(false);
        }
        if (null != startMarker) {
            startMarker.setClickable(false);
        }
        if (null != carMarker) {
            carMarker.setClickable(false);
        }
    }

    private void drawRoute() {
        if (null == routeOptions) {
            return;
        }
        // refreshMap creates new route options every time, so points go into an empty options
        // object and are not appended twice.
        for (LatLng point : points) {
            routeOptions.add(point);
        }
        routeLine = map.addPolyline(routeOptions);
        if (null != routeLine) {
            routeLines.add(routeLine);
        }
    }

    private void clearOverlays() {
        if (null != startMarker) {
            startMarker.remove();
            startMarker = null;
        }
        if (null != endMarker) {
            endMarker.remove();
            endMarker = null;
        }
        if (null != fromBinding) {
            fromBinding.addressText.setText("");
        }
        if (null != toBinding) {
            toBinding.label.setText("");
        }
        if (null != smoothMoveMarker) {
            smoothMoveMarker.stopMove();
            smoothMoveMarker.getMarker().remove();
            smoothMoveMarker.removeMarker();
            smoothMoveMarker.destroy();
            smoothMoveMarker = null;
        }
        if (null != routeLines && routeLines.size() > 0) {
            for (Polyline line : routeLines) {
                line.remove();
            }
        }
    }

    /**
     * 获取路线段对应的角度
     */
    private double getSegmentAngle(int index) {
        double angle = 0.0;
        // A segment needs index + 1 below the point count. A line with fewer than two points
        // therefore throws even for index 0.
        if (index + 1 >= routeLine.getPoints().size()) {
            throw new RuntimeException("index out of bonds");
        }
        LatLng startPoint = routeLine.getPoints().get(index);
        LatLng endPoint = routeLine.getPoints().get(index + 1);
        angle = computeBearing(startPoint, endPoint);
        return angle;
    }

    /**
     * 根据点获取图标转的角度
     */
    private double computeBearing(LatLng startPoint, LatLng endPoint) {
        double bearing = 0;
        double slope = computeSlope(startPoint, endPoint);
        // Equal longitudes give a vertical segment. It points north (0) if latitude grows,
        // otherwise south (180), and it skips the -90 shift below.
        if (slope == Double.MAX_VALUE) {
            if (endPoint.latitude > startPoint.latitude) {
                bearing = 0;
            } else {
                bearing = 180;
            }
            return bearing;
        }
        // f has the sign of the longitude change. Westward segments
        // therefore get 180 added to atan's -90..90 range.
        double f = endPoint.longitude - startPoint.longitude;

        if (f < 0) {
            bearing = 180f;
        } else {
            bearing = 0f;
        }

        // The result is degrees counter-clockwise from north. East: slope 0, f > 0, so 0 + 0 - 90
        // = -90. West: slope 0, f < 0, so 180 + 0 - 90 = 90. North-east from (0,0) to (1,1): slope
        // 1, so 45 - 90 = -45.
        double degrees = bearing + Math.atan(slope) / Math.PI * 180;
        return degrees - 90;
    }

    /**
     * 计算两点连线的斜率
     */
    private double computeSlope(LatLng fromPoint, LatLng toPoint) {
        // Double.MAX_VALUE marks an infinite slope, and computeBearing tests for exactly this
        // value.
        if (toPoint.longitude == fromPoint.longitude) {
            return Double.MAX_VALUE;
        }
        // Latitude change over longitude change in raw degrees, not a ratio of projected
        // distances.
        return (toPoint.latitude - fromPoint.latitude)
                / (toPoint.longitude - fromPoint.longitude);
    }

    private void createRouteOptions() {
        routeOptions = null;
        routeOptions = new PolylineOptions();
        // 用本地图片贴在BitmapDescriptorFactory对象中,生成BitmapDescriptor
        BitmapDescriptor customTexture = BitmapDescriptorFactory
                .fromResource(R.mipmap.custom_texture_red);
        // A red texture with width 20 from getRouteWidth.
        routeOptions.setCustomTexture(customTexture)
                .color(R.color.color_5da0ea)
                .width(getRouteWidth());
    }

    public synchronized void refreshMap() {
        // Options must exist before drawRoute, which otherwise returns without drawing anything.
        createRouteOptions();
        // clearOverlays stops and destroys the car mover and removes the tracked overlays.
        // map.clear then removes everything else, including a car marker added by an earlier
        // refreshMarkers.
        clearOverlays();
        map.clear();
        map.setMyLocationEnabled(false);
        // State 1 adds only the start marker, with the car icon. States 2 and 15 add only the end
        // marker. State 10 adds both without assigning carIcon. Every other state adds both with
        // the car icon.
        if (1 == order.getState()) {
            carIcon = BitmapDescriptorFactory.fromResource(R.mipmap.icon_car);
            addFromMarker();
        } else if (2 == order.getState() ||
                15 == order.getState()
                ) {
            addToMarker();
        } else if (10 == order.getState()) {
            addFromMarker();
            addToMarker();
        }
        else {
            carIcon = BitmapDescriptorFactory.fromResource(R.mipmap.icon_car);
            addFromMarker();
            addToMarker();
        }
        refreshMarkers();
        drawRoute();
        // Only these states animate. startCarMove repeats the check for callers who invoke it
        // directly.
        if (2 == order.getState() || 1 == order.getState() || 15 == order.getState()) {
            startCarMove();
        }
    }

    private float getRouteWidth() {
        return 20;
    }

    @Override
    public View getInfoWindow(Marker arg0) {
        {
            // The popup appears only in states 1 and 15. A fresh view is inflated and bound on
            // every call, so the text always reflects the current order.
            if ((1 == order.getState()
                    || 15 == order.getState())
                    ) {

                infoWindowView = View.inflate(context, R.layout.rate_popup_window, null);
                if (null != infoWindowView) {
                    infoWindowBinding = (TitleTextBinding4) DataBindingUtil.bind(infoWindowView);
                }
                if (1 == order.getState()) {
                    // Shows the distance formatted by FormatUtils followed by the order's
                    // estimated time.
                    infoWindowBinding.textView.setText("距您" + FormatUtils.formatDistanceValue(order.getDistance()) + "  " + order.getEstimateTime());
                } else if (15 == order.getState()) {
                    infoWindowBinding.textView.setText("司机已到达预定地点");
                }
                return infoWindowView;
            }
        }
        return null;
    }
    private TitleTextBinding4 infoWindowBinding;
    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    /**
     * 开始移动
     */
    public void startCarMove() {
        if ((1 != order.getState()
                && 2 != order.getState()
                && 15 != order.getState()
                )) {
            return;
        }
        // Stops and destroys any previous mover so that only one car animates.
        if (null != smoothMoveMarker) {
            smoothMoveMarker.stopMove();
            smoothMoveMarker.getMarker().remove();
            smoothMoveMarker.destroy();
            smoothMoveMarker = null;
        }
        smoothMoveMarker = new SmoothMoveMarker(map);
        // 设置滑动的图标
        smoothMoveMarker.setRotate((float) getSegmentAngle(0));
        smoothMoveMarker.setDescriptor(BitmapDescriptorFactory.fromResource(R.mipmap.icon_car30));
        // points[0] is the car's position. The route point at the index returned in pair.first is
        // replaced by it, and the animation runs from that index to the end.
        LatLng drivePoint = points.get(0);
        Pair<Integer, LatLng> pair = SpatialRelationUtil.calShortestDistancePoint(points, drivePoint);
        points.set(pair.first, drivePoint);
        // subList is a view over points, not a copy.
        List<LatLng> subList = points.subList(pair.first, points.size());

        smoothMoveMarker.setPoints(subList);
        smoothMoveMarker.setTotalDuration(duration);
        smoothMoveMarker.setMoveListener(
                new SmoothMoveMarker.MoveListener() {
                    @Override
                    public void move(double index) {
                        // Each move callback removes the head of the shared points list while more
                        // than two points remain.
                        if (points.size() > 2) {
                            points.remove(0);
                        }
                    }
                });
        if (1 == order.getState()
                || 15 == order.getState()

                )
            smoothMoveMarker.getMarker().showInfoWindow();
        else
            smoothMoveMarker.getMarker().hideInfoWindow();
        // With two or fewer points, the mover is created but stopped, so the car stays at its
        // first point.
        if(points.size()>2) {
            smoothMoveMarker.startSmoothMove();
        }else
        {smoothMoveMarker.stopMove();}
    }

    /**
     * Removes both markers, the mover's marker and the route lines, and swallows any exception.
     * Unlike clearOverlays, it does not destroy the mover or clear the labels.
     */
    public void removeMarkersQuietly() {
        try {
            if (null != startMarker) {
                startMarker.remove();
            }
            if (null != endMarker) {
                endMarker.remove();
            }
            startMarker = null;
            endMarker = null;
            if (null != smoothMoveMarker) {
                smoothMoveMarker.removeMarker();
            }
            if (null != routeLines && routeLines.size() > 0) {
                for (Polyline line : routeLines) {
                    line.remove();
                }
            }
        } catch (Exception ex) {

        }
    }

    /**
     * Centres the camera on the start point without changing the zoom. Any Throwable is only
     * printed.
     */
    public void zoomToFromPoint() {
        try {
            LatLngBounds.Builder bounds = LatLngBounds.builder();
            bounds.include(new LatLng(fromLatLng.latitude, fromLatLng.longitude));
            bounds.include(new LatLng(toLatLng.latitude, toLatLng.longitude));
            bounds.build();
            map.animateCamera(CameraUpdateFactory.newLatLng(fromLatLng));

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
