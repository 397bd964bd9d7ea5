package com.renberia.life.view;

import com.android.baselibrary.base.IBaseView;
import com.renberia.life.entity.OrderEntity;

import java.util.List;

/**
 * 订单列表Api
 */

public interface OrderListV2View extends IBaseView {
    //显示订单list
    void showOrderEntities(List<OrderEntity> response, boolean mIsLoadMore, String mType);
}
