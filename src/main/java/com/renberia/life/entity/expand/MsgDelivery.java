/*
 * Sets the display fields for delivery results: the show type becomes a delivery card at priority
 * 99, the confirm type posts an event to create a delivery order and becomes a default reply at
 * 58, and any other type leaves the entity unchanged.
 */
package com.renberia.life.entity.expand;

import com.android.baselibrary.entity.EventBusEntity;
import com.renberia.life.entity.MsgEntity;

import org.greenrobot.eventbus.EventBus;

public class MsgDelivery extends MsgBaseExpand {
    public MsgDelivery(MsgEntity msgEntity) {
        super(msgEntity);
        handle();
    }
    private void handle(){
        switch (getMsgEntity().getData().getSearch_result_type()){
            case MsgEntity.ResultType.DELIVERY_SHOW:
                setType(MsgEntity.ItemType.DELIVERY);
                setMsgType(MsgEntity.ResultType.DELIVERY_SHOW);
                setPriority(99);
                break;
            case MsgEntity.ResultType.DELIVERY_CONFIRM:
                //  外卖创建的闪送指令
                EventBus.getDefault().post(new EventBusEntity("创建闪送订单"));
                setMsgType(MsgEntity.ResultType.DEFAULT);
                setPriority(58);
                break;
        }
    }
}
