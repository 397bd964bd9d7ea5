package com.renberia.life.view;

/**
 * 旧名：与 WalletAmountView 相同（presenter 收的是 WalletAmountView）。
 */
public interface IWalletView extends WalletAmountView {
}
