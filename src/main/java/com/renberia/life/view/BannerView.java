package com.renberia.life.view;

import com.android.baselibrary.base.IBaseView;
import com.renberia.life.entity.BannerEntity;

import java.util.List;

/**
 * 所有Banner详情类
 */

public interface BannerView extends IBaseView {
    //Banner详情显示
    void showBanner(List<BannerEntity> response);
}
