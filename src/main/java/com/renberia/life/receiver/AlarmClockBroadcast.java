/*
 * Handles a fired alarm. It reads the AlarmClockEntity from the intent's "alarm_clock" bundle,
 * then either re-arms it through AlarmScheduler or, when its repeat list is empty, marks it CLOSE
 * and sends an update through AlarmClockPresenter. After that it opens AlarmClockOnTimeActivity.
 * The static Const.sLastStartTime and Const.sStrikerLevel carry state between broadcasts, so a
 * second plain ring that arrives within three seconds is dropped.
 */
package com.renberia.life.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;

import com.android.baselibrary.utils.GsonUtils;
import com.dravavio.comm.util.LogUtil;
import com.renberia.life.common.Const;
import com.renberia.life.entity.matter.AlarmClockEntity;
import com.renberia.life.manager.AlarmScheduler;
import com.renberia.life.manager.ApiRequestBuilder;
import com.renberia.life.presenter.AlarmClockPresenter;
import com.renberia.life.view.AlarmView;
import com.renberia.life.ui.activity.matter.AlarmClockOnTimeActivity;

import java.util.List;

public class AlarmClockBroadcast extends BroadcastReceiver implements AlarmView {

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle alarmClockBundle = intent.getBundleExtra("alarm_clock");
        AlarmClockEntity mAlarmClock = alarmClockBundle.getParcelable("alarm_clock");
        LogUtil.i("mAlarmClock" + GsonUtils.toJson(mAlarmClock));

        if (mAlarmClock != null) {
            // 一次性（无重复选项）关闭闹铃
            if (mAlarmClock.getRepeatType() == null || mAlarmClock.getRepeatType().size() > 0) {
                // A null repeat list is treated like a repeating alarm and is rescheduled.
                AlarmScheduler.getInstance().scheduleAlarm(context, mAlarmClock, true);
            } else {
                mAlarmClock.setState("CLOSE");
                AlarmClockPresenter presenter = new AlarmClockPresenter(this);
                // The update result comes back to this receiver's AlarmView methods, which ignore
                // it.
                presenter.loadAlarmClock(ApiRequestBuilder.buildAlarmClockUpdateParams(mAlarmClock));
            }
        }

        int napRanTimes = intent.getBundleExtra("alarm_clock").getInt("nap_ran_times", 0);
        LogUtil.i("AlarmClockBroadcast 小睡次数" + napRanTimes);

        // 对short time 内启用闹铃进行限制设置
        long currentTime = SystemClock.elapsedRealtime();
        if (Const.sLastStartTime == 0) {
            Const.sLastStartTime = currentTime;
        } else {
            // The window is measured from the last accepted ring, and dropped rings do not move
            // it. A first ring at 10000 ms is stored. One at 12000 ms with no nap and level 1
            // returns early. One at 14000 ms is 4000 ms later, so it is shown and becomes the new
            // start.
            if (currentTime - Const.sLastStartTime <= 3000) {
                LogUtil.i("进入3秒以内再次响铃 小睡次数：" + napRanTimes);
                if ((napRanTimes == 0 && Const.sStrikerLevel == 1)) {
                    return;
                }
            } else {
                Const.sLastStartTime = currentTime;
            }
        }

        Intent clockIntent = new Intent(context, AlarmClockOnTimeActivity.class);
        if (napRanTimes == 0) {
            // Level 2 marks a snooze ring, so a nap-0 ring right after one is not suppressed by
            // the check above.
            Const.sStrikerLevel = 1;
        } else {
            Const.sStrikerLevel = 2;
            clockIntent.putExtra("nap_ran_times", napRanTimes);
        }
        Bundle bundle = new Bundle();
        bundle.putParcelable("alarm_clock", mAlarmClock);
        bundle.putInt("nap_ran_times", napRanTimes);
        clockIntent.putExtra("alarm_clock", bundle);
        clockIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(clockIntent);
    }

    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public void showAlarmClockList(List<AlarmClockEntity> alarmClockEntities) {

    }

    @Override
    public void showAlarmClock(AlarmClockEntity alarmClock) {

    }

    @Override
    public void showAlarmClockDelete() {

    }
}
