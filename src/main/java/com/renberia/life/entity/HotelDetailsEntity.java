/*
 * An InstructEntity subtype that wraps a HotelEntity in data and adds its own landmark, payload,
 * stay dates, distance and district strings. Its dates and district are separate from the fields
 * with the same names inside data. Nothing here copies one set into the other, so a caller must
 * set both wherever both are read.
 */
package com.renberia.life.entity;

import java.io.Serializable;

public class HotelDetailsEntity extends InstructEntity implements Serializable{

    /**
     * A fixed stream version keeps serialized instances readable after compatible changes such as
     * added fields; a computed default would change and break them.
     */
    private static final long  serialVersionUID = -1892270892859331380L;

    private String around_landmark;
    private HotelEntity data;

    public String getAround_landmark() {
        return around_landmark;
    }

    public HotelEntity getData() {
        return data;
    }

    public void setAround_landmark(String around_landmark) {
        this.around_landmark = around_landmark;
    }

    public void setData(HotelEntity data) {
        this.data = data;
    }


    private String payload;
    private String arrival_date;
    private String departure_date;
    private String distance;
    private String district;


    public String getArrival_date() {
        return arrival_date;
    }

    public String getDeparture_date() {
        return departure_date;
    }

    public String getDistance() {
        return distance;
    }

    public String getDistrict() {
        return district;
    }

    public String getPayload() {
        return payload;
    }

    public void setArrival_date(String arrival_date) {
        this.arrival_date = arrival_date;
    }

    public void setDeparture_date(String departure_date) {
        this.departure_date = departure_date;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }
}
