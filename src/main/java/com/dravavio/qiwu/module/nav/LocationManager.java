package com.dravavio.qiwu.module.nav;

import com.dravavio.qiwu.base.Module;
import com.dravavio.qiwu.bean.skillbean.MapInfoEntity;
import com.dravavio.qiwu.business.InnerLocationManager;

/**
 * 定位模块，由 {@link InnerLocationManager}（高德定位）完成定位
 */
public class LocationManager extends Module implements ILocationManager {

    private final ILocationManager mLocationManager = new InnerLocationManager();

    private static class InstanceHolder {
        private static final LocationManager INSTANCE = new LocationManager();
    }

    public static LocationManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private LocationManager() {
    }

    @Override
    public void init() {
        mLocationManager.init();
    }

    @Override
    public int startLocation() {
        return mLocationManager.startLocation();
    }

    @Override
    public int stopLocation() {
        return mLocationManager.stopLocation();
    }

    @Override
    public void onDestroy() {
        mLocationManager.onDestroy();
    }

    @Override
    public MapInfoEntity getLocationInfo() {
        return mLocationManager.getLocationInfo();
    }

    @Override
    public void setLocationInfo(MapInfoEntity mapInfoEntity) {
        mLocationManager.setLocationInfo(mapInfoEntity);
    }

    @Override
    public void setLocationListener(OnLocationListener onLocationListener) {
        mLocationManager.setLocationListener(onLocationListener);
    }
}
