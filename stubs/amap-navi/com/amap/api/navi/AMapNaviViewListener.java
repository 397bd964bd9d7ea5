// Stand-in for the AMap navigation SDK (com.amap.api.navi.AMapNaviViewListener): the navigation view events the app listens to.
package com.amap.api.navi;

public interface AMapNaviViewListener {

    void onNaviTurnClick();

    void onNextRoadClick();

    void onScanViewButtonClick();

    void onLockMap(boolean isLock);

    void onNaviViewLoaded();

    void onMapTypeChanged(int type);

    void onNaviSetting();

    void onNaviCancel();

    boolean onNaviBackClick();

    void onNaviMapMode(int mode);

    void onNaviViewShowMode(int showMode);
}
