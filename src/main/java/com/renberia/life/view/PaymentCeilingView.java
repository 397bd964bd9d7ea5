/*
 * Screen contract that receives payment ceilings as a list of strings.
 */
package com.renberia.life.view;

import com.android.baselibrary.base.IBaseView;

import java.util.List;

public interface PaymentCeilingView extends IBaseView {
    void showPaymentCeilings(List<String> paymentCeilings);

}
