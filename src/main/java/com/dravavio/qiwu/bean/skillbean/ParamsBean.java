/*
 * Carries a flat set of string parameters read from JSON. Each @SerializedName gives the
 * snake_case key that Gson binds to the camelCase field. Gson fills the fields directly, so the
 * accessors only serve code that reads or builds an instance by hand, and a key absent from the
 * JSON leaves its field null.
 */
package com.dravavio.qiwu.bean.skillbean;

import com.google.gson.annotations.SerializedName;

public class ParamsBean {

    @SerializedName("departure_arr")
    private String departureArr;
    @SerializedName("departure_cabin")
    private String departureCabin;
    @SerializedName("departure_dpt")
    private String departureDpt;
    /**
     * Kept as a String like every other field here, so a caller that needs a number or a date must
     * parse this and departureDate itself.
     */
    @SerializedName("departure_price")
    private String departurePrice;
    @SerializedName("departure_date")
    private String departureDate;
    /**
     * The JSON key keeps a capital N in flightNum while the Java name uses Flightnum, so a rename
     * must leave the annotation value as it is or the flight number stops binding.
     */
    @SerializedName("departure_flightNum")
    private String departureFlightnum;
    @SerializedName("channel")
    private String channel;

    public String getChannel() {
        return channel;
    }

    public String getDepartureArr() {
        return departureArr;
    }

    public String getDepartureCabin() {
        return departureCabin;
    }

    public String getDepartureDate() {
        return departureDate;
    }

    public String getDepartureDpt() {
        return departureDpt;
    }

    public String getDepartureFlightnum() {
        return departureFlightnum;
    }

    public String getDeparturePrice() {
        return departurePrice;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setDepartureArr(String departureArr) {
        this.departureArr = departureArr;
    }

    public void setDepartureCabin(String departureCabin) {
        this.departureCabin = departureCabin;
    }

    public void setDepartureDate(String departureDate) {
        this.departureDate = departureDate;
    }

    public void setDepartureDpt(String departureDpt) {
        this.departureDpt = departureDpt;
    }

    public void setDepartureFlightnum(String departureFlightnum) {
        this.departureFlightnum = departureFlightnum;
    }

    public void setDeparturePrice(String departurePrice) {
        this.departurePrice = departurePrice;
    }
}
