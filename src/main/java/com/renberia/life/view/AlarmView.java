package com.renberia.life.view;

import com.android.baselibrary.base.IBaseView;
import com.renberia.life.entity.matter.AlarmClockEntity;

import java.util.List;

/**
 * 闹钟Api
 */

public interface AlarmView extends IBaseView {
    //闹钟列表展示
    void showAlarmClockList(List<AlarmClockEntity> response);

    //闹钟新增
    void showAlarmClock(AlarmClockEntity response);

    //闹钟删除
    void showAlarmClockDelete();
}
