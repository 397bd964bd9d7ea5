/*
 * Binds alarm entries as calendar-style rows, each showing its reminder text and, only for entries
 * in the "OPEN" state, a date line and a time line. setEditMode shows or hides every row's delete
 * button by rebinding the whole list. Deleting first asks for calendar read and write permissions
 * through the hosting BaseActivity. Only after they are granted, and only when a listener is set,
 * is the row removed and the listener told which entry went.
 */
package com.renberia.life.alarm.adapter;

import android.Manifest;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.android.baselibrary.base.BaseActivity;
import com.android.baselibrary.callback.PermissionCallback;
import com.renberia.life.R;
import com.renberia.life.binding.AlarmCalendarItemBinding;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.entity.matter.AlarmClockEntity;
import com.renberia.life.manager.AlarmScheduler;
import com.renberia.life.util.DateTimeUtil;

import java.util.List;

public class AlarmCalendarAdapter extends BaseRecyclerAdapter<AlarmClockEntity, AlarmCalendarItemBinding> {


    public AlarmCalendarAdapter(Context context, boolean viewGroupMode) {
        super(context);
        this.calendarMode = viewGroupMode;
    }

    // 布局资源ID
    @Override
    public int getItemViewType(int position) {
        return R.layout.item_user_matter;
    }


    private boolean calendarMode;

    /**
     * Receives the deleted entry; while it is null, a granted deletion does nothing and the row
     * stays.
     */
    OnCalendarItemListener listener;

    public void setListener(OnCalendarItemListener listener) {
        this.listener = listener;
    }

    private boolean editMode;

    @Override
    public void onBindItem(AlarmCalendarItemBinding binding, AlarmClockEntity entity, int position) {
        if (editMode)
            binding.btnDelete.setVisibility(View.VISIBLE);
        else
            binding.btnDelete.setVisibility(View.GONE);
        // Only the first row hides its divider line.
        if (position == 0)
            binding.vDivider.setVisibility(View.GONE);
        else
            binding.vDivider.setVisibility(View.VISIBLE);
        binding.tvContent.setText(entity.getRemindContent());
        String prefix = DateTimeUtil.getDayPeriod(entity.getHour());
        // Minutes are zero-padded (5 becomes "05") but the hour below is not, so seven past five
        // shows as "5:07" after the day-period prefix.
        String minute = entity.getMinute() < 10 ? "0" + entity.getMinute() : String.valueOf(entity.getMinute());
        // The date string is joined with hyphens and no zero-padding on month or day before being
        // formatted as a weekday.
        String week = DateTimeUtil.formatWeekdayStar(entity.getYear()+"-"+entity.getMonthValue()+"-"+entity.getDayOfMonth());
        if ("OPEN".equals(entity.getState())) {
            String labels = AlarmScheduler.toWeekLabels(entity.getRepeatType());
            // Repeating alarms show their weekday labels; when toWeekLabels returns an empty
            // string, the weekday worked out from the entry's own date is shown instead.
            binding.tvDate.setText(!TextUtils.isEmpty(labels) ? labels : week);
            binding.tvTime.setText("  " + prefix + " " + entity.getHour() + ":" + minute);
            binding.tvTime.setVisibility(View.VISIBLE);
            binding.tvDate.setVisibility(View.VISIBLE);
        } else {
            binding.tvTime.setVisibility(View.GONE);
            binding.tvDate.setVisibility(View.GONE);
        }
        // getContext() must be a BaseActivity or the cast inside throws on tap. When permission is
        // denied the callback is empty, so the row and entity stay as they are.
        binding.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BaseActivity) getContext()).applyPermission(new String[]{Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR}, new PermissionCallback() {
                    @Override
                    public void onGranted() {
                        if (listener != null) {
                            // removeItem uses the position captured when this row was bound, and
                            // runs before the listener hears of the deletion.
                            removeItem(position);
                            listener.onCalendarItemClick(entity);
                        }
                    }

                    @Override
                    public void onDenied(List<String> notGrantedPermissions) {

                    }
                });


            }
        });
    }


    /**
     * notifyDataSetChanged rebinds every row so each one picks up the new delete-button
     * visibility.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }

    public interface OnCalendarItemListener {
        void onCalendarItemClick(AlarmClockEntity entity);
    }
}
