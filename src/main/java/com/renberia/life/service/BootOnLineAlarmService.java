/*
 * Started at boot, this service reloads the alarm list for a logged-in user and re-schedules open
 * clock alarms. onCreate enters the foreground on Android O and up, then startAlarmTask asks
 * AlarmClockPresenter to load, with this service as its view. The list arrives in
 * showAlarmClockList, which schedules qualifying alarms through AlarmScheduler and reports their
 * ids back through ConfirmPresenter. The other view callbacks do nothing.
 */
package com.renberia.life.service;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.dravavio.comm.util.LogUtil;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.common.User;
import com.renberia.life.entity.matter.AlarmClockEntity;
import com.renberia.life.entity.matter.AlarmUpdateEntity;
import com.renberia.life.manager.AlarmScheduler;
import com.renberia.life.manager.ApiRequestBuilder;
import com.renberia.life.presenter.AlarmClockPresenter;
import com.renberia.life.presenter.ConfirmPresenter;
import com.renberia.life.view.AlarmView;
import com.renberia.life.view.HintView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

/**
 * 开机自启动需要开启的service
 */
public class BootOnLineAlarmService extends Service implements AlarmView, HintView {
    /**
     * Update records for alarms scheduled in the latest list callback; the list is cleared at the
     * start of each non-empty callback and sent as one request.
     */
    private List<AlarmUpdateEntity> alarmUpdates = new ArrayList<>();

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtil.i("onCreate=====BootOnLineAlarmService");
        // Started with startForegroundService after boot, so it must enter the foreground.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            // The channel and notification ids are fixed, so repeated creates reuse the same
            // channel and notification.
            manager.createNotificationChannel(new NotificationChannel("alarm", "闹钟", NotificationManager.IMPORTANCE_MIN));
            startForeground(1, new Notification.Builder(this, "alarm").setSmallIcon(getApplicationInfo().icon).build());
        }
        startAlarmTask();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.i( "onDestroy");
    }

    @SuppressLint("WrongConstant")
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtil.i("onStartCommand");
        return super.onStartCommand(intent, 1, startId);
    }

    /**
     * 开启定时器
     */
    private void startAlarmTask() {
        LogUtil.i("startTimeTask=====BootOnLineAlarmService");
        // Without a logged-in user, nothing is loaded and no alarms are scheduled.
        if (!User.isLogin()) {
            return;
        }
        AlarmClockPresenter alarmClockPresenter = new AlarmClockPresenter(this);
        // Loads with a null request; results come back through showAlarmClockList.
        alarmClockPresenter.load(null);
    }

    @Override
    public void showAlarmClockList(List<AlarmClockEntity> list) {
        // A null or empty list changes nothing and leaves alarmUpdates from an earlier call as it
        // was.
        if (list != null && list.size() > 0) {
            LogUtil.i("showAlarmClockList=====1111111111");
            alarmUpdates.clear();
            Calendar calendar1 = Calendar.getInstance();
            // Calendar.MONTH counts from 0, so +1 makes it 1-based (2 becomes 3 for March). The
            // date is read once, so every entry is compared with the same day.
            int monthValue = calendar1.get(Calendar.MONTH) + 1;
            for (int i = 0; i < list.size(); i++) {
                AlarmUpdateEntity updateEntity = null;
                // Only CLOCK entries in state OPEN go on, each stamped with its id and the current
                // time in milliseconds.
                if ("CLOCK".equals(list.get(i).getType()) && "OPEN".equals(list.get(i).getState())) {
                    updateEntity = new AlarmUpdateEntity();
                    updateEntity.setId(list.get(i).getId());
                    updateEntity.setUpdateTimeStamp(String.valueOf(System.currentTimeMillis()));
                } else {
                    continue;
                }
                // Entries with an orderId are scheduled only when their year, month and day equal
                // today's; entries without one are always scheduled.
                if (!TextUtils.isEmpty(list.get(i).getOrderId())) {
                    LogUtil.i(String.valueOf(calendar1.get(Calendar.YEAR) == list.get(i).getYear()));
                    LogUtil.i(String.valueOf(monthValue == list.get(i).getMonthValue()));
                    LogUtil.i(String.valueOf(calendar1.get(Calendar.DATE) == list.get(i).getDayOfMonth()));
                    if (calendar1.get(Calendar.YEAR) == list.get(i).getYear()
                            && monthValue == list.get(i).getMonthValue()
                            && calendar1.get(Calendar.DATE) == list.get(i).getDayOfMonth()) {
                        alarmUpdates.add(updateEntity);
                        AlarmScheduler.getInstance().scheduleAlarm(this, list.get(i), false);
                    }
                } else {
                    alarmUpdates.add(updateEntity);
                    AlarmScheduler.getInstance().scheduleAlarm(this, list.get(i), false);
                }
            }
            // One confirm request carries every scheduled id, and it is skipped when none
            // qualified.
            if (alarmUpdates.size() > 0) {
                ConfirmPresenter confirmPresenter = new ConfirmPresenter(this);
                JsonHttpParams request = ApiRequestBuilder.buildAlarmIdsParams(alarmUpdates);
                confirmPresenter.load(request);
            }
        }
    }

    /**
     * Left empty; only the list callback drives work in this service.
     */
    @Override
    public void showAlarmClockDelete() {

    }

    @Override
    public void showHint() {

    }

    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public void showAlarmClock(AlarmClockEntity alarmClockEntity) {

    }
}
