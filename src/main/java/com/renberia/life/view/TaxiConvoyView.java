package com.renberia.life.view;

import com.android.baselibrary.base.IBaseView;
import com.renberia.life.entity.ConvoyEntity;
import com.renberia.life.entity.TaxiShareEntity;

/**
 * 网约车护送Api
 */

public interface TaxiConvoyView extends IBaseView {
    //护送结果展示
    void showTaxiConvoy(ConvoyEntity response);

    //网约车乘客分享
    void showTaxiShare(TaxiShareEntity response);
}
