/*
 * Screen contract that receives cinema seat information together with the page position it belongs
 * to.
 */
package com.renberia.life.view;

import com.android.baselibrary.base.IBaseView;
import com.renberia.life.entity.movies.SeatInfoEntity;

public interface CinemaSeatView extends IBaseView {
    /***
     * 座位列表
     * @param seatInfoEntity
     */
    void showCinemaSeat(SeatInfoEntity seatInfoEntity, int positionPage);

}
