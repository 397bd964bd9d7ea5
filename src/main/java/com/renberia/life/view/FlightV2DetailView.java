package com.renberia.life.view;

import com.android.baselibrary.base.IBaseView;
import com.renberia.life.entity.OrderDetailFlightV2Entity;

import java.util.List;

/**
 * 订单详情Api
 */

public interface FlightV2DetailView extends IBaseView {
    //显示订单详情
    void orderFlightV2Details(List<OrderDetailFlightV2Entity> response, String orderId);
}
