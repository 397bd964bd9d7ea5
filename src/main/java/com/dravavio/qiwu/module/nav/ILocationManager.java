package com.dravavio.qiwu.module.nav;

import com.dravavio.qiwu.bean.skillbean.MapInfoEntity;

/**
 * 定位服务（模块 6）
 */
public interface ILocationManager {

    void init();

    /**
     * @return 0 开始定位，-1 未初始化或已在定位
     */
    int startLocation();

    /**
     * @return 0 已停止，-1 未初始化
     */
    int stopLocation();

    void onDestroy();

    /**
     * @return 最近一次定位结果，尚未定位成功为 null
     */
    MapInfoEntity getLocationInfo();

    void setLocationInfo(MapInfoEntity mapInfoEntity);

    void setLocationListener(OnLocationListener onLocationListener);

    /**
     * 定位成功回调
     */
    interface OnLocationListener {
        void onSucceed(MapInfoEntity mapInfoEntity);
    }
}
