/*
 * Extends IBaseView with one callback that passes back a BaseEntity response.
 */
package com.renberia.life.view;

import com.android.baselibrary.base.IBaseView;
import com.android.baselibrary.entity.BaseEntity;

public interface BaseResultView extends IBaseView {
    void showBaseResult(BaseEntity response);
}
