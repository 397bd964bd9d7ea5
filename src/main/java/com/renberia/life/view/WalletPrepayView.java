/*
 * Screen contract that receives a wallet prepay entity to display.
 */
package com.renberia.life.view;

import com.android.baselibrary.base.IBaseView;
import com.renberia.life.entity.WalletPrepayEntity;

public interface WalletPrepayView extends IBaseView {
    void showWalletPrepay(WalletPrepayEntity walletPrepayEntity);

}
