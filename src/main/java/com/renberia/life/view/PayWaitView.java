/*
 * Screen contract that receives a pay-wait entity to display.
 */
package com.renberia.life.view;

import com.android.baselibrary.base.IBaseView;
import com.renberia.life.entity.PayWaitEntity;

public interface PayWaitView extends IBaseView {
    void showPayWait(PayWaitEntity payWaitEntity);

}
