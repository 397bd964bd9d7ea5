/*
 * Extends IBaseView with one callback that delivers a BuyOrderAirEntity response to implementers.
 */
package com.renberia.life.view;

import com.android.baselibrary.base.IBaseView;
import com.renberia.life.entity.BuyOrderAirEntity;

public interface BuyFlightOrderView extends IBaseView {
    void showBuyOrderFlight(BuyOrderAirEntity response);
}
