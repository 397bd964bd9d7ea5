package com.renberia.life.view;

/**
 * 旧名：与 TrainTimeTableView 相同（presenter 收的是 TrainTimeTableView）。
 */
public interface ITrainTimeTableView extends TrainTimeTableView {
}
