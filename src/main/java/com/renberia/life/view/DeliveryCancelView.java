package com.renberia.life.view;

import com.android.baselibrary.base.IBaseView;

/**
 * 外卖订单取消API
 */

public interface DeliveryCancelView extends IBaseView {
    //取消订单
    void showDeliveryCancel(String response);
}
