/*
 * Extends IBaseView with one callback that passes alarms as strings.
 */
package com.renberia.life.view;

import com.android.baselibrary.base.IBaseView;

import java.util.List;

public interface AlarmExpireView extends IBaseView {
    void showAlarmExpire(List<String> alarms);
}
