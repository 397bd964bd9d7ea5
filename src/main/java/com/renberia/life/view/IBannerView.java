package com.renberia.life.view;

/**
 * 旧名：与 BannerView2 相同（presenter 收的是 BannerView2）。
 */
public interface IBannerView extends BannerView2 {
}
