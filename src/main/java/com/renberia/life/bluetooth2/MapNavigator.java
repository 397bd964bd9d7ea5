/*
 * Builds a navigation request from a start point, an end point and a stored destination name, and
 * posts it on the default EventBus as an EventBusEntity with type 7. The class is a lazily created
 * singleton, so the destination name set through setDestinationName stays in place for every later
 * request. navigateFromCurrent takes its start point from ChatGeoRequest's cached location.
 * startNavigation drops calls that arrive too soon after the last accepted one.
 */
package com.renberia.life.bluetooth2;

import com.android.baselibrary.entity.EventBusEntity;
import com.renberia.life.api2.ChatGeoRequest;
import com.renberia.life.entity.MapDirectionEntity;
import com.renberia.life.entity.MapInfoEntity;

public class MapNavigator {
    /**
     * Never cleared here, so a name set once is attached to every later request until it is
     * replaced.
     */
    private String destinationName;

    private static MapNavigator instance;

    private long lastNavigateTime;

    public static MapNavigator getInstance() {
        if (instance == null) {
            instance = new MapNavigator();
        }
        return instance;
    }

    public void setDestinationName(String destinationName) {
        this.destinationName = destinationName;
    }

    public void navigateFromCurrent(double endLatitude, double endLongitude) {
        MapInfoEntity mapInfo = ChatGeoRequest.getCachedLocation();
        // With no cached location, nothing is posted and no error is reported.
        if (mapInfo != null) {
            startNavigation(mapInfo.getLatitude(), mapInfo.getLongitude(), endLatitude, endLongitude);
        }
    }

    public void startNavigation(double startLatitude, double startLongitude, double endLatitude, double endLongitude) {
        // Calls within 1000 ms of the last accepted call are dropped without updating the
        // timestamp: accepted at t=1000, a call at t=1500 is ignored, one at t=2100 goes through.
        if (System.currentTimeMillis() - lastNavigateTime < 1000) {
            return;
        }
        lastNavigateTime = System.currentTimeMillis();
        MapDirectionEntity entity = new MapDirectionEntity();
        // Both GPS strings put longitude first, then latitude, joined by a comma.
        entity.setOrigin_gps(startLongitude + "," + startLatitude);
        entity.setDestination_gps(endLongitude + "," + endLatitude);
        entity.setDestination_name(destinationName);
        org.greenrobot.eventbus.EventBus.getDefault().post(new EventBusEntity().setData(entity).setType(7));
    }
}
