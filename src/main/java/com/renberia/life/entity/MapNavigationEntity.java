/*
 * Holds one navigation request: origin and destination names and coordinate strings,
 * routing-strategy and avoidance settings, a trip type, and three lists of navigation-SDK points
 * for start, via and end positions. An instance is filled either from the current row of a
 * database Cursor or through the no-argument constructor followed by setters. The Cursor path sets
 * only the thirteen string columns. The mid, tripType and point lists must therefore be set
 * afterwards by whoever needs them. Being Serializable, the object is written out together with
 * whatever lists it references.
 */
package com.renberia.life.entity;

import android.database.Cursor;

import com.amap.api.navi.model.NaviLatLng;

import java.io.Serializable;
import java.util.List;

public class MapNavigationEntity implements Serializable{

    /**
     * Kept fixed so instances serialized earlier still deserialize after compatible field changes;
     * altering it makes previously serialized forms unreadable.
     */
    private static final long serialVersionUID = 5955236088448604880L;
    /**
     * Codes for tripType. Nothing here checks that tripType holds one of them, and a freshly built
     * instance holds 0, which matches none of the four.
     */
    public static final int TRIP_TYPE_DRIVE = 1;
    public static final int TRIP_TYPE_BUS = 2;
    public static final int TRIP_TYPE_RIDE = 3;
    public static final int TRIP_TYPE_WALK = 4;
	/**
	 * Filled from the avoid_road column, whose name differs from the field's, so a rename on
	 * either side must keep the mapping in the Cursor constructor in step.
	 */
	private String avoidroad;
	private String bus_strategy;
	private String destination_gps;
	private String destination_name;
	private String direction_type;
	private String driving_strategy;
	private String number;
	private String open_navigation;
	private String origin_gps;
	private String origin_name;
	private String programme;
	private String province;
	private String truck_strategy;
	
	private String mid;
	private int tripType;
	
	/**
	 * The setters store the caller's list reference as is, so later changes to that list show
	 * through the getters, and a list never set reads as null.
	 */
	private List<NaviLatLng> startPoints;
    private List<NaviLatLng> wayPoints;
    private List<NaviLatLng> endPoints;
	
	public String getAvoidroad() {
		return avoidroad;
	}
	public String getBus_strategy() {
		return bus_strategy;
	}
	public String getDestination_gps() {
		return destination_gps;
	}

	public String getDestination_name() {
		return destination_name;
	}

	public String getDirection_type() {
		return direction_type;
	}

	public String getDriving_strategy() {
		return driving_strategy;
	}

	public List<NaviLatLng> getEndPoints() {
        return endPoints;
    }
	
	public String getMid() {
        return mid;
    }
	public String getNumber() {
		return number;
	}
	public String getOpen_navigation() {
		return open_navigation;
	}
	public String getOrigin_gps() {
		return origin_gps;
	}
	public String getOrigin_name() {
		return origin_name;
	}
	public String getProgramme() {
		return programme;
	}
	public String getProvince() {
		return province;
	}
	public List<NaviLatLng> getStartPoints() {
        return startPoints;
    }
	public int getTripType() {
        return tripType;
    }
	public String getTruck_strategy() {
		return truck_strategy;
	}
	public List<NaviLatLng> getWayPoints() {
        return wayPoints;
    }
	public void setAvoidroad(String avoidroad) {
		this.avoidroad = avoidroad;
	}
	public void setBus_strategy(String bus_strategy) {
		this.bus_strategy = bus_strategy;
	}
	public void setDestination_gps(String destination_gps) {
		this.destination_gps = destination_gps;
	}
	public void setDestination_name(String destination_name) {
		this.destination_name = destination_name;
	}
	public void setDirection_type(String direction_type) {
		this.direction_type = direction_type;
	}
	public void setDriving_strategy(String driving_strategy) {
		this.driving_strategy = driving_strategy;
	}

	public void setEndPoints(List<NaviLatLng> endPoints) {
        this.endPoints = endPoints;
    }

	public void setMid(String mid) {
        this.mid = mid;
    }

	public void setNumber(String number) {
		this.number = number;
	}

	public void setOpen_navigation(String open_navigation) {
		this.open_navigation = open_navigation;
	}

	public void setOrigin_gps(String origin_gps) {
		this.origin_gps = origin_gps;
	}

	public void setOrigin_name(String origin_name) {
		this.origin_name = origin_name;
	}

	public void setProgramme(String programme) {
		this.programme = programme;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public void setStartPoints(List<NaviLatLng> startPoints) {
        this.startPoints = startPoints;
    }
	
	public void setTripType(int tripType) {
        this.tripType = tripType;
    }

	public void setTruck_strategy(String truck_strategy) {
		this.truck_strategy = truck_strategy;
	}
	
	public void setWayPoints(List<NaviLatLng> wayPoints) {
        this.wayPoints = wayPoints;
    }

    /**
     * Reads the row the cursor currently points at, so the cursor must already be moved onto a
     * valid row. It must also contain each of the thirteen named columns, because getColumnIndex
     * returns -1 for an absent one. Every column is read with getString, whatever its stored type.
     */
    public MapNavigationEntity(Cursor c) {
        avoidroad = c.getString(c.getColumnIndex("avoid_road"));
        bus_strategy = c.getString(c.getColumnIndex("bus_strategy"));
        destination_gps = c.getString(c.getColumnIndex("destination_gps"));
        destination_name = c.getString(c.getColumnIndex("destination_name"));
        direction_type = c.getString(c.getColumnIndex("direction_type"));
        driving_strategy = c.getString(c.getColumnIndex("driving_strategy"));
        number = c.getString(c.getColumnIndex("number"));
        open_navigation = c.getString(c.getColumnIndex("open_navigation"));
        origin_gps = c.getString(c.getColumnIndex("origin_gps"));
        origin_name = c.getString(c.getColumnIndex("origin_name"));
        programme = c.getString(c.getColumnIndex("programme"));
        province = c.getString(c.getColumnIndex("province"));
        truck_strategy = c.getString(c.getColumnIndex("truck_strategy"));
    }
    
    /**
     * Leaves every string and list null and tripType at 0 until the setters run.
     */
    public MapNavigationEntity() {
        super();
    }
	
	
	
}
