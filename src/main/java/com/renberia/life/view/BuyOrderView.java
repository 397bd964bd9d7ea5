/*
 * Extends IBaseView with one callback that reports an order only by its string id.
 */
package com.renberia.life.view;

import com.android.baselibrary.base.IBaseView;

public interface BuyOrderView extends IBaseView {
    void showBuyOrder(String orderId);
}
