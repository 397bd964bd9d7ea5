/*
 * Extends IBaseView with two callbacks: one receives NewsCategoryEntity lists, the other carries
 * no data at all.
 */
package com.renberia.life.view;

import com.android.baselibrary.base.IBaseView;
import com.renberia.life.entity.NewsCategoryEntity;

import java.util.List;

/**
 * 获取推荐新闻分类Api
 */

public interface CategoryView extends IBaseView {
    void showCategoryData(List<NewsCategoryEntity> response);

    //修改推荐分类回调
    void updateCallback();
}
