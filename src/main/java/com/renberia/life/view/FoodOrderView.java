/*
 * Extends IBaseView with four callbacks; details and cancel both deliver FoodOrderDetailsEntity,
 * while delete carries no data.
 */
package com.renberia.life.view;

import com.android.baselibrary.base.IBaseView;
import com.renberia.life.entity.food.FoodOrderDetailsEntity;

/**
 * 外卖订单展示Api
 */

public interface FoodOrderView extends IBaseView {
    /**
     * Reports the bought order by its string id only, not as an entity.
     */
    void showBuyFoodOrder(String orderId);
    //订单详情Api
    void showOrderDetails(FoodOrderDetailsEntity foodOrderDetailsEntity);
    //订单取消Api
    void showCancelOrder(FoodOrderDetailsEntity response);
    //订单删除Api
    void showDeleteOrder();

}
