/*
 * Prepares news results for display. Both news types are marked new, shown as a news card at
 * priority 59 with their items converted, and older news messages are expired with code 170000.
 * The category type marks the message lost and posts a category event, with no change to the
 * display fields.
 */
package com.renberia.life.entity.expand;

import com.android.baselibrary.entity.EventBusEntity;
import com.renberia.life.entity.MsgEntity;
import com.renberia.life.entity.NewsEntity;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class MsgNewsExpand extends MsgBaseExpand {

    public MsgNewsExpand(MsgEntity msgEntity) {
        super(msgEntity);
        handle();
    }
    private void handle(){
        switch (getMsgEntity().getData().getSearch_result_type()){
            case MsgEntity.ResultType.NEWS:
            // NEWS_EXCLUDE falls through, so it is shown with the NEWS result type and item type.
            case MsgEntity.ResultType.NEWS_EXCLUDE:
                getMsgEntity().setNewMsg(true);
                setType(MsgEntity.ItemType.NEWS);
                setMsgType(MsgEntity.ResultType.NEWS);
                setPriority(59);
                setNewsMusic();
                EventBus.getDefault().post(new EventBusEntity("设置过期", "170000"));
                break;
            case MsgEntity.ResultType.NEWS_CATEGORY:
                //代表点击了过期的新闻
                getMsgEntity().setLose(true);
                EventBus.getDefault().post(new EventBusEntity("新闻分类"));
                break;
        }
    }

    /**
     * 设置新闻数据
     */
    private void setNewsMusic(){
        // Replaces news with a new list that holds changeMusic() of each newsList item in order; a
        // null or empty newsList leaves news untouched.
        if (getData().getNewsList()!=null&&getData().getNewsList().size()>0){
            getData().setNews(new ArrayList<>());
            for (NewsEntity entity:getData().getNewsList()){
                getData().getNews().add(entity.changeMusic());
            }
        }
    }
}
