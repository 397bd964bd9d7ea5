package com.renberia.life.view;

import com.android.baselibrary.base.IBaseView;
import com.renberia.life.entity.driving.DriverPriceResponse;

/**
 * 司机价格预估API
 */

public interface DriverPriceView extends IBaseView {
    //司机价格
    void showDriverPrice(int position,DriverPriceResponse response);
}
