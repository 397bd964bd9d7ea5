/*
 * Screen contract that receives a cinema confirmation's order number and page position.
 */
package com.renberia.life.view;

import com.android.baselibrary.base.IBaseView;

public interface CinemaConfirmView extends IBaseView {
    void showConfirmCinema(String orderNo, int positionPage);

}
