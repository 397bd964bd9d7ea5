/*
 * Screen contract that receives a taxi order detail entity as the result of a taxi query.
 */
package com.renberia.life.view;

import com.android.baselibrary.base.IBaseView;
import com.renberia.life.entity.OrderTaxiDetailEntity;

public interface OrderTaxiQueryView extends IBaseView {
    /***
     * 打车查询
     * @param orderTaxiQueryEntity
     */
    void showOrderTaxiQuery(OrderTaxiDetailEntity orderTaxiQueryEntity );

}
