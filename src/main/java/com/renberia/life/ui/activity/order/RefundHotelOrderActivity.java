/*
 * Shows the hotel cancel-reservation screen with only its title and layout. initData, displayView
 * and initView are empty, so no booking data is read or shown.
 */
package com.renberia.life.ui.activity.order;

import com.android.baselibrary.base.NavigationActivity;
import com.renberia.life.R;
import com.renberia.life.binding.HotelDetailBindingBase;

public class RefundHotelOrderActivity extends NavigationActivity<HotelDetailBindingBase> {

    @Override
    public void init() {
        setTitle(R.string.cancel_reserve);
    }

    @Override
    public void initData() {

    }

    @Override
    public void displayView(HotelDetailBindingBase hotelDetailBindingBase) {

    }

    @Override
    public void initView(HotelDetailBindingBase hotelDetailBindingBase) {

    }

    @Override
    public int initLayout() {
        return R.layout.activity_refund_hotel_order;
    }
}
