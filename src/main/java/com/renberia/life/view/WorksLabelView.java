/*
 * Extends IBaseView with one callback that hands implementers a list of WorksLabelEntity items.
 */
package com.renberia.life.view;

import com.android.baselibrary.base.IBaseView;
import com.renberia.life.entity.novels.WorksLabelEntity;

import java.util.List;

/**
 * 小说作品标签Api
 */

public interface WorksLabelView extends IBaseView {
    void showWorksLabels(List<WorksLabelEntity> response);
}
