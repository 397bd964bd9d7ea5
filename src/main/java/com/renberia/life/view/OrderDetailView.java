package com.renberia.life.view;

import com.android.baselibrary.base.IBaseView;
import com.renberia.life.entity.OrderDetailEntity;

/**
 * 订单详情Api
 */

public interface OrderDetailView extends IBaseView {
    //显示订单详情
    void showOrderDetails(OrderDetailEntity response);
}
