// Stand-in for the AMap search SDK (com.amap.api.services.route.RouteSearch): the routing host can't be reached
// here. Each query answers on the main thread through the app's listener with one route computed from the
// query: the straight line from start to end, its great-circle length and a time at a typical speed for the mode
// (a public-transport answer is that line walked). A query without both ends answers with an error code.
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public class RouteSearch {

    public static final int BUS_DEFAULT = 0;
    public static final int DRIVING_SINGLE_DEFAULT = 0;

    /** Typical speeds in metres per second. */
    private static final double DRIVE_SPEED = 30 / 3.6;
    private static final double WALK_SPEED = 4.5 / 3.6;
    private static final double RIDE_SPEED = 15 / 3.6;
    private static final double EARTH_RADIUS = 6378137.0;

    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int code);

        void onDriveRouteSearched(DriveRouteResult result, int code);

        void onWalkRouteSearched(WalkRouteResult result, int code);

        void onRideRouteSearched(RideRouteResult result, int code);
    }

    public static class FromAndTo {

        private final LatLonPoint from;
        private final LatLonPoint to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }

        public LatLonPoint getFrom() {
            return from;
        }

        public LatLonPoint getTo() {
            return to;
        }

        /** Plate (number and province) for traffic restrictions; kept, not used by the straight-line answer. */
        private String plateNumber;
        private String plateProvince;

        public void setPlateNumber(String plateNumber) {
            this.plateNumber = plateNumber;
        }

        public void setPlateProvince(String plateProvince) {
            this.plateProvince = plateProvince;
        }
    }

    public static class DriveRouteQuery {

        private final FromAndTo fromAndTo;
        private final int mode;
        private final List<LatLonPoint> passedByPoints;
        private final List<List<LatLonPoint>> avoidpolygons;
        private final String avoidRoad;

        public DriveRouteQuery(FromAndTo fromAndTo, int mode, List<LatLonPoint> passedByPoints,
                               List<List<LatLonPoint>> avoidpolygons, String avoidRoad) {
            this.fromAndTo = fromAndTo;
            this.mode = mode;
            this.passedByPoints = passedByPoints;
            this.avoidpolygons = avoidpolygons;
            this.avoidRoad = avoidRoad;
        }

        public FromAndTo getFromAndTo() {
            return fromAndTo;
        }

        public int getMode() {
            return mode;
        }
    }

    public static class BusRouteQuery {

        private final FromAndTo fromAndTo;
        private final int mode;
        private final String city;
        private final int nightFlag;

        public BusRouteQuery(FromAndTo fromAndTo, int mode, String city, int nightFlag) {
            this.fromAndTo = fromAndTo;
            this.mode = mode;
            this.city = city;
            this.nightFlag = nightFlag;
        }

        public FromAndTo getFromAndTo() {
            return fromAndTo;
        }

        public int getMode() {
            return mode;
        }

        public String getCity() {
            return city;
        }

        public int getNightFlag() {
            return nightFlag;
        }
    }

    public static class WalkRouteQuery {

        private final FromAndTo fromAndTo;

        public WalkRouteQuery(FromAndTo fromAndTo) {
            this.fromAndTo = fromAndTo;
        }

        public FromAndTo getFromAndTo() {
            return fromAndTo;
        }
    }

    public static class RideRouteQuery {

        private final FromAndTo fromAndTo;

        public RideRouteQuery(FromAndTo fromAndTo) {
            this.fromAndTo = fromAndTo;
        }

        public FromAndTo getFromAndTo() {
            return fromAndTo;
        }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnRouteSearchListener listener;

    public RouteSearch(Context context) {
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }

    public void calculateDriveRouteAsyn(final DriveRouteQuery query) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                FromAndTo ft = query == null ? null : query.getFromAndTo();
                if (!valid(ft)) {
                    listener.onDriveRouteSearched(null, AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER);
                    return;
                }
                float distance = distance(ft.getFrom(), ft.getTo());
                DriveStep step = new DriveStep();
                fillStep(ft, step.getPolyline());
                step.setDistance(distance);
                step.setDuration(seconds(distance, DRIVE_SPEED));
                DrivePath path = new DrivePath();
                path.getSteps().add(step);
                path.setDistance(distance);
                path.setDuration(seconds(distance, DRIVE_SPEED));
                DriveRouteResult result = new DriveRouteResult();
                result.setStartPos(ft.getFrom());
                result.setTargetPos(ft.getTo());
                result.setDriveQuery(query);
                result.getPaths().add(path);
                listener.onDriveRouteSearched(result, AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    public void calculateBusRouteAsyn(final BusRouteQuery query) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                FromAndTo ft = query == null ? null : query.getFromAndTo();
                if (!valid(ft)) {
                    listener.onBusRouteSearched(null, AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER);
                    return;
                }
                float distance = distance(ft.getFrom(), ft.getTo());
                WalkStep walkStep = new WalkStep();
                fillStep(ft, walkStep.getPolyline());
                walkStep.setDistance(distance);
                walkStep.setDuration(seconds(distance, WALK_SPEED));
                RouteBusWalkItem walk = new RouteBusWalkItem();
                walk.setOrigin(ft.getFrom());
                walk.setDestination(ft.getTo());
                walk.getSteps().add(walkStep);
                walk.setDistance(distance);
                walk.setDuration(seconds(distance, WALK_SPEED));
                BusStep step = new BusStep();
                step.setWalk(walk);
                BusPath path = new BusPath();
                path.getSteps().add(step);
                path.setDistance(distance);
                path.setWalkDistance(distance);
                path.setDuration(seconds(distance, WALK_SPEED));
                path.setNightBus(query.getNightFlag() == 1);
                BusRouteResult result = new BusRouteResult();
                result.setStartPos(ft.getFrom());
                result.setTargetPos(ft.getTo());
                result.setBusQuery(query);
                result.getPaths().add(path);
                listener.onBusRouteSearched(result, AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    public void calculateWalkRouteAsyn(final WalkRouteQuery query) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                FromAndTo ft = query == null ? null : query.getFromAndTo();
                if (!valid(ft)) {
                    listener.onWalkRouteSearched(null, AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER);
                    return;
                }
                float distance = distance(ft.getFrom(), ft.getTo());
                WalkStep step = new WalkStep();
                fillStep(ft, step.getPolyline());
                step.setDistance(distance);
                step.setDuration(seconds(distance, WALK_SPEED));
                WalkPath path = new WalkPath();
                path.getSteps().add(step);
                path.setDistance(distance);
                path.setDuration(seconds(distance, WALK_SPEED));
                WalkRouteResult result = new WalkRouteResult();
                result.setStartPos(ft.getFrom());
                result.setTargetPos(ft.getTo());
                result.setWalkQuery(query);
                result.getPaths().add(path);
                listener.onWalkRouteSearched(result, AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    public void calculateRideRouteAsyn(final RideRouteQuery query) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                FromAndTo ft = query == null ? null : query.getFromAndTo();
                if (!valid(ft)) {
                    listener.onRideRouteSearched(null, AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER);
                    return;
                }
                float distance = distance(ft.getFrom(), ft.getTo());
                RideStep step = new RideStep();
                fillStep(ft, step.getPolyline());
                step.setDistance(distance);
                step.setDuration(seconds(distance, RIDE_SPEED));
                RidePath path = new RidePath();
                path.getSteps().add(step);
                path.setDistance(distance);
                path.setDuration(seconds(distance, RIDE_SPEED));
                RideRouteResult result = new RideRouteResult();
                result.setStartPos(ft.getFrom());
                result.setTargetPos(ft.getTo());
                result.setRideQuery(query);
                result.getPaths().add(path);
                listener.onRideRouteSearched(result, AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    private static boolean valid(FromAndTo ft) {
        return ft != null && ft.getFrom() != null && ft.getTo() != null;
    }

    private static void fillStep(FromAndTo ft, List<LatLonPoint> polyline) {
        polyline.add(ft.getFrom().copy());
        polyline.add(ft.getTo().copy());
    }

    private static long seconds(float distance, double speed) {
        return Math.round(distance / speed);
    }

    static float distance(LatLonPoint from, LatLonPoint to) {
        double lat1 = Math.toRadians(from.getLatitude());
        double lat2 = Math.toRadians(to.getLatitude());
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(to.getLongitude() - from.getLongitude());
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return (float) (2 * EARTH_RADIUS * Math.asin(Math.min(1.0, Math.sqrt(a))));
    }
}
