// Stand-in for the AMap search SDK (com.amap.api.services.route.RouteSearch): the routing host can't be reached
// here. Each query answers on the main thread through the app's listener with routes computed from the
// query: the straight line from start to end, its great-circle length and a time at a typical speed for the mode.
// A public-transport query rides each line of its own small network (LINES) from the stop nearest the start to the
// stop nearest the end, walking to and from them (a walk under a metre is left out), fastest first; where no line
// saves walking, the answer is the straight line walked.
// A query without both ends answers with an error code.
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
    private static final double BUS_SPEED = 20 / 3.6;
    private static final double METRO_SPEED = 35 / 3.6;

    /** The lines ridden: name, its two termini, type, then each stop in order as "name,longitude,latitude" (Beijing). */
    private static final String[][] LINES = {
            {"1路", "老山公交场站", "四惠枢纽站", "普通公交", "军事博物馆,116.3214,39.9070", "木樨地,116.3378,39.9075",
                    "工会大楼,116.3480,39.9076", "复兴门内,116.3600,39.9073", "西单路口东,116.3760,39.9078",
                    "天安门西,116.3910,39.9076", "天安门东,116.4010,39.9080", "王府井,116.4110,39.9085",
                    "东单路口西,116.4170,39.9083"},
            {"地铁1号线", "苹果园", "四惠东", "地铁线路", "公主坟,116.3100,39.9070", "军事博物馆,116.3214,39.9068",
                    "木樨地,116.3378,39.9072", "南礼士路,116.3520,39.9070", "复兴门,116.3568,39.9073", "西单,116.3740,39.9078",
                    "天安门西,116.3915,39.9075", "天安门东,116.4010,39.9078", "王府井,116.4115,39.9083", "东单,116.4180,39.9080",
                    "建国门,116.4350,39.9080", "国贸,116.4610,39.9090"},
            {"9路", "北京西站", "北京站", "普通公交", "北京西站,116.3220,39.8949", "羊坊店路,116.3250,39.9000",
                    "木樨地南,116.3378,39.9060", "复兴门南,116.3568,39.9062", "西单南,116.3740,39.9065",
                    "前门,116.3980,39.8990", "北京站,116.4270,39.9029"},
    };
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
                BusRouteResult result = new BusRouteResult();
                for (String[] line : LINES) {
                    BusPath path = ride(line, ft.getFrom(), ft.getTo());
                    if (path != null && path.getWalkDistance() < distance) {
                        result.getPaths().add(path);
                    }
                }
                result.getPaths().sort((a, b) -> Long.compare(a.getDuration(), b.getDuration()));
                if (result.getPaths().isEmpty()) {
                    BusStep step = new BusStep();
                    step.setWalk(walk(ft.getFrom(), ft.getTo()));
                    BusPath path = new BusPath();
                    path.getSteps().add(step);
                    path.setDistance(distance);
                    path.setWalkDistance(distance);
                    path.setDuration(seconds(distance, WALK_SPEED));
                    result.getPaths().add(path);
                }
                for (BusPath path : result.getPaths()) {
                    path.setNightBus(query.getNightFlag() == 1);
                }
                result.setStartPos(ft.getFrom());
                result.setTargetPos(ft.getTo());
                result.setBusQuery(query);
                listener.onBusRouteSearched(result, AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    /**
     * The line ridden from its stop nearest {@code from} to its stop nearest {@code to} (in either direction), with
     * the walks to and from them; null when both are the same stop.
     */
    private static BusPath ride(String[] line, LatLonPoint from, LatLonPoint to) {
        int board = nearest(line, from);
        int alight = nearest(line, to);
        if (board == alight) {
            return null;
        }
        int dir = board < alight ? 1 : -1;
        RouteBusLineItem bus = new RouteBusLineItem();
        bus.setBusLineName(line[0] + "(" + (dir > 0 ? line[1] + "--" + line[2] : line[2] + "--" + line[1]) + ")");
        bus.setBusLineType(line[3]);
        bus.setDepartureBusStation(station(line[board]));
        bus.setArrivalBusStation(station(line[alight]));
        float rideDistance = 0;
        for (int i = board; i != alight; i += dir) {
            if (i != board) {
                bus.getPassStations().add(station(line[i]));
            }
            bus.getPolyline().add(point(line[i]));
            rideDistance += distance(point(line[i]), point(line[i + dir]));
        }
        bus.getPolyline().add(point(line[alight]));
        bus.setDistance(rideDistance);
        bus.setDuration(seconds(rideDistance, line[3].contains("地铁") ? METRO_SPEED : BUS_SPEED));
        BusStep first = new BusStep();
        first.setWalk(walk(from, point(line[board])));
        first.getBusLines().add(bus);
        BusStep last = new BusStep();
        last.setWalk(walk(point(line[alight]), to));
        BusPath path = new BusPath();
        path.getSteps().add(first);
        path.getSteps().add(last);
        float walked = distance(from, point(line[board])) + distance(point(line[alight]), to);
        path.setWalkDistance(walked);
        path.setDistance(walked + rideDistance);
        path.setDuration(seconds(walked, WALK_SPEED) + (long) bus.getDuration());
        return path;
    }

    /** The index in {@code line} of its stop nearest the point. */
    private static int nearest(String[] line, LatLonPoint p) {
        int best = 4;
        for (int i = 5; i < line.length; i++) {
            best = distance(point(line[i]), p) < distance(point(line[best]), p) ? i : best;
        }
        return best;
    }

    private static LatLonPoint point(String stop) {
        String[] parts = stop.split(",");
        return new LatLonPoint(Double.parseDouble(parts[2]), Double.parseDouble(parts[1]));
    }

    private static BusStationItem station(String stop) {
        BusStationItem item = new BusStationItem();
        item.setBusStationName(stop.split(",")[0]);
        item.setLatLonPoint(point(stop));
        return item;
    }

    /** A straight walk from a to b; null (no walk) where b is within a metre of a. */
    private static RouteBusWalkItem walk(LatLonPoint a, LatLonPoint b) {
        float distance = distance(a, b);
        if (distance < 1) {
            return null;
        }
        WalkStep walkStep = new WalkStep();
        fillStep(new FromAndTo(a, b), walkStep.getPolyline());
        walkStep.setDistance(distance);
        walkStep.setDuration(seconds(distance, WALK_SPEED));
        RouteBusWalkItem walk = new RouteBusWalkItem();
        walk.setOrigin(a);
        walk.setDestination(b);
        walk.getSteps().add(walkStep);
        walk.setDistance(distance);
        walk.setDuration(seconds(distance, WALK_SPEED));
        return walk;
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
