package com.renberia.life.view;

/**
 * 旧名：与 OrderDetailView 相同（presenter 收的是 OrderDetailView）。
 */
public interface IOrderDetailView extends OrderDetailView {
}
