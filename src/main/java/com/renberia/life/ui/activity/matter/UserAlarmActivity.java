/*
 * Shows the user's alarm clocks, keeping only entries of type CLOCK, and lets the user open one
 * for editing, add new ones up to ten, switch one on or off, or delete several in an edit mode.
 * The title text doubles as the mode flag: while it reads save_matter the screen is in edit mode,
 * and every click handler checks it. Presenters answer through the AlarmView and AlarmExpireView
 * callbacks. showAlarmClockList refills the list, showAlarmClock re-arms the system alarm after an
 * update, and showAlarmClockDelete cancels the system alarms of the deleted entries. The three
 * selection fields are cleared when edit mode starts or is cancelled, and are read when a delete
 * succeeds.
 */
package com.renberia.life.ui.activity.matter;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.android.baselibrary.R;
import com.android.baselibrary.base.BaseActivity;
import com.android.baselibrary.entity.EventBusEntity;
import com.android.baselibrary.utils.GsonUtils;
import com.android.baselibrary.utils.ToastUtils;
import com.dravavio.comm.util.LogUtil;
import com.renberia.life.alarm.adapter.AlarmClockAdapter;
import com.renberia.life.binding.FragmentHomeBinding;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.entity.matter.AlarmClockEntity;
import com.renberia.life.manager.AlarmScheduler;
import com.renberia.life.manager.ApiRequestBuilder;
import com.renberia.life.presenter.AlarmClockPresenter;
import com.renberia.life.presenter.AlarmPresenter;
import com.renberia.life.util.DisplayUtils;
import com.renberia.life.view.AlarmExpireView;
import com.renberia.life.view.AlarmView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class UserAlarmActivity extends BaseActivity<FragmentHomeBinding> implements AlarmView, AlarmExpireView {

    /**
     * One request code serves both adding and editing; onActivityResult reloads the list for it.
     */
    public static final int MODIFY_CODE = 101;

    private AlarmClockAdapter alarmAdapter;

    private List<AlarmClockEntity> alarmList = new ArrayList<>();
    /**
     * Server ids of the alarms tapped in edit mode, each followed by a comma, so taps on ids 7 and
     * 9 give "7,9,". The string is passed as-is to buildIdQueryParams.
     */
    private String selectedIds            = ""              ;
    /**
     * Android alarm ids of the same selections, used to cancel the system alarms once the server
     * confirms the deletion.
     */
    private List<Integer>          selectedPositions      = new ArrayList<>();
    /**
     * Entities of the same selections, removed from alarmList by removeAll after a successful
     * delete.
     */
    private List<AlarmClockEntity> selectedAlarms         = new ArrayList<>();
    private int                    mode                                      ;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_alarm);

        initView();
        initData();

        mode = getIntent().getIntExtra("mode", 0);
        // When the showAlarmExpire callback arrives, it requests the alarm list.
        new AlarmPresenter(this).load(ApiRequestBuilder.buildCurrentUserParams());
    }

    private void initView() {
        getViewBind().subtitle.setText(DisplayUtils.getString2(R.string.mine_alarm));
        getViewBind().avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In edit mode the back icon shows a close image and cancels: the selection is
                // discarded, normal mode is restored and the list is redrawn. Outside edit mode it
                // closes the screen.
                if (DisplayUtils.getString2(R.string.save_matter).equals(getViewBind().title.getText().toString().trim())) {
                    selectedIds = "";
                    selectedPositions.clear();
                    selectedAlarms.clear();
                    alarmAdapter.setEditMode(false);
                    getViewBind().background.setVisibility(View.VISIBLE);
                    getViewBind().avatar.setImageResource(R.mipmap.ic_back);
                    getViewBind().title.setText(DisplayUtils.getString2(R.string.edit));
                    alarmAdapter.setData(alarmList);
                } else {
                    finish();
                }
            }
        });

        getViewBind().title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In normal mode this enters edit mode with an empty selection and hides the add
                // button. In edit mode it leaves edit mode and sends a delete for the collected
                // ids.
                if (DisplayUtils.getString2(R.string.edit).equals(getViewBind().title.getText().toString().trim())) {
                    alarmAdapter.setEditMode(true);
                    getViewBind().background.setVisibility(View.GONE);
                    getViewBind().avatar.setImageResource(R.mipmap.icon_close_black);
                    getViewBind().title.setText(DisplayUtils.getString2(R.string.save_matter));
                    selectedIds = "";
                    selectedPositions.clear();
                    selectedAlarms.clear();
                } else {
                    alarmAdapter.setEditMode(false);
                    getViewBind().background.setVisibility(View.VISIBLE);
                    getViewBind().avatar.setImageResource(R.mipmap.ic_back);
                    getViewBind().title.setText(DisplayUtils.getString2(R.string.edit));
                    // With nothing tapped, edit mode ends without a request or a loading dialog.
                    if (TextUtils.isEmpty(selectedIds)) {
                        return;
                    }
                    // The dialog is hidden again in showAlarmClockDelete.
                    showLoadingDialog();
                    new AlarmClockPresenter(UserAlarmActivity.this).deleteAlarmClock(ApiRequestBuilder.buildIdQueryParams(selectedIds));
                }
            }
        });

        alarmAdapter = new AlarmClockAdapter(this);
        getViewBind().list.setLayoutManager(new LinearLayoutManager(this));
        getViewBind().list.setAdapter(alarmAdapter);
        alarmAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ViewDataBinding viewBind, Object data, int position, View view) {
                // Taps in edit mode are ignored here, so they only select and never open the
                // editor.
                if (DisplayUtils.getString2(R.string.save_matter).equals(getViewBind().title.getText().toString().trim())) {
                    return;
                }
                AlarmClockEntity alarmClock = (AlarmClockEntity) data;
                // The clicked entity goes to the editor under "data". Its return is handled by
                // onActivityResult.
                launchActivity(SettingAlarmActivity.class, new IntentExpand() {
                    @Override
                    public void extraValue(Intent intent) {
                        intent.putExtra("data", alarmClock);
                    }
                }, MODIFY_CODE);
            }
        });
        alarmAdapter.setListener(new AlarmClockAdapter.OnAlarmActionListener() {
            @Override
            public void onAlarmSwitch(AlarmClockEntity clock) {
                // The dialog is closed in showAlarmClock.
                showLoadingDialog();
                // The next trigger time for the clock's hour and minute is worked out, and its
                // year, month and day are copied into the clock, so the server stores the date the
                // alarm will next fire.
                long startTime = AlarmScheduler.getInstance().computeTriggerTime(clock.getHour(), clock.getMinute(), "");
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(startTime);
                clock.setYear(calendar.get(Calendar.YEAR));
                clock.setDayOfMonth(calendar.get(Calendar.DAY_OF_MONTH));
                //--- 在Calendar中月份从0开始计数的, 而DateTime中月份从1开始计数
                clock.setMonthValue(calendar.get(Calendar.MONTH) + 1);
                // The update's response arrives in showAlarmClock, which re-arms the system alarm.
                new AlarmClockPresenter(UserAlarmActivity.this).loadAlarmClock(ApiRequestBuilder.buildAlarmClockUpdateParams(clock));
            }

            @Override
            public void onAlarmClick(AlarmClockEntity clock) {
                // Each callback appends one id and one comma.
                selectedIds += (clock.getId() + ",");
                selectedPositions.add(clock.getAndroidId());
                selectedAlarms.add(clock);
            }
        });
        getViewBind().background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ten entries is the cap: with 10 already listed, a toast is shown and the editor
                // is not opened.
                if (alarmList.size() >= 10) {
                    ToastUtils.show("最多可设置10个闹钟");
                    return;
                }
                // No "data" extra is passed, so the editor starts empty for a new alarm.
                launchActivity(SettingAlarmActivity.class, MODIFY_CODE);
            }
        });
    }

    private void initData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so leaving the editor by back also reloads the list.
        if (requestCode == MODIFY_CODE) {
            // The response is delivered to showAlarmClockList.
            new AlarmClockPresenter(this).load(null);
        }
    }

    @Override
    public void showAlarmClock(AlarmClockEntity clock) {
        hideLoadingDialog();
        if (null != clock) {
            // The old system alarm is cancelled first. The updated entity is scheduled again after
            // 1500 ms.
            AlarmScheduler.cancelAlarm(this, clock.getAndroidId());
            DisplayUtils.postDelayed2(new Runnable() {
                @Override
                public void run() {
                    // a switched-off alarm stays cancelled (as HomePresenter and BootOnLineAlarmService set only OPEN ones)
                    if ("OPEN".equals(clock.getState()))
                    AlarmScheduler.getInstance().scheduleAlarm(UserAlarmActivity.this, clock, true);
                }
            }, 1500);
        }
    }

    @Override
    public void showAlarmClockDelete() {
        hideLoadingDialog();
        // Runs only after the server confirmed the delete, cancelling the system alarm for each
        // selected Android id.
        for (int i = 0; i < selectedPositions.size(); i++) {
            AlarmScheduler.cancelAlarm(this, selectedPositions.get(i));
        }
        // The list is updated locally instead of being reloaded; removeAll matches entries by
        // AlarmClockEntity.equals.
        alarmList.removeAll(selectedAlarms);
        alarmAdapter.setData(alarmList);
        ToastUtils.show("操作成功");
        // With no alarms left, the empty header is shown and the list and edit button are hidden,
        // so edit mode cannot be entered on an empty list.
        if (alarmList.size() <= 0) {
            getViewBind().header.getRoot().setVisibility(View.VISIBLE);
            getViewBind().list.setVisibility(View.GONE);
            getViewBind().title.setVisibility(View.GONE);
        } else {
            getViewBind().header.getRoot().setVisibility(View.GONE);
            getViewBind().list.setVisibility(View.VISIBLE);
            getViewBind().title.setVisibility(View.VISIBLE);
        }
    }

    /**
     * type
     * 闹钟：CLOCK
     */
    @Override
    public void showAlarmClockList(List<AlarmClockEntity> clocks) {
        hideLoadingDialog();
        // The list is cleared first so that repeated loads do not add entries twice.
        alarmList.clear();
        if (null != clocks && clocks.size() > 0) {

            Calendar.getInstance();
            for (int i = 0; i < clocks.size(); i++) {
                // Only CLOCK entries are kept; entries of any other type are dropped.
                if ("CLOCK".equals(clocks.get(i).getType())) {
                    alarmList.add(clocks.get(i));
                }
            }
            LogUtil.i(GsonUtils.toJson(alarmList));

            // When filtering leaves nothing, the same empty state is shown as for a null or empty
            // response.
            if (alarmList.size() <= 0) {
                getViewBind().title.setVisibility(View.GONE);
                getViewBind().header.getRoot().setVisibility(View.VISIBLE);
                getViewBind().list.setVisibility(View.GONE);
            } else {
                alarmAdapter.setData(alarmList);
                getViewBind().header.getRoot().setVisibility(View.GONE);
                getViewBind().list.setVisibility(View.VISIBLE);
                getViewBind().title.setVisibility(View.VISIBLE);
            }
        } else {
            getViewBind().title.setVisibility(View.GONE);
            getViewBind().header.getRoot().setVisibility(View.VISIBLE);
            getViewBind().list.setVisibility(View.GONE);
        }
    }

    @Override
    public void showAlarmExpire(List<String> strings) {
        // The loading dialog is hidden by showAlarmClockList once the reload answers; the strings
        // argument is not used.
        showLoadingDialog();
        new AlarmClockPresenter(this).load(null);
    }

    @Override
    public void onEvent(EventBusEntity entity) {
        super.onEvent(entity);
        // Only the list-refresh message triggers a reload; any other message falls through.
        switch (entity.getMessage()) {
            case "刷新闹钟列表":
                new AlarmClockPresenter(this).load(null);
                break;
        }
    }

    @Override
    public boolean useEventBus() {
        return true;
    }
}
