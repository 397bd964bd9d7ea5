/*
 * Describes a route for a map: an origin and a destination, each as a text location plus an
 * AddressGps coordinate pair, and a source string. The object and its nested coordinate class are
 * both serializable, so the whole route can be passed as one unit.
 */
package com.renberia.life.entity;

import java.io.Serializable;

public class SendMapEntity implements Serializable{

    private String originLocation;
    private String destinationLocation;
    /**
     * Stays null until set, so readers must check it before reading lat or lng.
     */
    private AddressGps originGPS;
    private String source;
    private AddressGps destinationGPS;

    public String getOriginLocation() {
        return originLocation;
    }

    public String getDestinationLocation() {
        return destinationLocation;
    }

    public AddressGps getOriginGPS() {
        return originGPS;
    }

    public String getSource() {
        return source;
    }

    public AddressGps getDestinationGPS() {
        return destinationGPS;
    }

    public void setOriginLocation(String originLocation) {
        this.originLocation = originLocation;
    }

    public void setDestinationLocation(String destinationLocation) {
        this.destinationLocation = destinationLocation;
    }

    public void setOriginGPS(AddressGps originGPS) {
        this.originGPS = originGPS;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setDestinationGPS(AddressGps destinationGPS) {
        this.destinationGPS = destinationGPS;
    }

    /**
     * Static nested, so it can be built without a route object. Latitude and longitude are strings
     * and must be parsed before use in any math.
     */
    public static class AddressGps implements Serializable{

        private String lat;
        private String lng;

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }
    }
}
