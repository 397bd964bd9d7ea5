package com.renberia.life.entity.expand;

import com.android.baselibrary.entity.EventBusEntity;
import com.renberia.life.entity.MsgEntity;

import org.greenrobot.eventbus.EventBus;

public class MsgFoodExpand extends MsgBaseExpand {
    public MsgFoodExpand(MsgEntity msgEntity) {
        super(msgEntity);
        handle();
    }
    /**
     * The card types 93003 and 93006 keep their own code as msgType at priority 99. The command
     * types answer as text at 58. 93002 is plain text but keeps priority 99.
     */
    private void handle(){
        switch (getMsgEntity().getData().getSearch_result_type()){
            case 93001:
                setMsgType(0);
                setPriority(58);
                EventBus.getDefault().post(new EventBusEntity("确定预约",getMsgEntity().getData().getFoodBookData()));
                break;
            case 93002:
                setType(MsgEntity.ItemType.TEXT_LEFT);
                setMsgType(0);
                setPriority(99);
                break;
            case 93003:
                setType(MsgEntity.ItemType.FOOD_BOOK);
                setMsgType(93003);
                setPriority(99);
                break;
            case 93006:
                setType(MsgEntity.ItemType.FOOD_BOOK);
                setMsgType(93006);
                setPriority(99);
                break;
            case 93009:
                //  美食拨打电话
                setPriority(62);
                setType(MsgEntity.ItemType.CALL_PHONE);
                setMsgType(100001);
                EventBus.getDefault().post(new EventBusEntity("美食拨打电话",this));
                break;
            case 93010:
                EventBus.getDefault().post(new EventBusEntity("美食查看更多",getMsgEntity()));
                setMsgType(0);
                setType(MsgEntity.ItemType.TEXT_LEFT);
                setPriority(58);
                break;
        }
    }
}
