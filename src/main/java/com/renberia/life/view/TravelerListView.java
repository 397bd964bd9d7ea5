package com.renberia.life.view;

import com.android.baselibrary.base.IBaseView;
import com.renberia.life.entity.TravelerListEntity;

/**
 * 保存新增,编辑,状态变更常用乘机人
 */

public interface TravelerListView extends IBaseView {
    //查询常用乘机人列表
    void showTravelerListData(TravelerListEntity response);
}
