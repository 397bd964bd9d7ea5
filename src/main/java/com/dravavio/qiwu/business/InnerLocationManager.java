/*
 * Wraps the AMap location client behind ILocationManager. init builds the client in high-accuracy
 * mode with a repeating interval, startLocation and stopLocation drive it, and onDestroy releases
 * it. Each successful fix is copied into a new MapInfoEntity, stored as the latest location and
 * forwarded to the registered OnLocationListener; failed fixes are only logged. init must run
 * before startLocation, because start and stop both return -1 while no client exists.
 */
package com.dravavio.qiwu.business;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.dravavio.comm.Global;
import com.dravavio.comm.util.LogUtil;
import com.dravavio.qiwu.SdkConfig;
import com.dravavio.qiwu.bean.skillbean.MapInfoEntity;
import com.dravavio.qiwu.module.nav.ILocationManager;

public class InnerLocationManager implements ILocationManager {

    private static final String TAG = InnerLocationManager.class.getSimpleName();

    private boolean isDebug = SdkConfig.debugEnabled;

    /**
     * 10 * 1000 = 10000, which init hands to setInterval, so a change here affects only clients
     * created by a later init call.
     */
    private long interval = 10 * 1000;

    private ILocationManager.OnLocationListener mOnLocationListener;

    private AMapLocationClient mAMapLocationClient;
    private AMapLocationClientOption mAMapLocationClientOption;
    /**
     * Holds the latest location. It is null until the first successful fix or a setLocationInfo
     * call, and each later fix replaces it with a fresh object.
     */
    private MapInfoEntity mMapInfoEntity;

    private AMapLocationListener mAMapLocationListener = new AMapLocationListener() {

        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            // Null callbacks are ignored. A non-zero error code keeps the previous mMapInfoEntity
            // and skips the listener.
            if (amapLocation != null) {
                if (amapLocation.getErrorCode() == 0) {
                    mMapInfoEntity = initData(amapLocation);
                    if (isDebug) {
                        LogUtil.i(TAG, "mapInfoEntity:" + mMapInfoEntity.toString());
                    }
                    // Fixes that arrive before setLocationListener is called are still stored and
                    // readable through getLocationInfo, but they are not forwarded.
                    if (mOnLocationListener != null) {
                        mOnLocationListener.onSucceed(mMapInfoEntity);
                    }
                } else {
                    String errMsg = "定位失败," + amapLocation.getErrorCode() + ": " +
                            amapLocation.getErrorInfo();
                    LogUtil.e(TAG, errMsg);
                }
            }
        }
    };

    private MapInfoEntity initData(AMapLocation amapLocation) {
        MapInfoEntity mapInfoEntity = new MapInfoEntity();
        mapInfoEntity.longitude = amapLocation.getLongitude();
        mapInfoEntity.latitude = amapLocation.getLatitude();
        mapInfoEntity.locationType = amapLocation.getLocationType();
        mapInfoEntity.accuracy = amapLocation.getAccuracy();
        mapInfoEntity.adCode = amapLocation.getAdCode();
        mapInfoEntity.address = amapLocation.getAddress();
        mapInfoEntity.country = amapLocation.getCountry();
        mapInfoEntity.countryCode = amapLocation.getAdCode();
        mapInfoEntity.provinceCode = amapLocation.getAdCode();
        mapInfoEntity.province = amapLocation.getProvince();
        mapInfoEntity.cityCode = amapLocation.getCityCode();
        mapInfoEntity.city = amapLocation.getCity();
        mapInfoEntity.district = amapLocation.getDistrict();
        mapInfoEntity.street = amapLocation.getStreet();
        mapInfoEntity.streetNum = amapLocation.getStreetNum();
        mapInfoEntity.aoiName = amapLocation.getAoiName();
        mapInfoEntity.buildingId = amapLocation.getBuildingId();
        mapInfoEntity.floor = amapLocation.getFloor();
        return mapInfoEntity;
    }

    @Override
    public MapInfoEntity getLocationInfo() {
        return this.mMapInfoEntity;
    }

    @Override
    public void init() {
        try {
            mAMapLocationClient = new AMapLocationClient(Global.getContext());
        } catch (Exception e) {
            // The client is refused before privacy consent; startLocation then returns -1.
            e.printStackTrace();
            return;
        }
        //初始化定位参数
        mAMapLocationClientOption = new AMapLocationClientOption();
        mAMapLocationClientOption.setInterval(interval);
        //设置定位监听
        mAMapLocationClient.setLocationListener(mAMapLocationListener);
        //设置定位模式为高精度模式
        mAMapLocationClientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位参数
        mAMapLocationClient.setLocationOption(mAMapLocationClientOption);
        LogUtil.i(TAG, "Location init");
    }

    @Override
    public void onDestroy() {
        //销毁定位客户端
        if (mAMapLocationClient != null) {
            // After this, startLocation and stopLocation return -1 until init runs again. The
            // listener and the last location are kept.
            mAMapLocationClient.onDestroy();
            mAMapLocationClient = null;
            mAMapLocationClientOption = null;
        }
    }

    @Override
    public void setLocationInfo(MapInfoEntity mapInfoEntity) {
        this.mMapInfoEntity = mapInfoEntity;
    }

    @Override
    public void setLocationListener(OnLocationListener onLocationListener) {
        this.mOnLocationListener = onLocationListener;
    }

    @Override
    public int startLocation() {
        LogUtil.i(TAG, "Location startLocation:" + mAMapLocationClient);
        // Returns -1 both when no client exists and when the client already reports started, so a
        // repeated call while running does not restart it. A return of 0 means only that
        // startLocation was issued, not that a fix has arrived.
        if (null != mAMapLocationClient && (!mAMapLocationClient.isStarted())) {
            mAMapLocationClient.startLocation();
        } else {
            return -1;
        }
        return 0;
    }

    @Override
    public int stopLocation() {
        // Unlike startLocation, this does not check isStarted, so stopping an idle client still
        // returns 0.
        if (null != mAMapLocationClient) {
            mAMapLocationClient.stopLocation();
        } else {
            return -1;
        }
        return 0;
    }

}
