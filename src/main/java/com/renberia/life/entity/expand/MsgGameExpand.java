/*
 * Dispatches game and interactive-work results by the data's response type, not by its search
 * result type. Each case first gets the default result type. Most cases only post a named EventBus
 * event, while the recommend and collection cases stop music playback and become cards at priority
 * 99. Unmatched types keep the default result type and post no event.
 */
package com.renberia.life.entity.expand;

import com.android.baselibrary.entity.EventBusEntity;
import com.renberia.life.entity.MsgEntity;
import com.renberia.life.manager.MusicPlayer;

import org.greenrobot.eventbus.EventBus;

public class MsgGameExpand extends MsgBaseExpand {
    public MsgGameExpand(MsgEntity msgEntity) {
        super(msgEntity);
        handle();
    }

    private void handle(){
        // Set before the switch, so event-only cases end as default replies and keep whatever
        // priority the entity had; the two card cases override this.
        setMsgType(MsgEntity.ResultType.DEFAULT);
        switch (getMsgEntity().getData().getResponseType()){
            case MsgEntity.ResultType.COLLECTION_CANCEL:
                //  通知推荐页面取消收藏
                EventBus.getDefault().post(new EventBusEntity("取消收藏"));
                break;
            case MsgEntity.ResultType.EXPERIENCE:
                //  体验次数收费
                EventBus.getDefault().post(new EventBusEntity("体验次数收费"));
                break;
            case MsgEntity.ResultType.EXIT_WORK:
                //  通知交互作品停止更新内容
                EventBus.getDefault().post(new EventBusEntity("退出交游作品"));
                break;
            case MsgEntity.ResultType.SHOW_FLOWER:
                //  评分  (做了验证，送花)
                EventBus.getDefault().post(new EventBusEntity("送花"));
                break;
            case MsgEntity.ResultType.WORKS_SHARE:
                //  第三方分享内容
                EventBus.getDefault().post(new EventBusEntity("作品分享",getData().getData().getTitle()));
                break;
            case MsgEntity.ResultType.GAME_RECOMMEND:
                //  有推荐内容
                MusicPlayer.getInstance().stop();
                setType(MsgEntity.ItemType.GAME_RECOMMEND);
                setMsgType(MsgEntity.ResultType.GAME_RECOMMEND);
                setPriority(99);
                break;
            case MsgEntity.ResultType.GAME_COLLECTION:
                //  收藏内容
                MusicPlayer.getInstance().stop();
                setType(MsgEntity.ItemType.GAME_COLLECTION);
                setMsgType(MsgEntity.ResultType.GAME_COLLECTION);
                setPriority(99);
                break;
            case MsgEntity.ResultType.COLLECTION_SUCCESS:
                //  收藏成功
                EventBus.getDefault().post(new EventBusEntity("收藏成功"));
                break;
            case MsgEntity.ResultType.COLLECTION_FAIL:
                //  收藏失败
                EventBus.getDefault().post(new EventBusEntity("收藏失败"));
                break;
            default:
                break;
        }
    }
}
