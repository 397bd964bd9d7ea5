package com.renberia.life.view;

/**
 * 旧名：与 ShareView 相同（presenter 收的是 ShareView）。
 */
public interface IShareLinkView extends ShareView {
}
