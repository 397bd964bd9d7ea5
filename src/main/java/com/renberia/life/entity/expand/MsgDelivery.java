package com.renberia.life.entity.expand;

import com.android.baselibrary.entity.EventBusEntity;
import com.renberia.life.entity.MsgEntity;

import org.greenrobot.eventbus.EventBus;

/**
 * 91000 becomes a DELIVERY card at priority 99. 91001 stays plain text at priority 58 and only
 * carries the 创建闪送订单 entity. Any other type is left unchanged.
 */
public class MsgDelivery extends MsgBaseExpand {
    public MsgDelivery(MsgEntity msgEntity) {
        super(msgEntity);
        handle();
    }
    private void handle(){
        switch (getMsgEntity().getData().getSearch_result_type()){
            case 91000:
                setType(MsgEntity.ItemType.DELIVERY);
                setMsgType(91000);
                setPriority(99);
                break;
            case 91001:
                //  外卖创建的闪送指令
                EventBus.getDefault().post(new EventBusEntity("创建闪送订单"));
                setMsgType(0);
                setPriority(58);
                break;
        }
    }
}
