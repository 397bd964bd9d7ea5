package com.renberia.life.view;

import com.android.baselibrary.base.IBaseView;
import com.renberia.life.entity.DivisionEntity;

import java.util.List;

/**
 * 获取省市区划信息Api
 */

public interface DivisionView extends IBaseView {
    //省市区详情显示
    void showDivisionData(List<DivisionEntity> response);
}
