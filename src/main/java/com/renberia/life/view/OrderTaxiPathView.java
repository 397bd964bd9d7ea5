/*
 * Screen contract that receives a taxi route as a list of strings.
 */
package com.renberia.life.view;

import com.android.baselibrary.base.IBaseView;

import java.util.List;

public interface OrderTaxiPathView extends IBaseView {
    /***
     * 打车路线
     * @param orderTaxiPathEntity
     */
    void showOrderTaxiPath(List<String> orderTaxiPathEntity );

}
