/*
 * Schedules and cancels one-shot exact alarms that deliver an AlarmClockEntity to
 * AlarmClockBroadcast. It also turns lists of weekday names into the number strings used for
 * scheduling and the label strings used for display. scheduleAlarm first converts the entity's
 * repeat days with toWeekNumbers and stores the result on the entity. It then asks
 * computeTriggerTime for the next matching moment and registers a PendingIntent keyed by the
 * entity's androidId, and cancelAlarm rebuilds that same key to remove the alarm. When asked,
 * scheduleAlarm also sends the entity to the server through AlarmClockPresenter, with this
 * singleton as the view, whose callbacks do nothing.
 */
package com.renberia.life.manager;

import android.annotation.TargetApi;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.android.baselibrary.utils.GsonUtils;
import com.dravavio.comm.util.LogUtil;
import com.renberia.life.entity.matter.AlarmClockEntity;
import com.renberia.life.entity.matter.SortWeek;
import com.renberia.life.presenter.AlarmClockPresenter;
import com.renberia.life.receiver.AlarmClockBroadcast;
import com.renberia.life.view.AlarmView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

public class AlarmScheduler implements AlarmView {
    /**
     * Single shared instance, created lazily by the synchronized getInstance.
     */
    private static AlarmScheduler instance;

    public synchronized static AlarmScheduler getInstance(){
        if(instance == null){
            instance = new AlarmScheduler();
        }
        return instance;
    }

    /**
     * Finds the alarm set by scheduleAlarm because it builds an Intent for the same receiver with
     * the same request code. PendingIntent matching ignores extras, so leaving out the alarm
     * bundle here does not stop the match.
     */
    public static void cancelAlarm(Context context, int androidId) {
        Intent alarmIntent = new Intent(context, AlarmClockBroadcast.class);
        PendingIntent pi = PendingIntent.getBroadcast(context, androidId,
                alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        am.cancel(pi);
        LogUtil.i("AlarmMatterManager------------闹钟取消成功");
    }

    /**
     * Does nothing for a null entity. The weeks string is stored on the entity before
     * computeTriggerTime reads it back and before the entity is parceled, so the receiver gets the
     * same days. FLAG_UPDATE_CURRENT replaces the extras, and AlarmManager replaces an alarm that
     * has an equal PendingIntent, so scheduling the same androidId again overrides the earlier
     * alarm instead of adding a second one. Only one firing is registered; the repeat days only
     * decide which time comes next.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public void scheduleAlarm(Context context, AlarmClockEntity entity, boolean requestServer) {
        if (entity == null) {
            return;
        }
        LogUtil.i("AlarmClockEntity "+ GsonUtils.toJson(entity));
        String weeks = toWeekNumbers(entity.getRepeatType());
        LogUtil.i("AlarmMatterManager------------weeks"+weeks);
        entity.setWeeks(weeks);
        Intent alarmIntent = new Intent(context, AlarmClockBroadcast.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("alarm_clock", entity);
        alarmIntent.putExtra("alarm_clock", bundle);
        PendingIntent pi = PendingIntent.getBroadcast(context, entity.getAndroidId(), alarmIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        long triggerTime = computeTriggerTime(entity.getHour(), entity.getMinute(), entity.getWeeks());
        // From KitKat on, plain set may be deferred and batched by the system, so setExact is
        // needed for an on-time alarm; on older versions set is already exact.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            am.setExact(AlarmManager.RTC_WAKEUP, triggerTime, pi);
        } else {
            am.set(AlarmManager.RTC_WAKEUP, triggerTime, pi);
        }
        // Passing false lets callers reschedule locally without sending an update to the server.
        if (requestServer) {
            new AlarmClockPresenter(this).loadAlarmClock(RequestBodyFactory.buildAlarmClockUpdateParams(entity));
        }
        LogUtil.i("AlarmMatterManager------------闹钟设置成功");
    }

    /**
     * Maps day names to Calendar.DAY_OF_WEEK numbers (Sunday 1 to Saturday 7), each followed by a
     * comma, in list order. Unknown names are skipped and duplicates repeat. Example: [MONDAY,
     * FRIDAY] gives "2,6,". A null or empty list gives the empty string, which computeTriggerTime
     * treats as a one-time alarm.
     */
    static public String toWeekNumbers(List<String> list) {
        String weekString = "";
        if (list != null && list.size() > 0) {
            for (int i=0; i<list.size(); i++) {
                switch (list.get(i)){
                    case "SUNDAY":
                        weekString = weekString + "1,";
                        break;
                    case "MONDAY":
                        weekString = weekString + "2,";
                        break;

                    case "TUESDAY":
                        weekString = weekString + "3,";
                        break;

                    case "WEDNESDAY":
                        weekString = weekString + "4,";
                        break;

                    case "THURSDAY":
                        weekString = weekString + "5,";
                        break;

                    case "FRIDAY":
                        weekString = weekString + "6,";
                        break;

                    case "SATURDAY":
                        weekString = weekString + "7,";
                        break;
                }
            }
        }
        return  weekString;
    }

    /**
     * Builds a display string of Chinese weekday labels joined by single spaces, with no trailing
     * space. Here the numbers run from Monday 1 to Sunday 7, unlike toWeekNumbers, and the list is
     * put in order by Collections.sort using SortWeek's own comparison before joining. Unknown
     * names are skipped, and null or empty input gives the empty string.
     */
    static public String toWeekLabels(List<String> list) {
        String weekString = "";

        List<SortWeek> mSortWeekList = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (int i=0; i<list.size(); i++) {
                switch (list.get(i)){
                    case "MONDAY":
                        mSortWeekList.add(new SortWeek(1, "周一"));
                        break;

                    case "TUESDAY":
                        mSortWeekList.add(new SortWeek(2, "周二"));
                        break;

                    case "WEDNESDAY":
                        mSortWeekList.add(new SortWeek(3, "周三"));
                        break;

                    case "THURSDAY":
                        mSortWeekList.add(new SortWeek(4, "周四"));
                        break;

                    case "FRIDAY":
                        mSortWeekList.add(new SortWeek(5, "周五"));
                        break;

                    case "SATURDAY":
                        mSortWeekList.add(new SortWeek(6, "周六"));
                        break;

                    case "SUNDAY":
                        mSortWeekList.add(new SortWeek(7, "周日"));
                        break;
                }

            }
            Collections.sort(mSortWeekList);

            for (int i=0; i<mSortWeekList.size(); i++) {
                if (i == mSortWeekList.size() - 1) {
                    weekString = weekString + mSortWeekList.get(i).getWeek();
                } else {
                    weekString = weekString + mSortWeekList.get(i).getWeek() + " ";
                }
            }
        }

        return  weekString;
    }

    /**
     * Repeat text of the chat alarm cards: the same labels as toWeekLabels.
     */
    public static String getRepeatText(List<String> list) {
        return toWeekLabels(list);
    }

    /**
     * Returns the next epoch-millisecond time at hour:minute:00.000 in the default time zone. With
     * no weeks the result is today or tomorrow; otherwise it is the earliest upcoming time among
     * the listed weekdays.
     */
    public static long computeTriggerTime(int hour, int minute, String weeks) {
        long currentTime = System.currentTimeMillis();
        long minTriggerTime;
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(currentTime);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long triggerTime = calendar.getTimeInMillis();
        // One-time case: a time equal to or before now moves to tomorrow. Example: 07:30 requested
        // at 09:00 gives tomorrow 07:30.
        if (TextUtils.isEmpty(weeks)) {
            if (triggerTime > currentTime) {
                minTriggerTime = triggerTime;
            } else {
                calendar.add(Calendar.DAY_OF_MONTH, 1);
                triggerTime = calendar.getTimeInMillis();
                minTriggerTime = triggerTime;
            }
        } else {
            // The trailing comma from toWeekNumbers yields no empty item, because String.split
            // drops trailing empty strings.
            String[] weekList = weeks.split(",");
            long _minTriggerTime = 0;
            for (String item : weekList) {
                int day = Integer.parseInt(item);
                // Setting DAY_OF_WEEK moves the date within the calendar's current week and keeps
                // the time of day, so the result can fall before now. Such cases are pushed one
                // week ahead: 604800000 ms, which still fits in an int.
                calendar.set(Calendar.DAY_OF_WEEK, day);
                triggerTime = calendar.getTimeInMillis();
                if (triggerTime <= currentTime) {
                    triggerTime = triggerTime + 7*24*60*60*1000;
                }
                // Zero means no candidate has been seen yet. Example: weeks "2,4," at 08:00,
                // computed on a Wednesday at 10:00 in a week that starts on Sunday. Monday 08:00
                // and Wednesday 08:00 have both passed, so they become next Monday and next
                // Wednesday, and next Monday is returned.
                if (_minTriggerTime == 0) {
                    _minTriggerTime = triggerTime;
                } else {
                    _minTriggerTime = Math.min(triggerTime, _minTriggerTime);
                }
            }
            minTriggerTime = _minTriggerTime;
        }
        return minTriggerTime;
    }

    /**
     * These AlarmView callbacks exist only so this object can act as the presenter's view; server
     * responses are ignored.
     */
    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public void showAlarmClock(AlarmClockEntity alarmClockEntity) {

    }

    @Override
    public void showAlarmClockList(List<AlarmClockEntity> list) {

    }

    @Override
    public void showAlarmClockDelete() {

    }
}
