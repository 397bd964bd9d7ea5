/*
 * Maps food search results onto display fields and, for some types, EventBus events. Card results
 * use priority 99, while booking confirmation and look-more become default replies at 58. Booking
 * posts the entity's booking data, look-more posts the whole entity, and the phone case posts this
 * wrapper.
 */
package com.renberia.life.entity.expand;

import com.android.baselibrary.entity.EventBusEntity;
import com.renberia.life.entity.MsgEntity;

import org.greenrobot.eventbus.EventBus;

public class MsgFoodExpand extends MsgBaseExpand {
    public MsgFoodExpand(MsgEntity msgEntity) {
        super(msgEntity);
        handle();
    }
    private void handle(){
        switch (getMsgEntity().getData().getSearch_result_type()){
            case MsgEntity.ResultType.FOOD_BOOK_SEAT:
                // The item type is not changed here, so it keeps whatever the entity already held.
                setMsgType(MsgEntity.ResultType.DEFAULT);
                setPriority(58);
                EventBus.getDefault().post(new EventBusEntity("确定预约",getMsgEntity().getData().getFoodBookData()));
                break;
            case MsgEntity.ResultType.FOOD_OTHER:
                setType(MsgEntity.ItemType.TEXT_LEFT);
                setMsgType(MsgEntity.ResultType.DEFAULT);
                setPriority(99);
                break;
            case MsgEntity.ResultType.FOOD_NOT_BOOK:
                setType(MsgEntity.ItemType.FOOD_BOOK);
                setMsgType(MsgEntity.ResultType.FOOD_NOT_BOOK);
                setPriority(99);
                break;
            case MsgEntity.ResultType.FOOD_BOOK:
                setType(MsgEntity.ItemType.FOOD_BOOK);
                setMsgType(MsgEntity.ResultType.FOOD_BOOK);
                setPriority(99);
                break;
            case MsgEntity.ResultType.FOOD_PHONE:
                //  美食拨打电话
                setPriority(62);
                setType(MsgEntity.ItemType.CALL_PHONE);
                setMsgType(MsgEntity.ResultType.CALL_PHONE);
                // The event carries this wrapper, not the bare entity, so a listener gets it after
                // the type fields above are set.
                EventBus.getDefault().post(new EventBusEntity("美食拨打电话",this));
                break;
            case MsgEntity.ResultType.FOOD_LOOK_MORE:
                EventBus.getDefault().post(new EventBusEntity("美食查看更多",getMsgEntity()));
                setMsgType(MsgEntity.ResultType.DEFAULT);
                setType(MsgEntity.ItemType.TEXT_LEFT);
                setPriority(58);
                break;
        }
    }
}
