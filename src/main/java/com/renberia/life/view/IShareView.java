package com.renberia.life.view;

/**
 * 旧名：与 ShareContentView 相同（presenter 收的是 ShareContentView）。
 */
public interface IShareView extends ShareContentView {
}
