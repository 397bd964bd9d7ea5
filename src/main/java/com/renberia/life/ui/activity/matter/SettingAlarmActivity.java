/*
 * Creates or edits an alarm. The intent supplies the alarm (null for a new one), a list position
 * and two flags; initView seeds the repeat days, builds the seven weekday rows and sets the 上午/下午,
 * hour and minute wheels from the alarm or the current time. The weekday dialog shares weekAdapter
 * and the weeks list, and its confirm button copies checked rows into selectedWeeks and
 * repeatTypes. Confirm turns the wheels into a 24-hour time, cancels the old schedule, fills the
 * entity and sends it through AlarmClockPresenter; showAlarmClock schedules the returned alarm
 * and, when editing, posts it with its position.
 */
package com.renberia.life.ui.activity.matter;

import android.databinding.DataBindingUtil;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.android.baselibrary.base.BaseActivity;
import com.android.baselibrary.entity.EventBusEntity;
import com.android.baselibrary.ui.dialog.AroundDialog;
import com.android.baselibrary.ui.view.wheel.base.WheelItem;
import com.android.baselibrary.utils.ToastUtils;
import com.dravavio.comm.util.LogUtil;
import com.renberia.life.R;
import com.renberia.life.binding.BaseWheelPickerBinding;
import com.renberia.life.binding.ImageFrameTextBinding;
import com.renberia.life.binding.RecyclerHeaderBinding;
import com.renberia.life.component.BindingRecyclerAdapter;
import com.renberia.life.entity.matter.AlarmClockEntity;
import com.renberia.life.entity.matter.WeekEntity;
import com.renberia.life.manager.AlarmScheduler;
import com.renberia.life.manager.ApiRequestBuilder;
import com.renberia.life.presenter.AlarmClockPresenter;
import com.renberia.life.util.DisplayUtils;
import com.renberia.life.view.AlarmView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 新建(编辑)闹钟
 */
public class SettingAlarmActivity extends BaseActivity<BaseWheelPickerBinding> implements AlarmView {

    /**
     * Holds the 12-hour value while the hour wheel is built, then the 24-hour value once confirm
     * parses the wheels.
     */
    private int hour;
    private int minute;
    /**
     * Seven rows, Sunday first, built once by initWeeks and handed to weekAdapter each time the
     * dialog opens.
     */
    private List<WeekEntity> weeks = new ArrayList<>();
    /**
     * Day codes such as "MONDAY"; seeded from the alarm, rebuilt on dialog confirm by
     * collectDayOfWeeks, and set on the entity at save.
     */
    private List<String> repeatTypes = new ArrayList<>();
    /**
     * Rows confirmed in the dialog; weekAdapter.setData restores check marks from it, so toggles
     * made without confirming are dropped when the dialog reopens.
     */
    private List<WeekEntity> selectedWeeks = new ArrayList<>();
    /**
     * Non-null while the weekday dialog is up; the dismiss listener resets it so showWeekDialog
     * can open a new one.
     */
    private AroundDialog dialog;
    private View dialogView;
    private RecyclerHeaderBinding dialogBinding;
    private WheelItem[] ampmItems;
    private WheelItem[] hourItems;
    private WheelItem[] minuteItems;
    /**
     * Set by the create*Items methods, so those must run before the wheels' setSelectedIndex
     * calls.
     */
    private int ampmIndex;
    private int hourIndex;
    private int minuteIndex;
    private AlarmClockEntity alarmClock;
    /**
     * List position of the edited alarm, attached to the update event.
     */
    private int mode;
    private boolean isUpdate;
    /**
     * Chooses buildAlarmClockParams when true and buildAlarmClockUpdateParams otherwise.
     */
    private boolean fromMessage;

    BindingRecyclerAdapter<WeekEntity, ImageFrameTextBinding> weekAdapter = new BindingRecyclerAdapter<WeekEntity, ImageFrameTextBinding>(this) {
        @Override
        public void setData(List<WeekEntity> data) {
            // Clears every check, then rechecks rows whose label matches a confirmed week; labels
            // are compared, not object identity.
            for (int i = 0; i < data.size(); i++) {
                data.get(i).setChecked(false);
                for (int j = 0; j < selectedWeeks.size(); j++) {
                    if (data.get(i).getWeek().equals(selectedWeeks.get(j).getWeek())) {
                        data.get(i).setChecked(true);
                    }
                }
            }
            super.setData(data);
        }

        @Override
        public void onItemChildClick(ImageFrameTextBinding itemBinding, WeekEntity entity, int position, View view) {
            super.onItemChildClick(itemBinding, entity, position, view);
            if (view.getId() == R.id.layout) {
                // Flips the shared WeekEntity in weeks and updates only this row's icon; the
                // choice stays unconfirmed until the dialog's confirm button collects it.
                entity.setChecked(!entity.isChecked());
                itemBinding.iconImage.setImageResource(entity.isChecked() ? R.mipmap.radio_checked : R.mipmap.radio_normal);
            }
        }

        @Override
        public void bindItem(ImageFrameTextBinding itemBinding, WeekEntity entity, int position) {
            itemBinding.labelText.setText(entity.getWeek());
            itemBinding.iconImage.setImageResource(
                    entity.isChecked() ? R.mipmap.radio_checked : R.mipmap.radio_normal);
            addChildClickView(itemBinding.frameLayout);
        }

        @Override
        public int getItemViewType(int position) {
            return R.layout.layout_image_frame_text;
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_wheel_picker);
        alarmClock = getIntent().getParcelableExtra("data");
        mode = getIntent().getIntExtra("mode", 0);
        isUpdate = getIntent().getBooleanExtra("type", false);
        fromMessage = getIntent().getBooleanExtra("msg", false);
        initView();
        initData();
    }

    /**
     * Schedules the alarm returned by the server rather than the local copy; the update event is
     * posted only for edits, carrying the list position.
     */
    @Override
    public void showAlarmClock(AlarmClockEntity result) {
        hideLoadingDialog();
        AlarmScheduler.getInstance().scheduleAlarm(this, result,true);
        if (isUpdate) {
            result.setPosition(mode);
            EventBus.getDefault().post(new EventBusEntity("更新闹钟", result));
        }
        resultActivity();
    }

    @Override
    public void showAlarmClockList(List<AlarmClockEntity> alarmClockEntityList) {
    }

    @Override
    public void showAlarmClockDelete() {
    }

    private void initData() {

    }

    /**
     * Rebuilds repeatTypes from checked rows, so Monday and Wednesday checked give ["MONDAY",
     * "WEDNESDAY"].
     */
    private void collectDayOfWeeks() {
        repeatTypes.clear();
        for (int i = 0; i < weekAdapter.getData().size(); i++) {
            if (weekAdapter.getData().get(i).isChecked()) {
                repeatTypes.add(weekAdapter.getData().get(i).getDayOfWeek());
            }
        }
    }

    /**
     * Joins each checked row's numeric type with a trailing space, so Monday and Wednesday give "2
     * 4 "; Sunday is 1.
     */
    private String buildWeeksString() {
        String weekString = "";
        for (int i = 0; i < weekAdapter.getData().size(); i++) {
            if (weekAdapter.getData().get(i).isChecked()) {
                weekString = weekString + weekAdapter.getData().get(i).getType() + " ";
            }
        }
        return weekString;
    }

    /**
     * Rebuilds selectedWeeks as a side effect and returns the labels with a trailing space, e.g.
     * "周一 周三 "; no checks give "".
     */
    private String collectSelectedWeeks() {
        selectedWeeks.clear();
        String repeatHintStringBuilder = "";
        for (int i = 0; i < weekAdapter.getData().size(); i++) {
            if (weekAdapter.getData().get(i).isChecked()) {
                selectedWeeks.add(weekAdapter.getData().get(i));
                repeatHintStringBuilder = repeatHintStringBuilder + weekAdapter.getData().get(i).getWeek() + " ";
            }
        }
        return repeatHintStringBuilder;
    }

    /**
     * Types 1 to 7 follow Calendar.DAY_OF_WEEK numbering, where Sunday is 1 and Saturday is 7;
     * Sunday gets its own constructor call because the two helper switches only cover 2 to 7.
     */
    private void initWeeks() {
        weeks.add(new WeekEntity("周日", 1, false, "SUNDAY"));
        for (int i = 2; i < 8; i++) {
            WeekEntity entity = new WeekEntity();
            entity.setWeek(weekLabel(i));
            entity.setChecked(false);
            entity.setType(i);
            entity.setDayOfWeek(dayOfWeekCode(i));
            weeks.add(entity);
        }
        // Rows whose code is already in repeatTypes start checked and in selectedWeeks, so an
        // edited alarm opens the dialog with its saved days; this needs repeatTypes filled first.
        for (int i = 0; i < weeks.size(); i++) {
            weeks.get(i).setChecked(false);
            for (int j = 0; j < repeatTypes.size(); j++) {
                if (weeks.get(i).getDayOfWeek().equals(repeatTypes.get(j))) {
                    selectedWeeks.add(weeks.get(i));
                    weeks.get(i).setChecked(true);
                }
            }

        }
    }

    private void initView() {
        // Copies the codes into the activity's own list so dialog changes don't alter the alarm's
        // list until save.
        if (alarmClock != null && alarmClock.getRepeatType() != null) {
            for (int i = 0; i < alarmClock.getRepeatType().size(); i++) {
                repeatTypes.add(alarmClock.getRepeatType().get(i));
            }
        }
        initWeeks();
        if (alarmClock != null) {
            // An empty content falls back to the default name "闹钟".
            getViewBind().nameInput.setText(TextUtils.isEmpty(alarmClock.getRemindContent()) ? "闹钟" : alarmClock.getRemindContent());
        }
        getViewBind().titleText.setText(DisplayUtils.getString2(R.string.setting_alarm_activity_new));
        getViewBind().confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(hourItems[(getViewBind().hourPicker.getSelectedIndex())].getShowText())) {
                    ToastUtils.show("请选择小时");
                    return;
                }
                if (TextUtils.isEmpty(minuteItems[(getViewBind().minutePicker.getSelectedIndex())].getShowText())) {
                    ToastUtils.show("请选择分钟");
                    return;
                }

                // The wheel text is zero-padded, so "05" parses to 5.
                minute = Integer.valueOf(minuteItems[(getViewBind().minutePicker.getSelectedIndex())].getShowText());
                hour = Integer.valueOf(hourItems[(getViewBind().hourPicker.getSelectedIndex())].getShowText());

                // 下午：转换为24小时制
                // Hour 12 stays 12 (noon) under 下午 and becomes 0 (midnight) under 上午. This
                // matches createHourItems and createAmPmItems, which show hour 0 as 12 上午.
                hour = hour % 12 + (1 == getViewBind().ampmPicker.getSelectedIndex() ? 12 : 0);
                // The existing schedule is cancelled under its current androidId; an edited alarm
                // keeps that id, and showAlarmClock schedules it again.
                if (alarmClock != null) {
                    AlarmScheduler.cancelAlarm(SettingAlarmActivity.this, alarmClock.getAndroidId());
                }
                if (alarmClock == null) {
                    alarmClock = new AlarmClockEntity();
                    // A new alarm's own request code, so it doesn't replace another alarm.
                    alarmClock.setAndroidId((int) (System.currentTimeMillis() / 1000));
                }
                // Year, month and day are read back from the millisecond time this returns;
                // Calendar.MONTH counts from 0, so March gives 2 and is stored as 3.
                long triggerTime = AlarmScheduler.getInstance().computeTriggerTime(hour, minute, "");
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(triggerTime);
                alarmClock.setYear(calendar.get(Calendar.YEAR));
                alarmClock.setMonthValue(calendar.get(Calendar.MONTH) + 1);
                alarmClock.setDayOfMonth(calendar.get(Calendar.DAY_OF_MONTH));
                alarmClock.setHour(hour);
                alarmClock.setMinute(minute);
                // The entity receives the activity's repeatTypes list itself, not a copy.
                alarmClock.setRepeatType(repeatTypes);
                alarmClock.setWeeks(buildWeeksString());
                alarmClock.setState("OPEN");
                alarmClock.setType("CLOCK");
                String alarmTitle = getViewBind().nameInput.getText().toString();
                alarmClock.setRemindContent(TextUtils.isEmpty(alarmTitle) ? "闹钟" : alarmTitle);

                // Both branches load through AlarmClockPresenter, and showAlarmClock hides this
                // dialog when the result arrives.
                showLoadingDialog();
                if (fromMessage)
                    new AlarmClockPresenter(SettingAlarmActivity.this).loadAlarmClock(ApiRequestBuilder.buildAlarmClockParams(alarmClock));
                else
                    new AlarmClockPresenter(SettingAlarmActivity.this).loadAlarmClock(ApiRequestBuilder.buildAlarmClockUpdateParams(alarmClock));
            }
        });
        getViewBind().closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getViewBind().ampmPicker.setItems(createAmPmItems());
        getViewBind().hourPicker.setItems(createHourItems());
        getViewBind().minutePicker.setItems(createMinuteItems());
        getViewBind().colonPicker.setItems(createColonItems());
        // The index fields are filled by the create*Items calls just above, so this order must
        // stay.
        getViewBind().ampmPicker.setSelectedIndex(ampmIndex);
        getViewBind().hourPicker.setSelectedIndex(hourIndex);
        getViewBind().minutePicker.setSelectedIndex(minuteIndex);
        // Only an existing alarm with a repeat list sets this text; otherwise the layout's own
        // text stays.
        if (alarmClock != null && alarmClock.getRepeatType() != null) {
            String repeatName = AlarmScheduler.getInstance().toWeekLabels(alarmClock.getRepeatType());
            getViewBind().repeatText.setText(TextUtils.isEmpty(repeatName) ? "不重复" : repeatName);
        }
        getViewBind().repeatRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showWeekDialog();
            }
        });
        getViewBind().nameRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The panel opens with the current name, or "闹钟" when it's blank.
                String nameText = getViewBind().nameInput.getText().toString().trim();
                getViewBind().nameEditPanel.setVisibility(View.VISIBLE);
                getViewBind().nameEditor.setText(TextUtils.isEmpty(nameText) ? "闹钟" : nameText);
            }
        });
        getViewBind().nameCancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getViewBind().nameEditPanel.setVisibility(View.GONE);
            }
        });
        getViewBind().nameOkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getViewBind().nameEditPanel.setVisibility(View.GONE);
                // Blank input is saved as the default name "闹钟".
                String text = getViewBind().nameEditor.getText().toString().trim();
                text = TextUtils.isEmpty(text) ? "闹钟" : text;
                getViewBind().nameInput.setText(text);
            }
        });
        getViewBind().nameClearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getViewBind().nameEditor.setText("");
            }
        });
    }

    /**
     * Maps 2 to 7 to "MONDAY" through "SATURDAY"; any other value, Sunday's 1 included, gives "".
     */
    private String dayOfWeekCode(int i) {
        switch (i) {
            case 2:
                return "MONDAY";
            case 3:
                return "TUESDAY";
            case 4:
                return "WEDNESDAY";
            case 5:
                return "THURSDAY";
            case 6:
                return "FRIDAY";
            case 7:
                return "SATURDAY";
            default:
                return "";
        }
    }

    /**
     * Same numbering as dayOfWeekCode; any other value gives "".
     */
    private String weekLabel(int i) {
        switch (i) {
            case 2:
                return "周一";
            case 3:
                return "周二";
            case 4:
                return "周三";
            case 5:
                return "周四";
            case 6:
                return "周五";
            case 7:
                return "周六";
            default:
                return "";
        }
    }

    /**
     * The wheel holds "01" to "12", with index equal to value - 1. For an edited alarm, 0 becomes
     * 12 and 13 to 23 become 1 to 11, so 15 selects "03" at index 2. For a new alarm,
     * Calendar.HOUR is 0 at noon and midnight, and that 0 is shown as 12.
     */
    private WheelItem[] createHourItems() {
        if (alarmClock == null) {
            Calendar calendar = Calendar.getInstance();
            hour = calendar.get(Calendar.HOUR);
            if (hour == 0) {
                hour = 12;
            }
        } else {
            // 转换为12小时制
            hour = alarmClock.getHour();
            if (hour == 0) {
                // Midnight goes to 24 so the subtraction below gives 12.
                hour = 24;
            }
            if (hour > 12)
                hour = hour - 12;
        }
        hourItems = new WheelItem[12];
        LogUtil.i("items" + hourItems.length);
        // value is i + 1 after the increment; numbers below 10 get a leading zero.
        for (int i = 0, value = 0; i < hourItems.length; i++) {
            value++;
            hourItems[i] = value < 10 ? new WheelItem("0" + value) : new WheelItem("" + value);
            if (value == hour) {
                hourIndex = i;
            }
        }
        return hourItems;
    }

    /**
     * Midnight (hour 0) falls under 上午 (index 0) and noon (hour 12) under 下午. A new alarm uses
     * Calendar.AM_PM, where 0 is AM.
     */
    private WheelItem[] createAmPmItems() {
        ampmItems = new WheelItem[]{new WheelItem("上午"), new WheelItem("下午")};
        if (alarmClock != null) {
            // The stored hour is 24-hour, so 11 selects 上午 and 12 selects 下午.
            ampmIndex = alarmClock.getHour() >= 12 ? 1 : 0;
        } else {
            Calendar calendar = Calendar.getInstance();
            ampmIndex = calendar.get(Calendar.AM_PM) == 0 ? 0 : 1;
        }
        return ampmItems;
    }

    private WheelItem[] createColonItems() {
        return new WheelItem[]{new WheelItem(":")};
    }

    private WheelItem[] createMinuteItems() {
        if (alarmClock == null) {
            Calendar calendar = Calendar.getInstance();
            minute = calendar.get(Calendar.MINUTE);
        } else {
            minute = alarmClock.getMinute();
        }
        // Sixty items "00" to "59", so for any minute from 0 to 59 the index equals the minute,
        // e.g. 7 selects "07" at 7.
        minuteItems = new WheelItem[60];
        for (int i = 0; i < 60; i++) {
            minuteItems[i] = i < 10 ? new WheelItem("0" + i) : new WheelItem("" + i);
            if (minute == i) {
                minuteIndex = i;
            }
        }
        return minuteItems;
    }

    private void showWeekDialog() {
        // Guards against opening a second dialog while one is showing.
        if (dialog != null) {
            return;
        }
        dialogView = View.inflate(this, R.layout.layout_dialog_recycler_header, null);
        dialogBinding = (RecyclerHeaderBinding) DataBindingUtil.bind(dialogView);

        dialogBinding.listView.setLayoutManager(new LinearLayoutManager(getContext()));
        dialogBinding.listView.setAdapter(weekAdapter);
        // Restores check marks from selectedWeeks, discarding toggles from a dialog closed without
        // confirming.
        weekAdapter.setData(weeks);
        dialog = AroundDialog.create(this, R.style.DialogAnimation);
        dialog.setContent(dialogBinding.getRoot())
                .setHideAllButton()
                .setGravity(Gravity.BOTTOM)
                .setCanceledTouchOutside(true)
                .setOnViewClickListener(new AroundDialog.OnViewClickListener() {
                    @Override
                    public void onClick(View view, boolean close) {

                    }
                });

        // Closes without saving, like a tap outside; the next open resets the checks.
        dialogBinding.titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        dialogBinding.countView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty label string shows "不重复"; collectSelectedWeeks updates selectedWeeks,
                // then collectDayOfWeeks updates repeatTypes from the same checked rows.
                getViewBind().repeatText.setText(TextUtils.isEmpty(collectSelectedWeeks()) ? "不重复"
                        : collectSelectedWeeks());
                collectDayOfWeeks();
                dialog.dismiss();
            }
        });

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // Runs on every close path, so the next tap on the repeat row builds a fresh
                // dialog.
                dialog = null;
            }
        });
    }
}
