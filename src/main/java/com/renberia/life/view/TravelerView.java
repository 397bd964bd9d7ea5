package com.renberia.life.view;

import com.android.baselibrary.base.IBaseView;
import com.renberia.life.entity.TravelerEntity;

/**
 * 保存新增,编辑,状态变更常用乘机人Api
 */

public interface TravelerView extends IBaseView {
    //查询常用乘机人列表
    void showTravelerData(TravelerEntity response);

    //删除
    void deleteTravelerData();
}
