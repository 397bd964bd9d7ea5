package com.renberia.life.view;

/**
 * 旧名：与 TipsView 相同（presenter 收的是 TipsView）。
 */
public interface IMessageCenterView extends TipsView {
}
