package com.renberia.life.view;

/**
 * 旧名：与 OrderListV2View 相同（presenter 收的是 OrderListV2View）。
 */
public interface IOrderListView extends OrderListV2View {
}
