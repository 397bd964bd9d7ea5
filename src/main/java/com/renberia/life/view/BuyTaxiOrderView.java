package com.renberia.life.view;

import com.android.baselibrary.base.IBaseView;
import com.renberia.life.entity.OrderTaxiDetailEntity;

/**
 * 网约车购票Api
 */

public interface BuyTaxiOrderView extends IBaseView {
    //显示创建订单
    void showBuyOrderTaxi(OrderTaxiDetailEntity response, int mMode);
}
