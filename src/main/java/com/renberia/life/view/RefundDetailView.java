/*
 * Screen contract that receives a flight refund detail entity through orderRefundDetail for
 * display.
 */
package com.renberia.life.view;

import com.android.baselibrary.base.IBaseView;
import com.renberia.life.entity.RefundDetailFlightEntity;

public interface RefundDetailView extends IBaseView {
    /***
     * 退票详情
     * @param refundDetailEntity
     */
    void orderRefundDetail(RefundDetailFlightEntity refundDetailEntity);

}
