/*
 * Shows the user's reminders, keeping only entries of type REMIND, backed by calendar events. The
 * user can open one for editing, add new ones up to fifteen, or delete several in an edit mode,
 * which removes the matching calendar events. Entering or saving edit mode first asks for calendar
 * read and write permission. The title text acts as the mode flag, and ids for deletion are joined
 * only at save time by buildSelectedIds. When started with the "type" extra set to true, each
 * non-empty load also posts a "刷新事项列表" event carrying the entered mode and the shown entries.
 */
package com.renberia.life.ui.activity.matter;

import android.Manifest;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.android.baselibrary.R;
import com.android.baselibrary.base.BaseActivity;
import com.android.baselibrary.callback.PermissionCallback;
import com.android.baselibrary.entity.EventBusEntity;
import com.android.baselibrary.utils.ToastUtils;
import com.renberia.life.alarm.adapter.AlarmCalendarAdapter;
import com.renberia.life.binding.ActivityUserMatterBinding;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.entity.matter.AlarmClockEntity;
import com.renberia.life.entity.matter.MatterEntity;
import com.renberia.life.manager.CalendarReminderManager;
import com.renberia.life.manager.ApiRequestBuilder;
import com.renberia.life.presenter.AlarmClockPresenter;
import com.renberia.life.util.DisplayUtils;
import com.renberia.life.view.AlarmView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class UserMatterActivity extends BaseActivity<ActivityUserMatterBinding> implements AlarmView {

    /**
     * One request code serves both adding and editing; onActivityResult reloads the list for it.
     */
    public static final int MODIFY_CODE = 101;

    private AlarmCalendarAdapter matterAdapter;

    private List<AlarmClockEntity> alarmList      = new ArrayList<>();
    /**
     * Built from selectedAlarms by buildSelectedIds when the user saves, as ids separated by
     * commas with no trailing comma.
     */
    private String                 selectedIds    = ""               ;
    /**
     * Android ids of the selected entries, passed to deleteEvent as calendar event ids.
     */
    private List<Integer>          selectedPositions                 = new ArrayList<>();
    private List<AlarmClockEntity> selectedAlarms = new ArrayList<>();
    /**
     * Value of the "mode" extra (default 0), copied into MatterEntity's position when the refresh
     * event is posted.
     */
    private int                    mode                                               ;

    //--- 为true时列表加载后发送刷新事项列表事件
    private boolean typeFlag;

    /**
     * 发送给事项列表的数据, position为进入时传入的mode
     */
    private MatterEntity matterEntity;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_matter);

        // Both extras are read before the first load, so showAlarmClockList already sees them.
        mode = getIntent().getIntExtra("mode", 0);
        typeFlag = getIntent().getBooleanExtra("type", false);

        initData();
        initView();

        new AlarmClockPresenter(this).load(null);
    }


    private void initData() {

    }

    private void initView() {
        // The adapter is created only once, even if initView runs again.
        if (null == matterAdapter) {
            matterAdapter = new AlarmCalendarAdapter(this, false);
        }
        getViewBind().subtitle.setText(DisplayUtils.getString2(R.string.my_matter));

        getViewBind().list.setLayoutManager(new LinearLayoutManager(this));
        getViewBind().list.setAdapter(matterAdapter);

        matterAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ViewDataBinding viewBind, Object data, int position, View view) {
                // Taps in edit mode only select and never open the editor.
                if (DisplayUtils.getString2(R.string.save_matter).equals(getViewBind().title.getText().toString().trim())) {
                    return;
                }
                AlarmClockEntity clock = (AlarmClockEntity) data;
                // A "mode" of false tells the editor to edit the passed entity; the add button
                // passes true instead.
                launchActivity(SettingMatterActivity.class, new IntentExpand() {
                    @Override
                    public void extraValue(Intent intent) {
                        intent.putExtra("data", clock);
                        intent.putExtra("mode", false);
                    }
                }, MODIFY_CODE);
            }
        });

        getViewBind().title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole toggle runs only after both calendar permissions are granted. If they
                // are denied, a toast is shown and the mode stays as it was.
                applyPermission(new String[]{Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR}, new PermissionCallback() {
                    @Override
                    public void onGranted() {
                        String buttonText = getViewBind().title.getText().toString().trim();
                        if (DisplayUtils.getString2(R.string.edit).equals(buttonText)) {
                            matterAdapter.setEditMode(true);
                            getViewBind().background.setVisibility(View.GONE);
                            getViewBind().backButton.setImageResource(R.mipmap.icon_close_black);
                            getViewBind().title.setText(DisplayUtils.getString2(R.string.save_matter));

                            selectedIds = "";
                            selectedPositions.clear();

                            selectedAlarms.clear();
                            // The list is redrawn so that the items show in edit mode.
                            matterAdapter.setData(alarmList);
                        } else {
                            getViewBind().background.setVisibility(View.VISIBLE);
                            matterAdapter.setEditMode(false);
                            getViewBind().backButton.setImageResource(R.mipmap.ic_back);
                            getViewBind().title.setText(DisplayUtils.getString2(R.string.edit));
                            // The id string is built here because the item callback records only
                            // entities and Android ids.
                            buildSelectedIds();
                            // With no selection, edit mode ends without a delete request.
                            if (TextUtils.isEmpty(selectedIds)) {
                                return;
                            }

                            // No loading dialog is shown, and the response arrives in
                            // showAlarmClockDelete.
                            new AlarmClockPresenter(UserMatterActivity.this).deleteAlarmClock(ApiRequestBuilder.buildIdQueryParams(selectedIds));
                        }
                    }

                    @Override
                    public void onDenied(List<String> deniedList) {
                        ToastUtils.show("请先打开日历读写权限");
                    }
                });
            }
        });

        getViewBind().backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In edit mode, back cancels the edit without a permission check; otherwise it
                // closes the screen.
                if (DisplayUtils.getString2(R.string.save_matter).equals(getViewBind().title.getText().toString().trim())) {
                    selectedIds = "";
                    selectedPositions.clear();

                    selectedAlarms.clear();
                    matterAdapter.setEditMode(false);
                    getViewBind().backButton.setImageResource(R.mipmap.ic_back);
                    getViewBind().title.setText(DisplayUtils.getString2(R.string.edit));
                    matterAdapter.setData(alarmList);
                    getViewBind().background.setVisibility(View.VISIBLE);
                } else {
                    finish();
                }
            }
        });

        matterAdapter.setListener(new AlarmCalendarAdapter.OnCalendarItemListener() {


            @Override
            public void onCalendarItemClick(AlarmClockEntity clock) {
                // Each callback appends to both lists. They are emptied only when edit mode starts
                // or is cancelled.
                selectedPositions.add(clock.getAndroidId());
                selectedAlarms.add(clock);
            }
        });

        getViewBind().background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fifteen reminders is the cap: at 15, a toast is shown and the editor is not
                // opened.
                if (alarmList.size() >= 15) {
                    ToastUtils.show("最多可设置15个事项提醒");
                    return;
                }
                launchActivity(SettingMatterActivity.class, new IntentExpand() {
                    @Override
                    public void extraValue(Intent intent) {
                        intent.putExtra("mode", true);
                    }
                }, MODIFY_CODE);
            }
        });
    }

    /**
     * Appends to selectedIds, so it relies on the string being emptied when edit mode began. For
     * example, ids 4, 8 and 15 give "4,8,15": only the last id gets no comma. An empty selection
     * leaves the string empty.
     */
    private void buildSelectedIds() {
        for (int i = 0; i < selectedAlarms.size(); i++) {
            if (i == selectedAlarms.size() - 1) {
                selectedIds += selectedAlarms.get(i).getId();
            } else {
                selectedIds += (selectedAlarms.get(i).getId() + ",");
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is ignored, so any return from the editor reloads the list.
        if (requestCode == MODIFY_CODE) {
            new AlarmClockPresenter(this).load(null);
        }
    }


    @Override
    public void showAlarmClock(AlarmClockEntity clock) {

    }

    @Override
    public void showAlarmClockDelete() {
        // Runs after the server confirmed the delete, removing the calendar event for each
        // selected Android id.
        for (int i = 0; i < selectedPositions.size(); i++) {
            CalendarReminderManager.getInstance()
                    .deleteEvent(this, selectedPositions.get(i));
        }
        // Entries are removed locally by equals instead of reloading.
        alarmList.removeAll(selectedAlarms);
        matterAdapter.setData(alarmList);
        ToastUtils.show("操作成功");
        // With no reminders left, the empty view is shown and the list and edit button are hidden.
        if (alarmList.size() <= 0) {
            getViewBind().emptyMatter.getRoot().setVisibility(View.VISIBLE);
            getViewBind().list.setVisibility(View.GONE);
            getViewBind().title.setVisibility(View.GONE);
        } else {
            getViewBind().emptyMatter.getRoot().setVisibility(View.GONE);
            getViewBind().list.setVisibility(View.VISIBLE);
            getViewBind().title.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showAlarmClockList(List<AlarmClockEntity> clocks) {
        // The list is cleared first so that reloads replace entries rather than add to them.
        alarmList.clear();
        if (null != clocks && clocks.size() > 0) {
            for (int i = 0; i < clocks.size(); i++) {
                // Only REMIND entries are kept; clock alarms are listed by UserAlarmActivity.
                if ("REMIND".equals(clocks.get(i).getType())) {
                    alarmList.add(clocks.get(i));
                }
            }
            if (alarmList.size() <= 0) {
                getViewBind().emptyMatter.getRoot().setVisibility(View.VISIBLE);
                getViewBind().list.setVisibility(View.GONE);
                getViewBind().title.setVisibility(View.GONE);
            } else {
                matterAdapter.setData(alarmList);
                getViewBind().emptyMatter.getRoot().setVisibility(View.GONE);
                getViewBind().list.setVisibility(View.VISIBLE);
                getViewBind().title.setVisibility(View.VISIBLE);
            }

            // Posted only when the screen was opened with "type" true. The event carries the
            // entered mode as position and the adapter's current data.
            if (typeFlag) {
                matterEntity = new MatterEntity();
                matterEntity.setPosition(mode);
                matterEntity.setEntities(matterAdapter.getData());
                EventBus.getDefault().post(new EventBusEntity("刷新事项列表", matterEntity));
            }

        } else {
            // For a null or empty response, the empty view is shown and no refresh event is
            // posted, even when typeFlag is set.
            getViewBind().emptyMatter.getRoot().setVisibility(View.VISIBLE);
            getViewBind().list.setVisibility(View.GONE);
            getViewBind().title.setVisibility(View.GONE);
        }
    }
}
