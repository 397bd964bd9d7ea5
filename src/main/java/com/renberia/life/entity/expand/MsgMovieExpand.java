/*
 * Maps movie and cinema search results onto display fields. Five display types each get the item
 * type and result type of the same name at priority 99. The seat-table type instead posts the seat
 * info for seat selection and leaves a default reply at 58, and any other type leaves the entity
 * as it was.
 */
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
        switch (getMsgEntity().getData().getSearch_result_type()){
            case MsgEntity.ResultType.MOVIE_SHOW:
                //正在上映
                setType(MsgEntity.ItemType.MOVIE);
                setMsgType(MsgEntity.ResultType.MOVIE_SHOW);
                setPriority(99);
                break;
            case MsgEntity.ResultType.CINEMA_SHOW_NO_MOVIE:
                //已经上映已取消
                setType(MsgEntity.ItemType.CINEMA_SHOW_NO_MOVIE);
                setMsgType(MsgEntity.ResultType.CINEMA_SHOW_NO_MOVIE);
                setPriority(99);
                break;
            case MsgEntity.ResultType.CINEMA_SHOW:
                //已经上映
                setType(MsgEntity.ItemType.CINEMA_SHOW);
                setMsgType(MsgEntity.ResultType.CINEMA_SHOW);
                setPriority(99);
                break;
            case MsgEntity.ResultType.CHIP_FORMATION_SHOW:
                //  座位列表
                setType(MsgEntity.ItemType.CHIP_FORMATION_SHOW);
                setMsgType(MsgEntity.ResultType.CHIP_FORMATION_SHOW);
                setPriority(99);
                break;
            case MsgEntity.ResultType.CINEMA_PLAN_LIST:
                //  方案
                setType(MsgEntity.ItemType.CINEMA_PLAN_LIST);
                setMsgType(MsgEntity.ResultType.CINEMA_PLAN_LIST);
                setPriority(99);
                break;
            case MsgEntity.ResultType.CINEMA_SEAT_TABLE:
                //  选择座位指令
                setMsgType(MsgEntity.ResultType.DEFAULT);
                setPriority(58);
                EventBus.getDefault().post(new EventBusEntity("跳转选座位",getMsgEntity().getData().getSeatInfo()));
                break;
        }
    }
}
