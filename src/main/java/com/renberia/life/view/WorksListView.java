/*
 * Extends IBaseView with one callback delivering WorksEntity lists, without the mIsLoadMore flag
 * WorksSearchView carries.
 */
package com.renberia.life.view;

import com.android.baselibrary.base.IBaseView;
import com.renberia.life.entity.novels.WorksEntity;

import java.util.List;

/**
 * 小说作品列表Api
 */

public interface WorksListView extends IBaseView {
    void showWorksList(List<WorksEntity> response);
}
