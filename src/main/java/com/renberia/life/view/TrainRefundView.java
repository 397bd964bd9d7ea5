package com.renberia.life.view;

import com.android.baselibrary.base.IBaseView;
import com.renberia.life.entity.TrainRefundDetailEntity;

/**
 *火车退款详情Api
 */

public interface TrainRefundView extends IBaseView {
    //火车退款详情展示
    void showTrainRefundDetails(TrainRefundDetailEntity response);
}
