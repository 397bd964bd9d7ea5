/*
 * Extends IBaseView with one callback carrying a BuyOrderHotelEntity along with a separate payType
 * string.
 */
package com.renberia.life.view;

import com.android.baselibrary.base.IBaseView;
import com.renberia.life.entity.BuyOrderHotelEntity;

public interface BuyHotelOrderView extends IBaseView {
    void showBuyOrderHotel(BuyOrderHotelEntity response, String payType);
}
