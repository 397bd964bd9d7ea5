/*
 * Screen contract for taxi polling: it receives polled order detail entities and has a no-argument
 * polling-cancel callback.
 */
package com.renberia.life.view;

import com.android.baselibrary.base.IBaseView;
import com.renberia.life.entity.OrderTaxiDetailEntity;

public interface TaxiPollingView extends IBaseView {
    /***
     * 打车轮询
     * @param taxiPollingEntity
     */
    void showPollingTaxiOrderDetails(OrderTaxiDetailEntity taxiPollingEntity );
    void showPollingCancel();

}
