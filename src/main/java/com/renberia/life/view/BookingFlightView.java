package com.renberia.life.view;

import com.android.baselibrary.base.IBaseView;
import com.renberia.life.entity.BookingFlightTicketEntity;

/**
 * 机票订单创建Api
 */

public interface BookingFlightView extends IBaseView {
    //机票订单创建
    void showBookingFlightData(BookingFlightTicketEntity response);
}
