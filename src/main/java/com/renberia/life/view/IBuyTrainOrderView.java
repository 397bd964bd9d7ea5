package com.renberia.life.view;

/**
 * 旧名：与 BuyTrainOrderView 相同（presenter 收的是 BuyTrainOrderView）。
 */
public interface IBuyTrainOrderView extends BuyTrainOrderView {
}
