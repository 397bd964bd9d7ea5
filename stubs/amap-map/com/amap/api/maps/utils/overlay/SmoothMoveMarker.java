// Stand-in for the AMap 3D map SDK (com.amap.api.maps.utils.overlay.SmoothMoveMarker): a marker moved
// along a list of points over a set time, stepped by a main-thread handler.
package com.amap.api.maps.utils.overlay;

import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class SmoothMoveMarker {

    public interface MoveListener {
        /** Distance in metres still to go. */
        void move(double distance);
    }

    private static final long STEP_MS = 100;

    private final AMap map;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<LatLng> points = new ArrayList<>();
    private BitmapDescriptor descriptor;
    private Marker marker;
    private float rotate;
    private long totalDurationMs = 10000;
    private MoveListener moveListener;
    private long startTime;
    private boolean moving;

    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            if (!moving) {
                return;
            }
            float fraction = Math.min(1f, (float) (System.currentTimeMillis() - startTime) / totalDurationMs);
            double total = length(points);
            double remaining = total * (1 - fraction);
            if (marker != null) {
                marker.setPosition(pointAt(total * fraction));
            }
            if (moveListener != null) {
                moveListener.move(remaining);
            }
            if (fraction >= 1f) {
                moving = false;
            } else {
                handler.postDelayed(this, STEP_MS);
            }
        }
    };

    public SmoothMoveMarker(AMap map) {
        this.map = map;
    }

    public void setDescriptor(BitmapDescriptor descriptor) {
        this.descriptor = descriptor;
        if (marker != null) {
            marker.setIcon(descriptor);
        }
    }

    public void setRotate(float rotate) {
        this.rotate = rotate;
        if (marker != null) {
            marker.setRotateAngle(rotate);
        }
    }

    public void setPoints(List<LatLng> newPoints) {
        points.clear();
        if (newPoints != null) {
            points.addAll(newPoints);
        }
        if (points.isEmpty()) {
            return;
        }
        if (marker == null) {
            marker = map.addMarker(new MarkerOptions().position(points.get(0)).icon(descriptor)
                    .anchor(0.5f, 0.5f).rotateAngle(rotate));
        } else {
            marker.setPosition(points.get(0));
        }
    }

    /** Duration of the whole move in seconds. */
    public void setTotalDuration(int seconds) {
        totalDurationMs = Math.max(1, seconds) * 1000L;
    }

    public void setMoveListener(MoveListener listener) {
        moveListener = listener;
    }

    public void startSmoothMove() {
        if (points.size() < 2) {
            return;
        }
        moving = true;
        startTime = System.currentTimeMillis();
        handler.removeCallbacks(step);
        handler.post(step);
    }

    public void stopMove() {
        moving = false;
        handler.removeCallbacks(step);
    }

    public Marker getMarker() {
        return marker;
    }

    public LatLng getPosition() {
        return marker != null ? marker.getPosition() : null;
    }

    public void setVisible(boolean visible) {
        if (marker != null) {
            marker.setVisible(visible);
        }
    }

    public void removeMarker() {
        stopMove();
        if (marker != null) {
            marker.remove();
            marker = null;
        }
    }

    public void destroy() {
        removeMarker();
        points.clear();
        moveListener = null;
    }

    private static double length(List<LatLng> line) {
        double sum = 0;
        for (int i = 0; i < line.size() - 1; i++) {
            sum += AMapUtils.calculateLineDistance(line.get(i), line.get(i + 1));
        }
        return sum;
    }

    private LatLng pointAt(double distance) {
        double walked = 0;
        for (int i = 0; i < points.size() - 1; i++) {
            LatLng a = points.get(i);
            LatLng b = points.get(i + 1);
            double seg = AMapUtils.calculateLineDistance(a, b);
            if (walked + seg >= distance && seg > 0) {
                double t = (distance - walked) / seg;
                return new LatLng(a.latitude + (b.latitude - a.latitude) * t,
                        a.longitude + (b.longitude - a.longitude) * t);
            }
            walked += seg;
        }
        return points.get(points.size() - 1);
    }
}
