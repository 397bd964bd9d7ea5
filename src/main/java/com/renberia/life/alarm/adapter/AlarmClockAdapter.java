/*
 * Binds alarm entries as rows with a zero-padded time, its day-period label, reminder text (a
 * default label when empty), repeat labels and an on/off switch. An "OPEN" state checks the switch
 * and draws the time in a dark colour; any other state unchecks it and greys the time. Tapping the
 * switch flips the entity between "OPEN" and "CLOSE" in place, stores its position, rebinds the
 * row and then hands the entity to the listener. The delete button, visible only in edit mode,
 * removes the row before reporting the entry.
 */
package com.renberia.life.alarm.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.android.baselibrary.R;
import com.renberia.life.binding.AlarmItemBinding;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.entity.matter.AlarmClockEntity;
import com.renberia.life.manager.AlarmScheduler;
import com.renberia.life.util.DateTimeUtil;
import com.renberia.life.util.DisplayUtils;

public class AlarmClockAdapter extends BaseRecyclerAdapter<AlarmClockEntity, AlarmItemBinding> {


    private boolean editMode;

    public AlarmClockAdapter(Context context) {
        super(context);
    }

    // 布局资源ID
    @Override
    public int getItemViewType(int position) {
        return R.layout.item_user_alarm;
    }


    /**
     * While this is null, both the delete button and the switch do nothing.
     */
    private OnAlarmActionListener listener;

    @Override
    public void onBindItem(AlarmItemBinding binding, AlarmClockEntity entity, int position) {
        if (editMode)
            binding.btnDelete.setVisibility(View.VISIBLE);
        else
            binding.btnDelete.setVisibility(View.GONE);
        if (position == 0)
            binding.vDivider.setVisibility(View.GONE);
        else
            binding.vDivider.setVisibility(View.VISIBLE);
        // Both parts are padded to two digits: hour 9 and minute 5 give "09:05".
        String hour = entity.getHour() < 10 ? "0" + entity.getHour() : String.valueOf(entity.getHour());
        String minute = entity.getMinute() < 10 ? "0" + entity.getMinute() : String.valueOf(entity.getMinute());
        binding.tvPeriod.setText(DateTimeUtil.getDayPeriod(entity.getHour()));
        binding.tvContent.setText(TextUtils.isEmpty(entity.getRemindContent()) ? "闹钟" : entity.getRemindContent());
        binding.tvTime.setText(hour + ":" + minute);
        if ("OPEN".equals(entity.getState())) {
            binding.switchAlarm.setChecked(true);
            binding.tvPeriod.setTextColor(DisplayUtils.getColor(R.color.color2A2A2A));
            binding.tvTime.setTextColor(DisplayUtils.getColor(R.color.color2A2A2A));
        } else {
            binding.switchAlarm.setChecked(false);
            binding.tvPeriod.setTextColor(DisplayUtils.getColor(R.color.color9B9B9B));
            binding.tvTime.setTextColor(DisplayUtils.getColor(R.color.color9B9B9B));
        }
        String labels = AlarmScheduler.toWeekLabels(entity.getRepeatType());
        // An empty label string means no repeat days, shown with a fixed no-repeat text.
        binding.tvRepeat.setText(TextUtils.isEmpty(labels) ? "不重复" : labels);

        binding.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any exception thrown by the removal or by the callback is caught and discarded.
                try {
                    if (listener != null) {
                        removeItem(position);
                        listener.onAlarmClick(entity);
                    }
                } catch (Exception e) {

                }

            }
        });

        binding.switchAlarm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // Any state other than "OPEN", including null, becomes "OPEN".
                    if ("OPEN".equals(entity.getState()))
                        entity.setState("CLOSE");
                    else
                        entity.setState("OPEN");
                    // The entity carries its row position to the listener.
                    entity.setPosition(position);
                    // Rebinding the row applies the new checked state and text colour before the
                    // listener runs.
                    notifyItemChanged(position);
                    listener.onAlarmSwitch(entity);
                }
            }
        });


    }

    /**
     * notifyDataSetChanged rebinds every row so each delete button follows the new mode.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }

    public interface OnAlarmActionListener {
        void onAlarmClick(AlarmClockEntity entity);

        void onAlarmSwitch(AlarmClockEntity entity);
    }


    public void setListener(OnAlarmActionListener listener) {
        this.listener = listener;
    }


}
