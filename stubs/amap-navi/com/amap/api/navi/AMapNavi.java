// Stand-in for the AMap navigation SDK (com.amap.api.navi.AMapNavi): the navigation engine can't run here.
// Route calculation answers through the app's listeners on the main thread with one route computed from the
// request: the straight line through start, way points and end, its great-circle length and a time at a
// typical speed for the mode. Starting navigation reports the start and the guidance state at the route's start.
package com.amap.api.navi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AMapNavi {

    /** Error code of a calculation that succeeded. */
    public static final int CALC_SUCCESS = 0;
    /** Error code of a request missing its start or end. */
    public static final int CALC_INVALID_PARAMETER = 2;

    private static final double DRIVE_SPEED = 30 / 3.6;
    private static final double WALK_SPEED = 4.5 / 3.6;
    private static final double RIDE_SPEED = 15 / 3.6;
    private static final double EARTH_RADIUS = 6378137.0;

    private static AMapNavi instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<AMapNaviListener> listeners = new CopyOnWriteArrayList<>();
    private final HashMap<Integer, AMapNaviPath> paths = new HashMap<>();
    private int nextRouteId = 12;
    private int selectedRouteId = -1;
    private int emulatorSpeed = 60;
    private boolean navigating;

    private AMapNavi(Context context) {
    }

    public static synchronized AMapNavi getInstance(Context context) {
        if (instance == null) {
            instance = new AMapNavi(context);
        }
        return instance;
    }

    public static synchronized void destroy() {
        if (instance != null) {
            instance.navigating = false;
            instance.listeners.clear();
            instance.handler.removeCallbacksAndMessages(null);
            instance = null;
        }
    }

    public void addAMapNaviListener(final AMapNaviListener listener) {
        if (listener == null || listeners.contains(listener)) {
            return;
        }
        listeners.add(listener);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listeners.contains(listener)) {
                    listener.onInitNaviSuccess();
                }
            }
        });
    }

    public void removeAMapNaviListener(AMapNaviListener listener) {
        listeners.remove(listener);
    }

    public void setEmulatorNaviSpeed(int speed) {
        emulatorSpeed = speed;
    }

    public boolean calculateDriveRoute(List<NaviLatLng> from, List<NaviLatLng> to, List<NaviLatLng> wayPoints,
                                       int strategy) {
        List<NaviLatLng> points = new ArrayList<>();
        if (from != null && !from.isEmpty()) {
            points.add(from.get(0));
        }
        if (wayPoints != null) {
            for (NaviLatLng p : wayPoints) {
                if (p != null) {
                    points.add(p);
                }
            }
        }
        boolean ends = from != null && !from.isEmpty() && from.get(0) != null
                && to != null && !to.isEmpty() && to.get(0) != null;
        if (ends) {
            points.add(to.get(0));
        }
        return calculate(ends, points, DRIVE_SPEED);
    }

    public boolean calculateWalkRoute(NaviLatLng from, NaviLatLng to) {
        return calculate(from != null && to != null, pair(from, to), WALK_SPEED);
    }

    public boolean calculateRideRoute(NaviLatLng from, NaviLatLng to) {
        return calculate(from != null && to != null, pair(from, to), RIDE_SPEED);
    }

    private static List<NaviLatLng> pair(NaviLatLng from, NaviLatLng to) {
        List<NaviLatLng> points = new ArrayList<>();
        points.add(from);
        points.add(to);
        return points;
    }

    private boolean calculate(boolean valid, List<NaviLatLng> points, double speed) {
        if (!valid) {
            final AMapCalcRouteResult failure = new AMapCalcRouteResult(CALC_INVALID_PARAMETER, null,
                    "start or end missing");
            handler.post(new Runnable() {
                @Override
                public void run() {
                    for (AMapNaviListener l : listeners) {
                        l.onCalculateRouteFailure(failure);
                    }
                }
            });
            return false;
        }
        double length = 0;
        for (int i = 0; i < points.size() - 1; i++) {
            length += distance(points.get(i), points.get(i + 1));
        }
        paths.clear();
        int id = nextRouteId++;
        paths.put(id, new AMapNaviPath(points, (int) Math.round(length), (int) Math.round(length / speed)));
        selectedRouteId = id;
        final AMapCalcRouteResult result = new AMapCalcRouteResult(CALC_SUCCESS, new int[]{id}, "");
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (AMapNaviListener l : listeners) {
                    l.onCalculateRouteSuccess(result);
                }
            }
        });
        return true;
    }

    public AMapNaviPath getNaviPath() {
        return paths.get(selectedRouteId);
    }

    public HashMap<Integer, AMapNaviPath> getNaviPaths() {
        return new HashMap<>(paths);
    }

    public boolean selectRouteId(int id) {
        if (!paths.containsKey(id)) {
            return false;
        }
        selectedRouteId = id;
        return true;
    }

    /** Starts guidance on the selected route; false when no route is selected. */
    public boolean startNavi(final int naviType) {
        final AMapNaviPath path = getNaviPath();
        if (path == null) {
            return false;
        }
        navigating = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!navigating) {
                    return;
                }
                NaviInfo info = new NaviInfo();
                info.setCurStepRetainDistance(path.getAllLength());
                info.setPathRetainDistance(path.getAllLength());
                info.setPathRetainTime(path.getAllTime());
                for (AMapNaviListener l : listeners) {
                    l.onStartNavi(naviType);
                }
                for (AMapNaviListener l : listeners) {
                    l.onNaviInfoUpdate(info);
                }
            }
        });
        return true;
    }

    public void stopNavi() {
        navigating = false;
    }

    public boolean isNavigating() {
        return navigating;
    }

    private static double distance(NaviLatLng a, NaviLatLng b) {
        double lat1 = Math.toRadians(a.getLatitude());
        double lat2 = Math.toRadians(b.getLatitude());
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS * Math.asin(Math.min(1.0, Math.sqrt(h)));
    }
}
