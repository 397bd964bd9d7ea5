package com.renberia.life.view;

import com.android.baselibrary.base.IBaseView;
import com.renberia.life.entity.OrderTaxiDetailEntity;

/**
 * 网约车订单详情Api
 */

public interface TaxiOrderDetailView extends IBaseView {
    //显示详细订单
    void showTaxiOrderDetails(OrderTaxiDetailEntity response);
}
