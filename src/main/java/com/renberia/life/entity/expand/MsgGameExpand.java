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
        setMsgType(0);
        // This switches on getResponseType, not search_result_type. msgType is reset to 0 first,
        // so only 10004 and 10005 replace it with their own code and set a priority. The other
        // cases keep the entity's existing priority.
        switch (getMsgEntity().getData().getResponseType()){
            case 10012:
                //  通知推荐页面取消收藏
                EventBus.getDefault().post(new EventBusEntity("取消收藏"));
                break;
            case 100091:
                //  体验次数收费
                EventBus.getDefault().post(new EventBusEntity("体验次数收费"));
                break;
            case 200111:
                //  通知交互作品停止更新内容
                EventBus.getDefault().post(new EventBusEntity("退出交游作品"));
                break;
            case 10002:
                //  评分  (做了验证，送花)
                EventBus.getDefault().post(new EventBusEntity("送花"));
                break;
            case 10003:
                //  第三方分享内容
                EventBus.getDefault().post(new EventBusEntity("作品分享",getData().getData().getTitle()));
                break;
            case 10004:
                //  有推荐内容
                MusicPlayer.getInstance().stop();
                setType(MsgEntity.ItemType.GAME_RECOMMEND);
                setMsgType(10004);
                setPriority(99);
                break;
            case 10005:
                //  收藏内容
                MusicPlayer.getInstance().stop();
                setType(MsgEntity.ItemType.GAME_COLLECTION);
                setMsgType(10005);
                setPriority(99);
                break;
            case 10006:
                //  收藏成功
                EventBus.getDefault().post(new EventBusEntity("收藏成功"));
                break;
            case 10007:
                //  收藏失败
                EventBus.getDefault().post(new EventBusEntity("收藏失败"));
                break;
            default:
                break;
        }
    }
}
