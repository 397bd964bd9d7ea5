package com.renberia.life.view;

import com.android.baselibrary.base.IBaseView;
import com.renberia.life.entity.TrainTimeTableEntity;

/**
 * 火车
 */

public interface TrainTimeTableView extends IBaseView {
    //获取列车时刻表和途径站点列表
    void showTrainTimeTable(TrainTimeTableEntity response);
}
