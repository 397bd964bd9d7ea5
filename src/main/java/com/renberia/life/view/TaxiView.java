package com.renberia.life.view;

import com.android.baselibrary.base.IBaseView;
import com.renberia.life.entity.TaxiEntity;

/**
 * 网约车相同API
 */

public interface TaxiView extends IBaseView {
    //网约车地址查询
    void showTaxiEntity(TaxiEntity response, int mLeastFee, String mSeatType);
}
