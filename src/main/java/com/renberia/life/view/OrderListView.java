package com.renberia.life.view;

import com.android.baselibrary.base.IBaseView;
import com.renberia.life.entity.OrderLabelEntity;

import java.util.List;

/**
 * 退款打标列表Api
 */

public interface OrderListView extends IBaseView {
    //订单标签展示
    void showOrderList(List<OrderLabelEntity> response);
}
