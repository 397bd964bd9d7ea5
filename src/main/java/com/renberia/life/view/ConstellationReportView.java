/*
 * Screen contract that receives a single constellation report entity to display.
 */
package com.renberia.life.view;

import com.android.baselibrary.base.IBaseView;
import com.renberia.life.entity.ConstellationReportEntity;

public interface ConstellationReportView extends IBaseView {
    void showConstellationReport(ConstellationReportEntity constellationTodayEntity);

}
