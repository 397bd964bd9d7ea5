/*
 * Extends IBaseView with one callback that hands implementers a RefreshErrandEntity response.
 */
package com.renberia.life.view;

import com.android.baselibrary.base.IBaseView;
import com.renberia.life.entity.RefreshErrandEntity;

public interface ErrandRefreshView extends IBaseView {
    void showRefreshErrand(RefreshErrandEntity response);
}
