package com.renberia.life.view;

/**
 * 旧名：与 TravelerListView 相同（presenter 收的是 TravelerListView）。
 */
public interface ITravelerListView extends TravelerListView {
}
