package com.renberia.life.view;

/**
 * 旧名：与 UserInfoView 相同（presenter 收的是 UserInfoView）。
 */
public interface IUserInfoView extends UserInfoView {
}
