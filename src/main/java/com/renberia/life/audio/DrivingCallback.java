/*
 * Delivers an AMap driving route result, an integer error code, or a driving order's detail, each
 * through its own method.
 */
package com.renberia.life.audio;

import com.amap.api.services.route.DriveRouteResult;
import com.renberia.life.entity.driving.DrivingOrderDetailEntity;

public interface DrivingCallback {
    void onRouteResult(DriveRouteResult driveRouteResult);

    void onErrorCode(int errorCode);

    void onOrderDetail(DrivingOrderDetailEntity drivingOrderDetail);
}
