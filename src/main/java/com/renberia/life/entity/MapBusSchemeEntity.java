/*
 * Builds one row of a bus route plan from AMap route pieces. Each argument constructor reads one
 * kind of input, either a walking segment, a railway segment or a list of bus lines, fills the
 * fields that row needs and marks itemType as WALK or MOTOR. Motor rows keep origin and
 * destination stop names, a station count, a display name built in motorName, a terminus and a
 * motorType of 0 or 1. The no-argument constructor leaves itemType null and every field at its
 * default, so setters can fill it afterwards.
 */
package com.renberia.life.entity;

import android.text.TextUtils;

import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.Railway;
import com.amap.api.services.route.RouteBusLineItem;
import com.amap.api.services.route.RouteBusWalkItem;
import com.amap.api.services.route.RouteRailwayItem;
import com.dravavio.comm.util.LogUtil;
import com.renberia.life.R;

import java.util.List;

/**
 * 公交规划实体类
 */

public class MapBusSchemeEntity {

    private ItemType itemType;
    /**
     * Set only through setBusStep; no constructor fills it.
     */
    private BusStep busStep;
    private float walkDistance;
    private long walkDuration;
    private String walkOriginName;
    private String walkDestinationName;
    /**
     * Starts as an empty buffer so the bus-line constructor can append to it; the railway
     * constructor replaces it with a new buffer.
     */
    private StringBuffer motorName=new StringBuffer();
    private String motorOrigination;
    private String motorDestination;

    public BusStep getBusStep() {
        return busStep;
    }

    public void setBusStep(BusStep busStep) {
        this.busStep = busStep;
    }

    public String getDestinationName() {
        return destinationName;
    }

    public void setDestinationName(String destinationName) {
        this.destinationName = destinationName;
    }

    /**
     * Separate from walkDestinationName and motorDestination; it changes only through
     * setDestinationName.
     */
    private String destinationName;


    /**
     * Stays 0 unless a constructor or setMotorType changes it.
     */
    private int motorType; //0.公交 1.轨道交通


    /**
     * Set by the motor constructors to at least 1, and left at 0 for walk rows.
     */
    private int stationCount;
    private RouteBusWalkItem routeBusWalkItem;

    private List<RouteBusLineItem> routeBusLineItems;

    private RouteRailwayItem routeRailwayItem;

    public MapBusSchemeEntity() {

    }

    /**
     * A bus line name up to its first '(': "5(A--B)" gives "5". A name without '(' is returned
     * whole.
     */
    public static String lineNamePrefix(String name) {
        // A null name throws NullPointerException here.
        int end = name.indexOf("(");
        return end < 0 ? name : name.substring(0, end);
    }

    /**
     * Copies distance and duration from the walking item once; walkOriginName and
     * walkDestinationName are not filled here and stay null until set.
     */
    public MapBusSchemeEntity(RouteBusWalkItem busWalkItem) {
        itemType = ItemType.WALK;
        this.routeBusWalkItem = busWalkItem;
        this.walkDistance = busWalkItem.getDistance();
        this.walkDuration = busWalkItem.getDuration();
    }


    public MapBusSchemeEntity(RouteRailwayItem routeRailwayItem){
        itemType = ItemType.MOTOR;
        this.routeRailwayItem = routeRailwayItem;
        // Origin and destination are the names of the departure and arrival stops.
        motorOrigination = routeRailwayItem.getDeparturestop().getName();
        motorDestination = routeRailwayItem.getArrivalstop().getName();
        // Counts via stops, raising 0 to 1: three via stops give 3, none gives 1.
        stationCount = routeRailwayItem.getViastops().size()==0?1:routeRailwayItem.getViastops().size();
        // Replaces the shared empty buffer with one holding only the trip text.
        motorName=new StringBuffer().append(routeRailwayItem.getTrip());
        // The terminus comes from the last alternative railway name, taken between its last '-'
        // and its last ')'. For example, "L1(A-B)" gives "B". A name without a ')' after its last
        // '-' leaves the terminus unset.
        if(routeRailwayItem.getAlters().size()>0) {
            Railway tmpRailway = routeRailwayItem.getAlters().get(routeRailwayItem.getAlters().size() - 1);
            if(tmpRailway.getName().lastIndexOf(")") > tmpRailway.getName().lastIndexOf("-")) {
                setMotorTerminus(tmpRailway.getName().substring(tmpRailway.getName().lastIndexOf("-") + 1, tmpRailway.getName().lastIndexOf(")")));
            }
        }
        // Railway rows always end with motorType 1, whatever was set before.
        this.motorType=1;
    }

    /**
     * Loops over every item, but origin, destination, stationCount and terminus are overwritten on
     * each pass, so the last item decides them while motorName collects every line name.
     */
    public MapBusSchemeEntity(List<RouteBusLineItem> busLineItems) {
        // Any exception from any item, such as a null list, a null station or bad substring
        // bounds, is caught below, leaving the fields as filled up to that point.
        try{
            itemType = ItemType.MOTOR;
            this.routeBusLineItems= busLineItems;
            for(RouteBusLineItem item : busLineItems){
                motorOrigination = item.getDepartureBusStation().getBusStationName();
                motorDestination = item.getArrivalBusStation().getBusStationName();
                LogUtil.i(item.getPassStationNum()+"");
                // A pass count of 0 becomes 1, so a line with no intermediate stops still shows
                // one station.
                stationCount = item.getPassStationNum()==0?1:item.getPassStationNum();
                // Appends each line name up to its first '(', plus a comma. For example,
                // "L1(A--B)" then "L2(C--D)" give "L1,L2," with terminus "D". A name without '('
                // is appended whole and sets no terminus.
                motorName.append(lineNamePrefix(item.getBusLineName())).append(",");
                // Only names that are non-empty and contain '(' are cut up below, so plain names
                // cannot reach the substring calls.
                if(!TextUtils.isEmpty(item.getBusLineName()) && item.getBusLineName().contains("(")) {

                    LogUtil.i(item.getBusLineName());
                    // Takes the text from the last '(' to the last '--'; if '--' is missing or
                    // comes before that '(', substring throws and the catch ends the loop.
                    String tmpFrom = item.getBusLineName().substring(item.getBusLineName().lastIndexOf("("), item.getBusLineName().lastIndexOf("--"));
                    // Takes the text between the last '--' and the last ')': "5(A--B)" gives "B".
                    setMotorTerminus(item.getBusLineName().substring(item.getBusLineName().lastIndexOf("--") + 2, item.getBusLineName().lastIndexOf(")")));
                }
                // Strips one suffix from the line type, then matches the result against two fixed
                // groups: the first sets motorType 0, the second sets 1, and any other type leaves
                // it unchanged from before.
                String busLineType = item.getBusLineType().replace("线路","");
                switch (busLineType){
                    case "普通公交":
                    case "旅游专线":
                    case "机场大巴":
                    case "磁悬浮列车":
                    case "社区专车":
                        this.motorType=0;
                        break;
                    case "轻轨":
                    case "地铁":
                    case "有轨电车":
                    case "无轨电车":
                        this.motorType=1;
                        break;

                }

            }
        }catch (Exception e){
            // The exception is only printed and not rethrown, so the caller still receives the
            // partly filled object.
            e.printStackTrace();
        }

    }

    public int getStationCount() {
        return stationCount;
    }

    public void setStationCount(int stationCount) {
        this.stationCount = stationCount;
    }

    public void setItemType(ItemType itemType) {
        this.itemType = itemType;
    }

    public String getMotorOrigination() {
        return motorOrigination;
    }

    public void setMotorOrigination(String motorOrigination) {
        this.motorOrigination = motorOrigination;
    }

    public String getMotorDestination() {
        return motorDestination;
    }

    public void setMotorDestination(String motorDestination) {
        this.motorDestination = motorDestination;
    }

    public float getWalkDistance() {
        return walkDistance;
    }

    public void setWalkDistance(float walkDistance) {
        this.walkDistance = walkDistance;
    }

    public String getOriginName() {
        return originName;
    }

    public void setOriginName(String originName) {
        this.originName = originName;
    }

    /**
     * Separate from walkOriginName and motorOrigination; it changes only through setOriginName.
     */
    private String originName;

    public ItemType getItemType() {
        return itemType;
    }

    /**
     * Returns the live buffer, so anything a caller appends changes this row's name.
     */
    public StringBuffer getMotorName() {
        return motorName;
    }

    public void setMotorName(StringBuffer motorName) {
        this.motorName = motorName;
    }

    public long getWalkDuration() {
        return walkDuration;
    }

    public void setWalkDuration(long walkDuration) {
        this.walkDuration = walkDuration;
    }

    public String getWalkOriginName() {
        return walkOriginName;
    }

    public void setWalkOriginName(String walkOriginName) {
        this.walkOriginName = walkOriginName;
    }

    public String getWalkDestinationName() {
        return walkDestinationName;
    }

    public void setWalkDestinationName(String walkDestinationName) {
        this.walkDestinationName = walkDestinationName;
    }

    /**
     * Each constant holds the layout resource id for its row kind in value; the constructors here
     * assign only WALK and MOTOR, and the others come only through setItemType.
     */
    public enum ItemType {
        HEADER(R.layout.item_bus_header), WALK(R.layout.item_bus_walk),
        MOTOR(R.layout.item_bus_motor), END(R.layout.item_bus_end),TRANSIT(R.layout.item_bus_transit);
        public int value;

        ItemType(int value) {
            this.value = value;
        }
    }


    public RouteBusWalkItem getRouteBusWalkItem() {
        return routeBusWalkItem;
    }

    public void setRouteBusWalkItem(RouteBusWalkItem routeBusWalkItem) {
        this.routeBusWalkItem = routeBusWalkItem;
    }

    public List<RouteBusLineItem> getRouteBusLineItems() {
        return routeBusLineItems;
    }

    public void setRouteBusLineItems(List<RouteBusLineItem> routeBusLineItems) {
        this.routeBusLineItems = routeBusLineItems;
    }

    public int getMotorType() {
        return motorType;
    }

    public void setMotorType(int motorType) {
        this.motorType = motorType;
    }

    /**
     * Leaves out motorType, motorTerminus, routeRailwayItem, originName and destinationName, so
     * those do not appear in its output.
     */
    @Override
    public String toString() {
        return "MapBusSchemeEntity{" +
                "itemType=" + itemType +
                ", busStep=" + busStep +
                ", walkDistance=" + walkDistance +
                ", walkDuration=" + walkDuration +
                ", walkOriginName='" + walkOriginName + '\'' +
                ", walkDestinationName='" + walkDestinationName + '\'' +
                ", motorName=" + motorName +
                ", motorOrigination='" + motorOrigination + '\'' +
                ", motorDestination='" + motorDestination + '\'' +
                ", stationCount=" + stationCount +
                ", routeBusWalkItem=" + routeBusWalkItem +
                ", routeBusLineItems=" + routeBusLineItems +
                '}';
    }

    public String getMotorTerminus() {
        return motorTerminus;
    }

    public void setMotorTerminus(String motorTerminus) {
        this.motorTerminus = motorTerminus;
    }

    /**
     * Null until a constructor finds a terminus in a line name, or until setMotorTerminus is
     * called.
     */
    private String motorTerminus;//终点
}
