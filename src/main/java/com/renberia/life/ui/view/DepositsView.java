/*
 * View callbacks, extending IBaseView, that receive a deposits string and a DepositsEntity.
 */
package com.renberia.life.ui.view;

import com.android.baselibrary.base.IBaseView;
import com.renberia.life.entity.DepositsEntity;

public interface DepositsView extends IBaseView{
    void showDeposits(String deposits);
    void showDepositsOrderId(DepositsEntity entity);
}
