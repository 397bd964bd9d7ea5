// Stand-in for the AMap search SDK (com.amap.api.services.route.TaxiItem): a taxi ride in one step.
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

public class TaxiItem {

    private LatLonPoint origin;
    private LatLonPoint destination;
    private String mSname;

    public LatLonPoint getOrigin() {
        return origin;
    }

    public void setOrigin(LatLonPoint origin) {
        this.origin = origin;
    }

    public LatLonPoint getDestination() {
        return destination;
    }

    public void setDestination(LatLonPoint destination) {
        this.destination = destination;
    }

    /** Name of the place the ride starts from. */
    public String getmSname() {
        return mSname;
    }
}
