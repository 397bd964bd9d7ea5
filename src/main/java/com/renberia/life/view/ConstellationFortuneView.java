/*
 * Screen contract that receives a single constellation fortune report entity to display.
 */
package com.renberia.life.view;

import com.android.baselibrary.base.IBaseView;
import com.renberia.life.entity.ConstellationFortuneReportEntity;

public interface ConstellationFortuneView extends IBaseView {
    void showConstellationFortuneReport(ConstellationFortuneReportEntity constellationTodayEntity);

}
