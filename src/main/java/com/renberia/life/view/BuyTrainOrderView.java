/*
 * Extends IBaseView with one callback that delivers a BuyOrderTrainEntity response to
 * implementers.
 */
package com.renberia.life.view;

import com.android.baselibrary.base.IBaseView;
import com.renberia.life.entity.BuyOrderTrainEntity;

public interface BuyTrainOrderView extends IBaseView {
    void showBuyOrderTrain(BuyOrderTrainEntity response);
}
