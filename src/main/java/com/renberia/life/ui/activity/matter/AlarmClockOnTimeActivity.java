/*
 * Full-screen ringing screen for a fired alarm, shown even over the lock screen. It reads the
 * alarm and its snooze count from the "alarm_clock" bundle, and only for a logged-in user plays a
 * looping sound after saving the music volume so stopAlarm can restore it. Sliding to dismiss
 * either stops at once or, for an alarm tied to an order, waits for OrderRemindPresenter to answer
 * through showOrderSkill. The nap button reschedules the same alarm ten minutes later through
 * AlarmClockBroadcast. onDestroy also calls stopAlarm, so the sound stops on every exit.
 */
package com.renberia.life.ui.activity.matter;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.databinding.DataBindingUtil;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.android.baselibrary.entity.EventBusEntity;
import com.android.baselibrary.utils.GsonUtils;
import com.dravavio.comm.util.LogUtil;
import com.renberia.life.R;
import com.renberia.life.binding.AlarmClockOnTimeBinding;
import com.renberia.life.common.User;
import com.renberia.life.entity.InstructEntity;
import com.renberia.life.entity.OrderRemindEntity;
import com.renberia.life.entity.matter.AlarmClockEntity;
import com.renberia.life.manager.ApiRequestBuilder;
import com.renberia.life.manager.ReminderPlayer;
import com.renberia.life.presenter.OrderRemindPresenter;
import com.renberia.life.receiver.AlarmClockBroadcast;
import com.renberia.life.ui.view.MySlidingView;
import com.renberia.life.util.DateTimeUtil;
import com.renberia.life.view.AlarmView;
import com.renberia.life.view.OrderRemindView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * 闹钟响铃界面
 */
public class AlarmClockOnTimeActivity extends AppCompatActivity implements AlarmView, OrderRemindView {

    private AlarmClockOnTimeBinding binding;
    /**
     * Music-stream volume read in startAlarm before the sound starts; stopAlarm writes it back.
     */
    private int originalVolume;
    private AudioManager audioManager;
    private AlarmClockEntity alarmClock;
    private OrderRemindEntity orderRemind;
    /**
     * Snoozes taken so far for this alarm; it arrives in the launching bundle and is sent on in
     * the snooze broadcast's bundle, so the count grows across rings.
     */
    private int napRanTimes;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // 锁屏时也能显示并解除锁屏
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_alarm_clock_on_time);
        // Both values come from the "alarm_clock" bundle extra, which must exist; the alarm inside
        // it may be null, which hides the nap button and makes a slide just close the screen.
        alarmClock = getIntent().getBundleExtra("alarm_clock").getParcelable("alarm_clock");
        napRanTimes = getIntent().getBundleExtra("alarm_clock").getInt("nap_ran_times", 0);
        initView();
        initListener();
        startAlarm();
    }

    private void startAlarm() {
        if (User.isLogin()) {
            // Only here is audioManager set, so for a logged-out user stopAlarm skips the volume
            // restore through its null check.
            audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
            originalVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            ReminderPlayer.getInstance(this).play(R.raw.music_new_warn, true, true);
        }
    }

    private void stopAlarm() {
        // stopAll runs even when nothing was started, so stopAlarm can run on every exit path;
        // onDestroy calls it again after the buttons already have.
        ReminderPlayer.getInstance(this).stopAll();
        if (audioManager != null) {
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, originalVolume, 0);
        }
    }

    public void initListener() {
        binding.slidingView.setOnAlphaChangeListener(new MySlidingView.SlideListener() {
            @Override
            public void onSlideReset(float p) {
            }

            @Override
            public void onSlideComplete() {
                LogUtil.i("闹钟响的实体类" + GsonUtils.toJson(alarmClock));
                // For an alarm tied to an order, the screen stays until OrderRemindPresenter
                // answers through showOrderSkill, which then stops the sound and closes; any other
                // alarm stops and closes at once.
                if (alarmClock != null && !TextUtils.isEmpty(alarmClock.getOrderId())) {
                    new OrderRemindPresenter(AlarmClockOnTimeActivity.this).loadOrderSkill(ApiRequestBuilder.buildOrderGpsParams(alarmClock.getOrderId()));
                } else {
                    stopAlarm();
                    finish();
                }
            }

            @Override
            public void onSlideMove(float p) {
            }
        });
        binding.napButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (alarmClock == null) {
                    return;
                }
                // Incremented before it goes into the bundle, so the ring after this snooze sees
                // the new count; the first snooze sends 1.
                napRanTimes += 1;
                LogUtil.i("已执行小睡次数：" + napRanTimes);
                Intent intent = new Intent(AlarmClockOnTimeActivity.this, AlarmClockBroadcast.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("alarm_clock", alarmClock);
                bundle.putInt("nap_ran_times", napRanTimes);
                intent.putExtra("alarm_clock", bundle);
                // The request code is the negated androidId, so every snooze of one alarm maps to
                // the same PendingIntent and FLAG_UPDATE_CURRENT replaces its extras with the
                // latest count.
                PendingIntent pendingIntent = PendingIntent.getBroadcast(AlarmClockOnTimeActivity.this, (alarmClock.getAndroidId()) * -1, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                AlarmManager am = (AlarmManager) getSystemService(ALARM_SERVICE);
                // 小睡：十分钟后再次提醒
                long mTriggerTime = (System.currentTimeMillis() + 10 * 60 * 1000);
                // From KitKat on, set() may be deferred and batched by the system, so setExact
                // keeps the snooze at 10 × 60 × 1000 = 600000 ms from now.
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    am.setExact(AlarmManager.RTC_WAKEUP, mTriggerTime, pendingIntent);
                } else {
                    am.set(AlarmManager.RTC_WAKEUP, mTriggerTime, pendingIntent);
                }
                stopAlarm();
                finish();
            }
        });
    }

    public void initView() {
        SimpleDateFormat format = new SimpleDateFormat("HH:mm", Locale.getDefault());
        binding.timeText.setText(format.format(new Date()));
        // The weekday label is derived from today's date formatted as "yyyy-MM-dd" and is shown
        // after the "M月d日" date with two spaces between them.
        String day = DateTimeUtil.formatWeekdayStar(DateTimeUtil.formatMillis(System.currentTimeMillis(), "yyyy-MM-dd"));
        String date = DateTimeUtil.formatMillis(System.currentTimeMillis(), "M月d日");
        binding.dateText.setText(date + "  " + day);
        // Snoozing needs the alarm to rebuild the broadcast, so the nap button is hidden without
        // one.
        if (alarmClock == null) {
            binding.napButton.setVisibility(View.GONE);
        }
        if (alarmClock != null) {
            binding.remindContentText.setText(alarmClock.getRemindContent());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopAlarm();
    }

    @Override
    public void showAlarmClock(AlarmClockEntity result) {
        // Posts the event that asks the alarm list to refresh.
        EventBus.getDefault().post(new EventBusEntity("刷新闹钟列表"));
    }

    @Override
    public void showAlarmClockList(List<AlarmClockEntity> alarmClockEntityList) {
    }

    @Override
    public void showAlarmClockDelete() {
    }

    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public void showOrderSkill(OrderRemindEntity orderRemindEntity) {
        if (orderRemindEntity != null && orderRemindEntity.getRecommendations() != null && orderRemindEntity.getRecommendations().size() > 0) {
            InstructEntity instructEntity = new InstructEntity();
            instructEntity.setVerbal(orderRemindEntity.getRecommendations().get(0).getRecommendQuery());
            instructEntity.setMessage(orderRemindEntity.getRecommendations().get(0).getActivationQuery());
        }
        // Whatever the response holds, including null or an empty recommendation list, the sound
        // stops and the screen closes here.
        stopAlarm();
        finish();
    }

    @Override
    public void showOrderRemind(OrderRemindEntity orderRemindEntity) {
    }
}
