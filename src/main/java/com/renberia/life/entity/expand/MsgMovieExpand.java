package com.renberia.life.entity.expand;

import com.android.baselibrary.entity.EventBusEntity;
import com.renberia.life.entity.MsgEntity;

import org.greenrobot.eventbus.EventBus;

public class MsgMovieExpand extends MsgBaseExpand {
    public MsgMovieExpand(MsgEntity msgEntity) {
        super(msgEntity);
        handle();
    }
    private void handle(){
        // 200000 to 200004 are cards that keep their own code as msgType at priority 99. Only
        // 200005 is a command: it answers as text at 58 and passes the seat info on. Any other
        // type leaves the entity unchanged.
        switch (getMsgEntity().getData().getSearch_result_type()){
            case 200000:
                //正在上映
                setType(MsgEntity.ItemType.MOVIE);
                setMsgType(200000);
                setPriority(99);
                break;
            case 200001:
                //已经上映已取消
                setType(MsgEntity.ItemType.CINEMA_SHOW_NO_MOVIE);
                setMsgType(200001);
                setPriority(99);
                break;
            case 200002:
                //已经上映
                setType(MsgEntity.ItemType.CINEMA_SHOW);
                setMsgType(200002);
                setPriority(99);
                break;
            case 200003:
                //  座位列表
                setType(MsgEntity.ItemType.CHIP_FORMATION_SHOW);
                setMsgType(200003);
                setPriority(99);
                break;
            case 200004:
                //  方案
                setType(MsgEntity.ItemType.CINEMA_PLAN_LIST);
                setMsgType(200004);
                setPriority(99);
                break;
            case 200005:
                //  选择座位指令
                setMsgType(0);
                setPriority(58);
                EventBus.getDefault().post(new EventBusEntity("跳转选座位",getMsgEntity().getData().getSeatInfo()));
                break;
        }
    }
}
