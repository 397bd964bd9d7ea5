/*
 * Extends IBaseView with a single callback that delivers a list of
 * AdvertisingEntity.MainPageADBean items.
 */
package com.renberia.life.view;

import com.android.baselibrary.base.IBaseView;
import com.renberia.life.entity.AdvertisingEntity;

import java.util.List;

public interface AdvertisingMainView extends IBaseView {
    void showAdvertisingMainView(List<AdvertisingEntity.MainPageADBean> mainPageADBeans);
}
