/*
 * Wraps one AMap location client so screens can request one-off or periodic positions through a
 * MapInfoCallback. getInstance lazily builds the singleton, its client and its option object,
 * reporting privacy consent to the SDK before creating the client. startLocation configures and
 * starts updates, and onLocationChanged turns each successful result into a MapInfoEntity for the
 * current callback. stopLocation halts updates and drops the callback.
 */
package com.renberia.life.manager;

import android.util.Log;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.renberia.life.R;
import com.renberia.life.common.ProjectApplication;
import com.renberia.life.entity.MapInfoEntity;
import com.renberia.life.listener.MapInfoCallback;

public class LocationHelper implements AMapLocationListener {
    private static LocationHelper instance;
    private AMapLocationClient locationClient;
    private AMapLocationClientOption locationOption;
    private MapInfoCallback listener;

    /**
     * If creating the client throws, the error is only printed, locationClient stays null and the
     * next getInstance call tries again.
     */
    public static LocationHelper getInstance() {
        if (instance == null) {
            instance = new LocationHelper();
        }
        if (instance.locationClient == null) {
            try {
                AMapLocationClient.updatePrivacyShow(ProjectApplication.getInstance(), true, true);
                AMapLocationClient.updatePrivacyAgree(ProjectApplication.getInstance(), true);
                instance.locationClient = new AMapLocationClient(ProjectApplication.getInstance());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (instance.locationOption == null) {
            instance.locationOption = new AMapLocationClientOption();
        }
        return instance;
    }


    /**
     * @param isOnceLocation 是否只定位一次
     * @param interval       定位的间隔时间（毫秒），只有 isOnceLocation 为false时才有效
     */
    public void startLocation(boolean isOnceLocation, int interval, MapInfoCallback callback) {

        this.isOnceLocation = isOnceLocation;
        // Only one callback is held; a later call replaces the earlier one.
        listener = callback;
        //设置只定位一次,默认为false
        locationOption.setOnceLocation(isOnceLocation);
        locationOption.setInterval(interval);
        // This helper receives the SDK results and forwards them to the stored callback.
        locationClient.setLocationListener(this);
        // 设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位参数
        locationClient.setLocationOption(locationOption);
        // 启动定位
        locationClient.startLocation();
    }

    /**
     * Stops the updates startLocation began and drops the callback, so a closed screen's callback is
     * neither called nor kept.
     */
    public void stopLocation() {
        if (locationClient != null) {
            locationClient.stopLocation();
        }
        listener = null;
    }

    public void startLocationDefault(boolean isOnceLocation, MapInfoCallback callback) {
        // Uses a 10-second interval (1000 * 10 ms).
        startLocation(isOnceLocation, 1000 * 10, callback);
    }

    private static boolean isOnceLocation = false;

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        //可在其中解析amapLocation获取相应内容。
        if (aMapLocation != null) {
            // Error code 0 means success: the location is converted to a MapInfoEntity and passed
            // on if a callback is still registered.
            if (aMapLocation.getErrorCode() == 0) {
                //解析定位结果
                if (listener != null) {
                    MapInfoEntity info = new MapInfoEntity().initData(aMapLocation);
                    listener.onMapInfo(info);
                }

            } else {
                // On failure the callback's onStart is invoked, then a toast is shown and the
                // error code and message are logged; the toast appears even when no callback is
                // registered.
                if (listener != null) {
                    listener.onStart();
                }
                Toast.makeText(ProjectApplication.getInstance(), R.string.location_failed, Toast.LENGTH_SHORT).show();
                //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息，详见错误码表。
                Log.d("Map", "定位失败," + aMapLocation.getErrorCode() + ": " + aMapLocation.getErrorInfo());
            }
        }
    }


}
