package com.renberia.life.view;

/**
 * 旧名：与 ContactView 相同（presenter 收的是 ContactView）。
 */
public interface IContactView extends ContactView {
}
