/*
 * Screen contract for wallets: one callback takes an amount entity, the other takes a wallet
 * entity.
 */
package com.renberia.life.view;

import com.android.baselibrary.base.IBaseView;
import com.renberia.life.entity.AmountEntity;
import com.renberia.life.entity.WalletEntity;

public interface WalletAmountView extends IBaseView {
    void showWalletAmounts(AmountEntity walletAmountEntity);
    void showWalletData(WalletEntity walletAmountEntity);

}
