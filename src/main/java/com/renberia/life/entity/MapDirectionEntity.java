/*
 * Holds route planning inputs and results as plain mutable state: string and int fields for
 * origin, destination, strategy options and flags, a list of AMap Path results with one selected
 * Path and an index, and NaviLatLng start, end and way points. tripType picks one of the four
 * TRIP_TYPE constants and starts at TRIP_TYPE_DRIVE, while schemePosition starts at 0. Accessors
 * store and return values without checks, and only setPaths has a side effect, a verbose log line.
 * Since the class is Serializable, writing an instance needs every non-null field value to be
 * serializable as well.
 */
package com.renberia.life.entity;

import android.util.Log;

import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.services.route.Path;

import java.io.Serializable;
import java.util.List;

/**
 * 路线规划实体类
 */

public class MapDirectionEntity implements Serializable {
    /**
     * Fixed stream identifier; changing it makes previously serialized instances unreadable.
     */
    private static final long serialVersionUID = 5955236088448604880L;
    private String mid;
    private String avoidroad;
    private String bus_strategy;
    private String destination_gps;
    private String destination_name;
    /**
     * An int separate from tripType; nothing here keeps the two in agreement.
     */
    private int direction_type;

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    /**
     * A display string separate from selectDistance and duration; none of them is computed here
     * from paths or path.
     */
    private String distance;
    private String driving_strategy;
    private String number;
    private String open_navigation;
    private String origin_gps;
    private String origin_name;
    private int programme;
    private String province;
    private String truck_strategy;
    private String duration;

    public int getSchemePosition() {
        return schemePosition;
    }

    public void setSchemePosition(int schemePosition) {
        this.schemePosition = schemePosition;
    }

    /**
     * Nothing checks this index against the size of paths, and path is not derived from it;
     * callers must keep index, list and selected path in agreement.
     */
    private int schemePosition=0;// 点击路线索引

    public List<Path> getPaths() {
        return paths;
    }

    public void setPaths(List<Path> paths) {
        // Logs on every call, whether the list is null, empty or full.
        Log.v("MapDirectionEntity","setPaths");
        this.paths = paths;
    }

    /**
     * The caller's list itself is kept, so later changes to it show up here.
     */
    private List<Path> paths;


    public Path getPath() {
        return path;
    }

    public void setPath(Path path) {
        this.path = path;
    }

    /**
     * Set independently of paths; setting one does not update the other.
     */
    private Path path;


    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public NaviLatLng getStartLatLng() {
        return startLatLng;
    }

    public void setStartLatLng(NaviLatLng startLatLng) {
        this.startLatLng = startLatLng;
    }



    /**
     * Single start and end points, kept apart from the startPoints and endPoints lists; setting
     * one does not touch the other.
     */
    private NaviLatLng startLatLng;
    private NaviLatLng endLatLng;

    public String getMapViewhashCode() {
        return mapViewhashCode;
    }

    public void setMapViewhashCode(String mapViewhashCode) {
        this.mapViewhashCode = mapViewhashCode;
    }

    private String mapViewhashCode;

    public NaviLatLng getEndLatLng() {
        return endLatLng;
    }

    public void setEndLatLng(NaviLatLng endLatLng) {
        this.endLatLng = endLatLng;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getAvoidroad() {
        return avoidroad;
    }

    public void setAvoidroad(String avoidroad) {
        this.avoidroad = avoidroad;
    }

    public String getBus_strategy() {
        return bus_strategy;
    }

    public void setBus_strategy(String bus_strategy) {
        this.bus_strategy = bus_strategy;
    }

    public String getDestination_gps() {
        return destination_gps;
    }

    public void setDestination_gps(String destination_gps) {
        this.destination_gps = destination_gps;
    }

    public String getDestination_name() {
        return destination_name;
    }

    public void setDestination_name(String destination_name) {
        this.destination_name = destination_name;
    }

    public int getDirection_type() {
        return direction_type;
    }

    public void setDirection_type(int direction_type) {
        this.direction_type = direction_type;
    }

    public String getDriving_strategy() {
        return driving_strategy;
    }

    public void setDriving_strategy(String driving_strategy) {
        this.driving_strategy = driving_strategy;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getOpen_navigation() {
        return open_navigation;
    }

    public void setOpen_navigation(String open_navigation) {
        this.open_navigation = open_navigation;
    }

    public String getOrigin_gps() {
        return origin_gps;
    }

    public void setOrigin_gps(String origin_gps) {
        this.origin_gps = origin_gps;
    }

    public String getOrigin_name() {
        return origin_name;
    }

    public void setOrigin_name(String origin_name) {
        this.origin_name = origin_name;
    }

    public int getProgramme() {
        return programme;
    }

    public void setProgramme(int programme) {
        this.programme = programme;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getTruck_strategy() {
        return truck_strategy;
    }

    public void setTruck_strategy(String truck_strategy) {
        this.truck_strategy = truck_strategy;
    }

    public String getStrategy_str() {
        return strategy_str;
    }

    public void setStrategy_str(String strategy_str) {
        this.strategy_str = strategy_str;
    }

    private String strategy_str;

    public String getSelectDistance() {
        return selectDistance;
    }

    public void setSelectDistance(String selectDistance) {
        this.selectDistance = selectDistance;
    }

    /**
     * Independent of distance; it changes only through its own setter.
     */
    private String selectDistance ;

    public boolean isClick() {
        return isClick;
    }

    public void setClick(boolean click) {
        isClick = click;
    }

    /**
     * Exposed as isClick() and setClick(boolean); a new instance reports false.
     */
    private boolean isClick;

    public List<NaviLatLng> getStartPoints() {
        return startPoints;
    }

    public void setStartPoints(List<NaviLatLng> startPoints) {
        this.startPoints = startPoints;
    }

    private List<NaviLatLng> startPoints;

    public List<NaviLatLng> getEndPoints() {
        return endPoints;
    }

    public void setEndPoints(List<NaviLatLng> endPoints) {
        this.endPoints = endPoints;
    }

    private List<NaviLatLng> endPoints;

    public List<NaviLatLng> getWayPoints() {
        return wayPoints;
    }

    public void setWayPoints(List<NaviLatLng> wayPoints) {
        this.wayPoints = wayPoints;
    }

    private List<NaviLatLng> wayPoints;

    /**
     * Includes every instance field except isClick and calls toString on the path and point lists,
     * so large results produce long strings.
     */
    @Override
    public String toString() {
        return "MapDirectionEntity{" +
                "mid='" + mid + '\'' +
                ", avoidroad='" + avoidroad + '\'' +
                ", bus_strategy='" + bus_strategy + '\'' +
                ", destination_gps='" + destination_gps + '\'' +
                ", destination_name='" + destination_name + '\'' +
                ", direction_type=" + direction_type +
                ", driving_strategy='" + driving_strategy + '\'' +
                ", number='" + number + '\'' +
                ", open_navigation='" + open_navigation + '\'' +
                ", origin_gps='" + origin_gps + '\'' +
                ", origin_name='" + origin_name + '\'' +
                ", programme=" + programme +
                ", province='" + province + '\'' +
                ", truck_strategy='" + truck_strategy + '\'' +
                ", distance='" + distance + '\'' +
                ", selectDistance='" + selectDistance + '\'' +
                ", duration='" + duration + '\'' +
                ", schemePosition=" + schemePosition +
                ", paths=" + paths +
                ", path=" + path +
                ", startLatLng=" + startLatLng +
                ", endLatLng=" + endLatLng +
                ", mapViewhashCode='" + mapViewhashCode + '\'' +
                ", strategy_str='" + strategy_str + '\'' +
                ", startPoints=" + startPoints +
                ", endPoints=" + endPoints +
                ", wayPoints=" + wayPoints +
                ", tripType=" + tripType +
                '}';
    }

    /**
     * Four mode values, 0 to 3; setTripType accepts any int, so values outside this range are
     * stored unchanged.
     */
    public final static int TRIP_TYPE_DRIVE = 0;
    public final static int TRIP_TYPE_BUS = 1;
    public final static int TRIP_TYPE_RIDE = 2;
    public final static int TRIP_TYPE_WALK = 3;

    public int getTripType() {
        return tripType;
    }

    public void setTripType(int tripType) {
        this.tripType = tripType;
    }

    /**
     * A new instance counts as a driving trip until setTripType changes it.
     */
    private int tripType = TRIP_TYPE_DRIVE;
}
