package com.renberia.life.view;

import com.android.baselibrary.base.IBaseView;
import com.renberia.life.entity.AdvertisingEntity;

/**
 * 广告弹窗模块Api
 */

public interface StartAdView extends IBaseView {
    //启动
    void showAdvertising(AdvertisingEntity.StartPageADBean response);
}
