/*
 * Edits one reminder item. The form is filled from an optional AlarmClockEntity passed in the
 * intent. The user picks a date, then a 12-hour time on a wheel dialog, then a set of repeat
 * weekdays, and on save the entity is built and handed to AlarmClockPresenter. Picker choices are
 * kept in the shared hour, minute, year, month and dayOfMonth fields, and the save handler copies
 * them into the entity only while the time section is visible. Weekday choices pass through
 * weekEntities, the adapter's check flags, selectedWeeks and repeatTypes. When the save result
 * arrives through the AlarmView callback, a calendar reminder is written and the change may be
 * posted on EventBus.
 */
package com.renberia.life.ui.activity.matter;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.DatePicker;

import com.android.baselibrary.base.BaseActivity;
import com.android.baselibrary.callback.PermissionCallback;
import com.android.baselibrary.entity.EventBusEntity;
import com.android.baselibrary.ui.dialog.AroundDialog;
import com.android.baselibrary.ui.dialog.PopDialog;
import com.android.baselibrary.ui.view.wheel.base.WheelItem;
import com.android.baselibrary.utils.GsonUtils;
import com.android.baselibrary.utils.ToastUtils;
import com.dravavio.comm.util.LogUtil;
import com.renberia.life.R;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.entity.matter.AlarmClockEntity;
import com.renberia.life.entity.matter.WeekEntity;
import com.renberia.life.binding.ImageFrameTextBinding;
import com.renberia.life.binding.ActivityRemindSettingBinding;
import com.renberia.life.binding.WheelPickerBinding2;
import com.renberia.life.binding.RecyclerHeaderBinding;
import com.renberia.life.manager.AlarmScheduler;
import com.renberia.life.manager.CalendarReminderManager;
import com.renberia.life.manager.RequestBodyFactory;
import com.renberia.life.presenter.AlarmClockPresenter;
import com.renberia.life.util.DateTimeUtil;
import com.renberia.life.util.DisplayUtils;
import com.renberia.life.view.AlarmView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SettingMatterActivity extends BaseActivity<ActivityRemindSettingBinding> implements AlarmView {
    /**
     * The picked moment that save copies into the entity. After onDateSet, month is 1-based. After
     * the time dialog is confirmed, hour is on the 24-hour clock (0–23), but the hour-wheel
     * builder sets it to its 12-hour value (1–12).
     */
    private int hour;
    private int minute;
    private int year;
    private int month;
    private int dayOfMonth;
    /**
     * Display strings built by the pickers. onDateSet resets dateTimeText to the date alone, and
     * the time dialog's confirm button then appends the period and time to it.
     */
    private String amPmText = "";
    private String fullDateText = "";
    private String dateTimeText = "";
    /**
     * timePopDialog is set back to null when it is dismissed, so each open rebuilds it.
     * datePickerDialog is built once and then reused with its first initial date.
     */
    private PopDialog timePopDialog;
    private DatePickerDialog datePickerDialog;
    private AlarmClockEntity alarmClock;
    /**
     * Read from the intent extras "mode", "msg" and "type". position is attached to the saved
     * entity only when syncCalendarOnSave is true.
     */
    private boolean editMode;
    private int position;
    private boolean syncCalendarOnSave;
    private WheelPickerBinding2 timePickerBinding;
    /**
     * Day names such as "MONDAY" sent with the entity. They are seeded from the incoming entity
     * and rebuilt from the adapter's check flags each time the repeat dialog is confirmed.
     */
    private List<String> repeatTypes = new ArrayList<>();
    /**
     * The seven weekday rows, Sunday first, shown by weekAdapter. Their checked flags change as
     * the user taps.
     */
    private List<WeekEntity> weekEntities = new ArrayList<>();
    /**
     * Weekdays confirmed so far. weekAdapter.setData uses them to reset the check flags, so taps
     * that are not confirmed are dropped when the dialog reopens.
     */
    private List<WeekEntity> selectedWeeks = new ArrayList<>();
    /**
     * Each item array is paired with the index of the current time's entry, which the time dialog
     * selects first.
     */
    private WheelItem[] hourItems;
    private int hourIndex;
    private WheelItem[] minuteItems;
    private int minuteIndex;
    private WheelItem[] amPmItems;
    private int amPmIndex;
    private AroundDialog repeatDialog;
    /**
     * Holds whichever dialog view was inflated last, time picker or repeat list.
     */
    private View pickerView;
    private RecyclerHeaderBinding repeatBinding;
    /**
     * Weekday list adapter. It reads selectedWeeks, so it is declared as an inner instance of the
     * activity.
     */
    BaseRecyclerAdapter<WeekEntity, ImageFrameTextBinding> weekAdapter = new BaseRecyclerAdapter<WeekEntity, ImageFrameTextBinding>(this) {
        @Override
        public int getItemViewType(int position) {
            return R.layout.item_image_frame_text;
        }

        @Override
        public void setData(List<WeekEntity> list) {
            // Rows are matched to confirmed weekdays by label text. A row whose label is not in
            // selectedWeeks is unchecked even if it was ticked before.
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setChecked(false);
                for (int j = 0; j < selectedWeeks.size(); j++) {
                    if (list.get(i).getWeek().equals(selectedWeeks.get(j).getWeek())) {
                        list.get(i).setChecked(true);
                    }
                }
            }
            super.setData(list);
        }

        @Override
        public void onItemClick(ImageFrameTextBinding binding, WeekEntity weekEntity, int position, View view) {
            super.onItemClick(binding, weekEntity, position, view);
            // Only taps on the row's frame toggle the check. The icon is updated directly, without
            // rebinding the row.
            if (view.getId() == R.id.frame_layout) {
                weekEntity.setChecked(!weekEntity.isChecked());
                binding.iconImage.setImageResource(weekEntity.isChecked() ? R.drawable.select_cricle_select : R.drawable.select_cricle);
            }
        }

        @Override
        public void onBindItem(ImageFrameTextBinding binding, WeekEntity weekEntity, int position) {
            binding.labelText.setText(weekEntity.getWeek());
            binding.iconImage.setImageResource(weekEntity.isChecked() ? R.drawable.select_cricle_select : R.drawable.select_cricle);
            // Registers the frame so that taps on it reach onItemClick.
            addChildClickView(binding.frameLayout);
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remind_setting);
        // The extras are read before initView, because initView fills the form from alarmClock.
        alarmClock = getIntent().getParcelableExtra("data");
        editMode = getIntent().getBooleanExtra("mode", false);
        position = getIntent().getIntExtra("msg", 0);
        syncCalendarOnSave = getIntent().getBooleanExtra("type", false);
        initView();
        initData();
    }

    @Override
    public void showAlarmClock(AlarmClockEntity entity) {
        // The loading dialog shown by the save handler is hidden and the result is returned before
        // the calendar is touched. editMode chooses which CalendarReminderManager call is made.
        hideLoadingDialog();
        resultActivity();
        if (editMode) {
            CalendarReminderManager.getInstance().addReminder(this, entity);
        } else {
            CalendarReminderManager.getInstance().updateReminder(this, entity);
        }
        // The entity carries the position read from the "msg" extra, so that EventBus subscribers
        // can find the row that changed.
        if (syncCalendarOnSave) {
            entity.setPosition(position);
            EventBus.getDefault().post(new EventBusEntity("更新日历事项", entity));
        }
    }

    @Override
    public void showAlarmClockList(List<AlarmClockEntity> entityList) {
    }

    @Override
    public void showAlarmClockDelete() {

    }

    /**
     * Labels run "01" to "12", and index i holds hour i + 1. Field 10 of Calendar is HOUR (0–11),
     * so at 3 o'clock hourIndex becomes 2. Its 0 at noon and midnight is shown as 12.
     */
    private WheelItem[] createHourItems() {
        // Also sets this.hour, so the time dialog's header shows the current hour, not a saved
        // one.
        this.hour = Calendar.getInstance().get(10);
        if (0 == this.hour) this.hour = 12;
        this.hourItems = new WheelItem[12];
        LogUtil.i("items" + this.hourItems.length);
        int i = 0;

        // hourValue is incremented before use, so index 0 holds 1. Example: at 12 o'clock, hour is
        // 12 and hourIndex becomes 11, the "12" label.
        for (int hourValue = 0; i < this.hourItems.length; ++i) {
            ++hourValue;
            if (hourValue < 10) {
                this.hourItems[i] = new WheelItem("0" + hourValue);
            } else {
                this.hourItems[i] = new WheelItem("" + hourValue);
            }

            if (hourValue == this.hour) {
                this.hourIndex = i;
            }
        }

        return this.hourItems;
    }

    private WheelItem[] createAmPmItems() {
        this.amPmItems = new WheelItem[2];
        this.amPmItems[0] = new WheelItem("上午");
        this.amPmItems[1] = new WheelItem("下午");
        // Field 9 of Calendar is AM_PM, where 0 means morning, so the first item is preselected
        // before noon and the second after.
        if (Calendar.getInstance().get(9) == 0) {
            this.amPmIndex = 0;
        } else {
            this.amPmIndex = 1;
        }

        return this.amPmItems;
    }

    /**
     * A single fixed item that only shows the separator between the hour and minute wheels.
     */
    private WheelItem[] createColonItems() {
        return new WheelItem[]{new WheelItem(":")};
    }

    private WheelItem[] createMinuteItems() {
        // Field 12 of Calendar is MINUTE. It overwrites this.minute with the current minute, as
        // the hour builder does for the hour.
        this.minute = Calendar.getInstance().get(12);
        this.minuteItems = new WheelItem[60];

        for (int i = 0; i < this.minuteItems.length; ++i) {
            if (i < 10) {
                this.minuteItems[i] = new WheelItem("0" + i);
            } else {
                this.minuteItems[i] = new WheelItem("" + i);
            }

            // Labels are zero-padded, so index equals minute. Example: at minute 7 the item "07"
            // at index 7 is selected.
            if (this.minute == i) {
                this.minuteIndex = i;
            }
        }

        return this.minuteItems;
    }

    private void showDatePicker() {
        // The dialog and its initial date are set up only on the first call. Later calls show the
        // same dialog.
        if (datePickerDialog == null) {
            // With no entity yet, one is created holding today's date so that the picker has a
            // starting value. MONTH is already zero-based here.
            if (this.alarmClock == null) {
                Calendar calendar = Calendar.getInstance();
                this.alarmClock = new AlarmClockEntity();
                this.alarmClock.setYear(calendar.get(Calendar.YEAR));
                this.alarmClock.setMonthValue(calendar.get(Calendar.MONTH));
                this.alarmClock.setDayOfMonth(calendar.get(Calendar.DAY_OF_MONTH));
            } else {
                // the date picker expects a zero-based month
                this.alarmClock.setMonthValue(this.alarmClock.getMonthValue() - 1);
            }

            this.datePickerDialog = new DatePickerDialog(this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                    // The picker reports a zero-based month. Example: choosing the eighth month
                    // arrives as 7 and is stored as 8, giving the text "8月…日".
                    month += 1;
                    SettingMatterActivity.this.year = year;
                    SettingMatterActivity.this.month = month;
                    SettingMatterActivity.this.dayOfMonth = dayOfMonth;
                    SettingMatterActivity.this.dateTimeText = month + "月" + dayOfMonth + "日";
                    SettingMatterActivity.this.fullDateText = year + "年" + month + "月" + dayOfMonth + "日";
                    datePickerDialog.dismiss();
                    // The time dialog opens 300 ms later, after the date dialog has been
                    // dismissed.
                    DisplayUtils.postDelayed2(new Runnable() {
                        @Override
                        public void run() {
                            showTimePicker();
                        }
                    }, 300);

                }
            }, this.alarmClock.getYear(), this.alarmClock.getMonthValue(), this.alarmClock.getDayOfMonth());
            // Dates before the present moment cannot be picked.
            this.datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
        }
        datePickerDialog.show();
    }

    private void showTimePicker() {
        // Does nothing while a time dialog is already open, since the dismiss listener below
        // clears the field.
        if (this.timePopDialog != null) return;
        this.pickerView = View.inflate(this, R.layout.layout_recycler_view_3, null);
        this.timePickerBinding = DataBindingUtil.bind(this.pickerView);
        // The layout's wheels are reused under other names: monthWheel holds the period, yearWheel
        // the hours, hourWheel the minutes and dayWheel the colon.
        this.timePickerBinding.monthWheel.setItems(this.createAmPmItems());
        this.timePickerBinding.yearWheel.setItems(this.createHourItems());
        this.timePickerBinding.hourWheel.setItems(this.createMinuteItems());
        this.timePickerBinding.dayWheel.setItems(this.createColonItems());
        this.timePickerBinding.monthWheel.setSelectedIndex(this.amPmIndex);
        this.timePickerBinding.yearWheel.setSelectedIndex(this.hourIndex);

        this.timePickerBinding.hourWheel.setSelectedIndex(this.minuteIndex);

        // Header example: fullDateText, the weekday from DateTimeUtil, then the unpadded hour and
        // minute just set by the builders, such as "3:7".
        this.timePickerBinding.rightText.setText(this.fullDateText + " " + DateTimeUtil.formatWeekdayZhou(this.year + "-" + this.month + "-" + this.dayOfMonth) + " " + this.hour + ":" + this.minute);

        this.timePopDialog = PopDialog.create(this);
        // Its own buttons are hidden, and the layout's left and center texts act as cancel and
        // confirm.
        this.timePopDialog.setContent(this.timePickerBinding.getRoot()).setHideAllButton().setGravity(Gravity.CENTER).setCanceledTouchOutside(true).setMargin(12).setOnViewClickListener(new PopDialog.OnViewClickListener() {
            @Override
            public void onClick(View view, boolean isConfirm) {
            }
        });

        // The left text closes the dialog without changing any picked value.
        this.timePickerBinding.leftText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SettingMatterActivity.this.timePopDialog != null)
                    SettingMatterActivity.this.timePopDialog.dismiss();
            }
        });

        timePickerBinding.centerText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads all three wheels by their selected index. The period is taken from
                // monthWheel, the minute from hourWheel and the hour from yearWheel.
                amPmText = SettingMatterActivity.this.amPmItems[SettingMatterActivity.this.timePickerBinding.monthWheel.getSelectedIndex()].getShowText();
                SettingMatterActivity.this.minute = Integer.valueOf(SettingMatterActivity.this.minuteItems[SettingMatterActivity.this.timePickerBinding.hourWheel.getSelectedIndex()].getShowText());
                String minuteText = SettingMatterActivity.this.minuteItems[SettingMatterActivity.this.timePickerBinding.hourWheel.getSelectedIndex()].getShowText();
                SettingMatterActivity.this.hour = Integer.valueOf(SettingMatterActivity.this.hourItems[SettingMatterActivity.this.timePickerBinding.yearWheel.getSelectedIndex()].getShowText());
                // afternoon selected: convert to 24-hour clock. Worked example: 下午 with 3 selected
                // gives hour 15; 12 gives 12 under 下午 and 0 under 上午.
                SettingMatterActivity.this.hour = SettingMatterActivity.this.hour % 12 + (1 == SettingMatterActivity.this.timePickerBinding.monthWheel.getSelectedIndex() ? 12 : 0);
                // dateTimeText still holds only the date from onDateSet. Example: "5月8日", 下午, hour
                // 03 and minute 07 become "5月8日  下午  15:07".
                SettingMatterActivity.this.dateTimeText += "  " + amPmText + "  " + SettingMatterActivity.this.hour + ":" + minuteText;
                LogUtil.i("onDateSet" + SettingMatterActivity.this.dateTimeText);
                SettingMatterActivity.this.getViewBind().remindTimeText.setText(SettingMatterActivity.this.dateTimeText);
                SettingMatterActivity.this.timePopDialog.dismiss();
            }
        });

        // Clearing the field lets the next showTimePicker call build a new dialog.
        this.timePopDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                SettingMatterActivity.this.timePopDialog = null;

            }
        });

    }

    private void showRepeatDialog() {
        if (repeatDialog != null) return;
        // The list view is recreated on each open, but weekAdapter and its data are shared between
        // opens.
        pickerView = View.inflate(this, R.layout.layout_recycler_view_list, null);
        repeatBinding = DataBindingUtil.bind(pickerView);
        repeatBinding.listView.setLayoutManager(new LinearLayoutManager(getContext()));
        repeatBinding.listView.setAdapter(weekAdapter);
        // Resets every check flag from selectedWeeks before the dialog shows.
        weekAdapter.setData(weekEntities);
        repeatDialog = AroundDialog.create(this, R.style.PopDialogStyle);
        repeatDialog.setContent(repeatBinding.getRoot()).setHideAllButton().setGravity(Gravity.BOTTOM).setCanceledTouchOutside(true).setOnViewClickListener(new AroundDialog.OnViewClickListener() {
            @Override
            public void onClick(View view, boolean close) {
            }
        });

        // The title closes the dialog without changing selectedWeeks or repeatTypes.
        repeatBinding.titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (repeatDialog != null) {
                    repeatDialog.dismiss();
                }
            }
        });

        repeatBinding.countView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm first rebuilds selectedWeeks and the label, then rebuilds repeatTypes
                // from the same check flags. An empty selection shows 不重复.
                String weekText = SettingMatterActivity.this.collectSelectedWeekText();
                getViewBind().repeatText.setText(TextUtils.isEmpty(weekText) ? "不重复" : weekText);
                SettingMatterActivity.this.collectRepeatTypes();
                repeatDialog.dismiss();
            }
        });
        // Cleared on dismiss so that the next tap on the repeat row builds the dialog again.
        repeatDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                repeatDialog = null;
            }
        });


    }

    private void initView() {
        getViewBind().titleText.setText(DisplayUtils.getString2(R.string.text_remind_task));
        // repeatTypes must be filled before initWeekList, which checks rows and fills
        // selectedWeeks from it.
        if (this.alarmClock != null) {
            if (this.alarmClock.getRepeatType() != null) {
                for (int i = 0; i < this.alarmClock.getRepeatType().size(); i++) {
                    repeatTypes.add(this.alarmClock.getRepeatType().get(i));
                }
            }
        }
        initWeekList();
        getViewBind().switchItem.titleText.setText(R.string.text_repeat);
        if (this.alarmClock != null) {
            if (this.alarmClock.getRepeatType() != null) {
                String period;
                String hourStr;
                String minuteStr;
                // The saved hour is on the 24-hour clock. Example: hour 15 and minute 7 show "下午
                // 15:07", hour 9 shows "上午 09:…", and the hour is not turned back into 12-hour
                // form.
                if (this.alarmClock.getHour() >= 12) {
                    period = "下午";
                } else {
                    period = "上午";
                }
                if (this.alarmClock.getHour() < 10) {
                    hourStr = "0" + this.alarmClock.getHour();
                } else {
                    hourStr = String.valueOf(this.alarmClock.getHour());
                }
                if (this.alarmClock.getMinute() < 10) {
                    minuteStr = "0" + this.alarmClock.getMinute();
                } else {
                    minuteStr = String.valueOf(this.alarmClock.getMinute());
                }
                getViewBind().remindTimeText.setText(this.alarmClock.getMonthValue() + "月" + this.alarmClock.getDayOfMonth() + "日" + " " + period + " " + hourStr + ":" + minuteStr);
                // The switch is set again below from the saved state, so that later check decides
                // its final value.
                if (this.alarmClock.getRepeatType().size() > 0) {
                    getViewBind().switchItem.switchButton.setChecked(true);
                } else if (this.alarmClock.getMonthValue() != 0) {
                    getViewBind().switchItem.switchButton.setChecked(true);
                } else {
                    getViewBind().switchItem.switchButton.setChecked(false);
                }
            }

            getViewBind().remindContentEdit.setText(this.alarmClock.getRemindContent());
            getViewBind().remindContentEdit.setSelection(this.alarmClock.getRemindContent().length());
            getViewBind().contentCountText.setText(this.alarmClock.getRemindContent().length() + "/500");
            // Copies the saved moment into the picker fields, so saving without reopening the
            // pickers keeps the old time.
            this.hour = this.alarmClock.getHour();
            this.minute = this.alarmClock.getMinute();
            this.year = this.alarmClock.getYear();
            this.month = this.alarmClock.getMonthValue();
            this.dayOfMonth = this.alarmClock.getDayOfMonth();
            // The switch is on only when the saved state is exactly "OPEN".
            getViewBind().switchItem.switchButton.setChecked("OPEN".equals(this.alarmClock.getState()));
            String weekText = AlarmScheduler.toWeekLabels(alarmClock.getRepeatType());
            getViewBind().repeatText.setText(TextUtils.isEmpty(weekText) ? "不重复" : weekText);
        } else {
            getViewBind().switchItem.switchButton.setChecked(false);
        }

        // The initial setChecked calls run before the listener is attached, so visibility has to
        // be applied once here by hand.
        if (getViewBind().switchItem.switchButton.isChecked()) {
            getViewBind().timeSettingLayout.setVisibility(View.VISIBLE);
        } else {
            getViewBind().timeSettingLayout.setVisibility(View.GONE);
        }

        getViewBind().switchItem.switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    getViewBind().timeSettingLayout.setVisibility(View.VISIBLE);
                } else {
                    getViewBind().timeSettingLayout.setVisibility(View.GONE);
                }
            }
        });

        getViewBind().dateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker();
            }
        });

        getViewBind().backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        getViewBind().saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving also writes to the system calendar, so both calendar permissions are
                // asked for first. If either is refused, nothing is saved.
                applyPermission(new String[]{Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR}, new PermissionCallback() {
                    @Override
                    public void onGranted() {
                        String remind = getViewBind().remindContentEdit.getText().toString().trim();
                        // The check uses trimmed text, so content made only of spaces is rejected.
                        if (TextUtils.isEmpty(remind)) {
                            ToastUtils.show("请填写提醒内容");
                            return;
                        }
                        String time = getViewBind().remindTimeText.getText().toString().trim();
                        // A time is required only while the switch is on.
                        if (getViewBind().switchItem.switchButton.isChecked() && TextUtils.isEmpty(time)) {
                            ToastUtils.show("请选择提醒时间");
                            return;
                        }

                        if (alarmClock == null) {
                            alarmClock = new AlarmClockEntity();
                        }
                        // The switch drives this visibility, so visible means enabled. The picker
                        // fields, repeat days and state "OPEN" are used.
                        if (getViewBind().timeSettingLayout.getVisibility() == View.VISIBLE) {
                            alarmClock.setHour(hour);
                            alarmClock.setMinute(minute);
                            alarmClock.setYear(year);
                            alarmClock.setMonthValue(month);
                            alarmClock.setDayOfMonth(dayOfMonth);
                            alarmClock.setRepeatType(repeatTypes);
                            alarmClock.setState("OPEN");
                        } else {
                            // Switched off: the entity stores the current moment, no repeat days
                            // and the state "CLOSE".
                            Calendar calendar = Calendar.getInstance();
                            // Calendar.HOUR_OF_DAY is the 24-hour field (0–23), and MONTH is zero-based,
                            // hence the +1 below.
                            alarmClock.setHour(calendar.get(Calendar.HOUR_OF_DAY));
                            alarmClock.setMinute(calendar.get(Calendar.MINUTE));
                            alarmClock.setYear(calendar.get(Calendar.YEAR));
                            alarmClock.setMonthValue(calendar.get(Calendar.MONTH) + 1);
                            alarmClock.setDayOfMonth(calendar.get(Calendar.DAY_OF_MONTH));
                            alarmClock.setRepeatType(new ArrayList<>());
                            alarmClock.setState("CLOSE");
                        }

                        alarmClock.setType("REMIND");
                        // Stores the untrimmed text, unlike the check above.
                        alarmClock.setRemindContent(getViewBind().remindContentEdit.getText().toString());
                        LogUtil.i("mAlarmClockEntity" + GsonUtils.toJson(alarmClock));
                        showLoadingDialog();
                        // The activity is passed as the AlarmView. showAlarmClock, its success
                        // callback, hides the loading dialog shown just before.
                        AlarmClockPresenter presenter = new AlarmClockPresenter(SettingMatterActivity.this);
                        presenter.loadAlarmClock(RequestBodyFactory.buildAlarmClockUpdateParams(alarmClock));
                    }

                    // A refusal is ignored. No message is shown and the entity is not built.
                    @Override
                    public void onDenied(List<String> permissions) {

                    }
                });
            }
        });

        getViewBind().repeatLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRepeatDialog();
            }
        });

        getViewBind().remindContentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter stops updating past 500 characters and keeps showing its last value.
                if (s.length() <= 500) {
                    getViewBind().contentCountText.setText(s.length() + "/500");
                }
            }
        });
    }

    private void collectRepeatTypes() {
        // Cleared first so that confirming more than once does not add days twice.
        repeatTypes.clear();
        for (int i = 0; i < weekAdapter.getData().size(); i++) {
            if (weekAdapter.getData().get(i).isChecked()) {
                repeatTypes.add(weekAdapter.getData().get(i).getDayOfWeek());
            }
        }
    }

    private String collectSelectedWeekText() {
        // Rebuilt from the current check flags on each confirm. Each label is followed by a space,
        // for example "周一 周三 ". No selection returns an empty string.
        selectedWeeks.clear();
        String weekText = "";
        for (int i = 0; i < weekAdapter.getData().size(); i++) {
            if (weekAdapter.getData().get(i).isChecked()) {
                selectedWeeks.add(weekAdapter.getData().get(i));
                // String concatenation in a loop is fine here, since there are only seven rows.
                weekText += weekAdapter.getData().get(i).getWeek() + " ";
            }
        }
        return weekText;
    }

    private void initWeekList() {
        // Sunday is added first with type 1, and the loop adds types 2 to 7, Monday to Saturday,
        // from the two switch helpers.
        this.weekEntities.add(new WeekEntity("周日", 1, false, "SUNDAY"));

        for (int i = 2; i < 8; i++) {
            WeekEntity weekEntity = new WeekEntity();
            weekEntity.setWeek(getWeekLabel(i));
            weekEntity.setChecked(false);
            weekEntity.setType(i);
            weekEntity.setDayOfWeek(getDayOfWeekName(i));
            weekEntities.add(weekEntity);
        }

        // Checks each row whose day name appears in repeatTypes and records it in selectedWeeks,
        // so the first setData keeps those checks.
        for (int i = 0; i < this.weekEntities.size(); i++) {
            this.weekEntities.get(i).setChecked(false);
            for (int j = 0; j < repeatTypes.size(); j++) {
                if (this.weekEntities.get(i).getDayOfWeek().equals(repeatTypes.get(j))) {
                    selectedWeeks.add(this.weekEntities.get(i));
                    this.weekEntities.get(i).setChecked(true);
                }
            }
        }

    }

    /**
     * Maps types 2–7 to Monday–Saturday labels. Any other value, including 1, gives an empty
     * string.
     */
    private String getWeekLabel(int day) {
        switch (day) {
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
     * Uses the same 2–7 numbering as getWeekLabel, so a row's label and its day name always refer
     * to the same weekday.
     */
    private String getDayOfWeekName(int day) {
        switch (day) {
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

    private void initData() {

    }
}
