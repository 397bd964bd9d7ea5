/*
 * Handles alarm and calendar-item results. Single and list types expire older messages of the same
 * kind, set a matching card at priority 99, and post the clock or clock list for scheduling.
 * Delete types post a removal event and leave a default reply at 58. Expire events use the string
 * codes 92001 to 92004, one per card kind. Single items post their expire event before the set
 * event, and lists post it after.
 */
package com.renberia.life.entity.expand;

import com.android.baselibrary.entity.EventBusEntity;
import com.renberia.life.entity.MsgEntity;

import org.greenrobot.eventbus.EventBus;

public class MsgMatterExpand extends MsgBaseExpand {
    public MsgMatterExpand(MsgEntity msgEntity) {
        super(msgEntity);
        handle();
    }
    private void handle(){
        switch (getMsgEntity().getData().getSearch_result_type()){
            case MsgEntity.ResultType.ALARM_CLOCK:
                //  闹钟
                EventBus.getDefault().post(new EventBusEntity("设置过期", "92001"));
                setType(MsgEntity.ItemType.ALARM_CLOCK);
                setMsgType(MsgEntity.ResultType.ALARM_CLOCK);
                setPriority(99);
                EventBus.getDefault().post(new EventBusEntity("设置闹钟",getMsgEntity().getData().getClock()));
                break;
            case MsgEntity.ResultType.MATTER_CLOCK:
                //  无时间按天
                EventBus.getDefault().post(new EventBusEntity("设置过期", "92002"));
                setType(MsgEntity.ItemType.MATTER_CLOCK);
                setMsgType(MsgEntity.ResultType.MATTER_CLOCK);
                setPriority(99);
                EventBus.getDefault().post(new EventBusEntity("设置日历事项",getMsgEntity().getData().getClock()));
                break;
            case MsgEntity.ResultType.ALARM_CLOCK_LIST:
                //  有时间表    有闹钟列表
                setType(MsgEntity.ItemType.ALARM_CLOCK_LIST);
                setMsgType(MsgEntity.ResultType.ALARM_CLOCK_LIST);
                setPriority(99);
                // For lists the set event is posted before the expire event, the reverse of the
                // single-item cases.
                EventBus.getDefault().post(new EventBusEntity("设置闹钟列表",getMsgEntity().getData().getClocks()));
                EventBus.getDefault().post(new EventBusEntity("设置过期", "92003"));
                break;
            case MsgEntity.ResultType.MATTER_CLOCK_LIST:
                //  无时间表    事件列表
                setType(MsgEntity.ItemType.MATTER_CLOCK_LIST);
                setMsgType(MsgEntity.ResultType.MATTER_CLOCK_LIST);
                setPriority(99);
                EventBus.getDefault().post(new EventBusEntity("设置事项列表",getMsgEntity().getData().getClocks()));
                EventBus.getDefault().post(new EventBusEntity("设置过期", "92004"));
                break;
            case MsgEntity.ResultType.DELETE_ALARM:
                setMsgType(MsgEntity.ResultType.DEFAULT);
                setPriority(58);
                // Deleting one item passes a single clock; the delete-all case below passes the
                // clock list.
                EventBus.getDefault().post(new EventBusEntity("删除单个事项或者闹钟",getMsgEntity().getData().getClock()));
                break;
            case MsgEntity.ResultType.DELETE_ALL_ALARM_MATTER:
                setMsgType(MsgEntity.ResultType.DEFAULT);
                setPriority(58);
                EventBus.getDefault().post(new EventBusEntity("删除全部事项或者闹钟列表",getMsgEntity().getData().getClocks()));
                break;
        }
    }
}
