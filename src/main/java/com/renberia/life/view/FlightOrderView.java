/*
 * Screen contract that receives a list of flight order entities plus a loadmore flag for paged
 * loading.
 */
package com.renberia.life.view;

import com.android.baselibrary.base.IBaseView;
import com.renberia.life.entity.MiFlightOrderEntity;

import java.util.List;

public interface FlightOrderView extends IBaseView {
    /***
     * 机票订单列表
     * @param orderEntityList
     * @param loadmore
     */
    void showFlightOrders(List<MiFlightOrderEntity> orderEntityList,boolean loadmore);


}
