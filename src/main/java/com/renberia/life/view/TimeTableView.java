/*
 * Extends IBaseView with one callback delivering a list of MovieEntity.TimeTableBean, the nested
 * time-table type.
 */
package com.renberia.life.view;

import com.android.baselibrary.base.IBaseView;
import com.renberia.life.entity.movies.MovieEntity;

import java.util.List;

/**
 * 电影-电影-公共事件-片场时刻表Api
 */

public interface TimeTableView extends IBaseView {
    void showTimeTable(List<MovieEntity.TimeTableBean> response);
}
