/*
 * Extends IBaseView with one callback that receives a list of HelpStillEntity items.
 */
package com.renberia.life.view;

import com.android.baselibrary.base.IBaseView;
import com.renberia.life.entity.HelpStillEntity;

import java.util.List;

public interface HelpView extends IBaseView {
    //常见问题list展示
    void showHelpList(List<HelpStillEntity> response);
}
