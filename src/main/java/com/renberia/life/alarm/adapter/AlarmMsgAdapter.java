/*
 * Binds alarm entries attached to a message, using the same row layout as the alarm list but with
 * an unpadded hour and no state-based colours. The switch forwards a change only while the message
 * given through setMsgEntity is new and at most thirty minutes old. Otherwise it marks the record
 * expired in the database, shows a toast and puts the switch back to match the entity. The
 * entity's state is never changed here, so the listener decides what a switch tap means. Deletion
 * removes the row, then reports the entry.
 */
package com.renberia.life.alarm.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.android.baselibrary.utils.ToastUtils;
import com.renberia.life.R;
import com.renberia.life.binding.AlarmItemBinding;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.db.matter.AlarmClockDao;
import com.renberia.life.entity.MsgEntity;
import com.renberia.life.entity.matter.AlarmClockEntity;
import com.renberia.life.manager.AlarmScheduler;
import com.renberia.life.util.DateTimeUtil;

public class AlarmMsgAdapter extends BaseRecyclerAdapter<AlarmClockEntity, AlarmItemBinding> {

    private boolean editMode;
    private OnAlarmMsgListener listener;
    private boolean showSwitch;
    /**
     * Must be set before any switch tap, because the click handler reads its timestamp and
     * new-message flag.
     */
    private MsgEntity msgEntity;

    public void setMsgEntity(MsgEntity msgEntity) {
        this.msgEntity = msgEntity;
    }

    public AlarmMsgAdapter(Context context, boolean showSwitch) {
        super(context);
        this.showSwitch = showSwitch;
    }

    // 布局资源ID
    @Override
    public int getItemViewType(int position) {
        return R.layout.item_user_alarm;
    }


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
        String minute = entity.getMinute() < 10 ? "0" + entity.getMinute() : String.valueOf(entity.getMinute());
        binding.tvPeriod.setText(DateTimeUtil.getDayPeriod(entity.getHour()));
        binding.tvContent.setText(TextUtils.isEmpty(entity.getRemindContent()) ? "闹钟" : entity.getRemindContent());
        // Only the minutes are padded, so seven past five reads "5:07".
        binding.tvTime.setText(entity.getHour() + ":" + minute);
        if ("OPEN".equals(entity.getState())) {
            binding.switchAlarm.setChecked(true);
        } else {
            binding.switchAlarm.setChecked(false);
        }
        String labels = AlarmScheduler.toWeekLabels(entity.getRepeatType());
        binding.tvRepeat.setText(TextUtils.isEmpty(labels) ? "不重复" : labels);

        binding.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    removeItem(position);
                    listener.onItemClick(entity);
                }
            }
        });

        binding.switchAlarm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 30 * 60 * 1000 is 1,800,000 ms: a message 29 minutes old passes if it is still
                // marked new, while one 31 minutes old goes to the else branch.
                if (System.currentTimeMillis() - msgEntity.getTimestamp() <= 30 * 60 * 1000 && msgEntity.isNewMsg()) {
                    if (listener != null) {
                        // The row position travels on the entity to the listener.
                        entity.setPosition(position);
                        listener.onSwitchChanged(entity);
                    }
                } else {
                    //超过半小时或不是新消息的通知
                    AlarmClockDao.getInstance().updateExpire(1, msgEntity.get_ID());
                    // The expiry update just above is keyed by the message's ID, not the alarm
                    // entity's.
                    ToastUtils.show(R.string.taxi_invalid);
                    // The tap has already toggled the view, so this resets it to the entity's
                    // unchanged state.
                    binding.switchAlarm.setChecked("OPEN".equals(entity.getState()));
                }


            }
        });
    }

    public void setListener(OnAlarmMsgListener listener) {
        this.listener = listener;
    }

    public interface OnAlarmMsgListener {
        void onItemClick(AlarmClockEntity entity);

        void onSwitchChanged(AlarmClockEntity entity);
    }
}
