package com.renberia.life.view;

import com.android.baselibrary.base.IBaseView;
import com.renberia.life.entity.OrderDetailEntity;
import com.renberia.life.entity.RefundReasonEntity;

import java.util.List;

/**
 * 退款详情相关接口Api
 */

public interface OrderActionView extends IBaseView {
    //退款列表展示
    void showOrderGetRefund(List<RefundReasonEntity> response);

    //订单退款展示
    void showOrderRefund(OrderDetailEntity response);

    //订单取消展示
    void showOrderCancel(OrderDetailEntity response);

    //订单删除展示
    void showOrderDelete(OrderDetailEntity response);
}
