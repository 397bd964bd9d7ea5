/*
 * Extends IBaseView with one callback pairing each WorksEntity list with an mIsLoadMore flag.
 */
package com.renberia.life.view;

import com.android.baselibrary.base.IBaseView;
import com.renberia.life.entity.novels.WorksEntity;

import java.util.List;

/**
 * 小说作品搜索Api
 */

public interface WorksSearchView extends IBaseView {
    void showWorksSearch(List<WorksEntity> response, boolean mIsLoadMore);
}
