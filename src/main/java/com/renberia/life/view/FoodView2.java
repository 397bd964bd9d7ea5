package com.renberia.life.view;

import com.android.baselibrary.base.IBaseView;
import com.renberia.life.entity.food.FoodBasicInfoEntity;
import com.renberia.life.entity.food.FoodSkuEntity;

/**
 * 外卖订单抓取Api
 */

public interface FoodView2 extends IBaseView {
    //设置SKU并且查询
    void showFoodSku(FoodSkuEntity response);
    //显示修改外卖SKU输出
    void showFoodSkuUpdate(FoodSkuEntity response);
    //显示外卖订单基础输入
    void showFoodBasicInfo(FoodBasicInfoEntity response);
}
