/*
 * Geographic helpers. They convert between the map library's LatLng and the search service's
 * LatLonPoint, compute great-circle distance in metres, check whether a location provider is
 * enabled, and map a distance to a map zoom level. The methods do not depend on each other and
 * share only the Earth radius constant.
 */
package com.renberia.life.util;

import android.content.Context;
import android.location.LocationManager;
import android.util.Log;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.android.baselibrary.common.AppConfig;

public class GeoUtils {
    /**
     * Earth radius in kilometres; calculateDistance multiplies by 1000 to get metres.
     */
    private static final double EARTH_RADIUS = 6371.393;

    public static LatLng toLatLng(LatLonPoint latLonPoint){
        return new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
    }

    public static LatLonPoint toLatLonPoint(LatLng latLng){
        return new LatLonPoint(latLng.latitude, latLng.longitude);
    }

    private static double toRadians(double d) {
        return d * Math.PI / 180;
    }

    /**
     * 计算两个经纬度之间距离
     *
     * @param latitude1  纬度1
     * @param longitude1 经度1
     * @param latitude2  纬度2
     * @param longitude2 经度2
     * @return 距离
     */
    public static double calculateDistance(double latitude1, double longitude1, double latitude2, double longitude2) {
        // 经纬度（角度）转弧度。弧度用作参数，以调用Math.cos和Math.sin
        double radiansLongitude1 = toRadians(longitude1);
        double radiansLatitude1 = toRadians(latitude1);
        double radiansLongitude2 = toRadians(longitude2);
        double radiansLatitude2 = toRadians(latitude2);

        // Haversine公式
        double difference_Longitude = radiansLongitude1 - radiansLongitude2;
        double difference_Latitude = radiansLatitude1 - radiansLatitude2;
        // distance is the central angle between the two points in radians, before scaling by the
        // radius.
        double distance = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(difference_Latitude / 2), 2)
                + Math.cos(radiansLatitude1) * Math.cos(radiansLatitude2) * Math.pow(Math.sin(difference_Longitude / 2), 2)));

        // 乘以地球的半径，返回距离，单位米
        return Math.round(distance * EARTH_RADIUS * 1000);
    }

    public static final boolean isLocationEnabled(){
        // Takes the context from AppConfig, so callers pass none. Returns true when either the GPS
        // or the network provider is enabled.
        LocationManager locationManager = (LocationManager) AppConfig.getContext().getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if(gps||network){
            return true;
        }
        return false;
    }

    public static int getScaleLevel(double scale){
        Log.d("距离：",""+scale);
        int temp[] = {25,50,100,200,500,1000,2000,5000,10000,20000,30000,50000,100000,200000,500000,1000000};
        // Finds the first threshold above scale at index i and returns 19 - (i - 1), or 19 when i
        // is 0. Example: 150 is first below 200 at i = 3, giving 17. Values under 50 give 19, and
        // 1000000 or more matches nothing and gives 3.
        for(int i=0;i<16;i++){
            if(scale < temp[i]){
                if(i>0){
                    return (int) (19f - (i-1));
                }else{
                    return (int) 19f;
                }
            }
        }
        return 3;
    }
}
