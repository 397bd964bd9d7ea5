/*
 * Screen contract for order status reminders; both of its callbacks take an order remind entity.
 */
package com.renberia.life.view;

import com.android.baselibrary.base.IBaseView;
import com.renberia.life.entity.OrderRemindEntity;

/***
 * 订单状态提醒
 *
 */
public interface OrderRemindView  extends IBaseView {
    void showOrderRemind(OrderRemindEntity orderRemindEntity);
    void showOrderSkill(OrderRemindEntity orderTaskDataEntity);
}
