/*
 * Static helpers copy latitude and longitude from search-result LatLonPoint values into map LatLng
 * and navigation NaviLatLng values.
 */
package com.renberia.life.map.route;

import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public class CoordinateConverter {

    /**
     * Returns a new list of the same length and order; a null input list throws on iteration.
     */
    public static ArrayList<LatLng> toLatLngList(List<LatLonPoint> list){
        ArrayList<LatLng> ll= new ArrayList<>();
        for (LatLonPoint latLonPoint : list) {
            ll.add(toLatLng(latLonPoint));
        }
        return ll;
    }
    public static LatLng toLatLng(LatLonPoint latLonPoint){
        return new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
    }
    public static NaviLatLng toNaviLatLng(LatLonPoint latLonPoint){
        return new NaviLatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
    }

}
