/*
 * Handles constellation search results in two ways. Confirm types reset the reply to default text
 * at priority 58 and open a constellation screen on the top activity, using the horoscope of the
 * newest stored message of a matching type. Display types expire the earlier constellation
 * messages and set the card type of the same name, keeping priority 99.
 */
package com.renberia.life.entity.expand;

import com.android.baselibrary.entity.EventBusEntity;
import com.renberia.life.adapter.star.ConstellationFortuneManager;
import com.renberia.life.adapter.star.ConstellationPairPresenter;
import com.renberia.life.adapter.star.ConstellationPairSimplePresenter;
import com.renberia.life.common.ProjectApplication;
import com.renberia.life.db.msg.MsgDao;
import com.renberia.life.entity.MsgEntity;

import org.greenrobot.eventbus.EventBus;

public class MsgConstellationExpand extends MsgBaseExpand{
    public MsgConstellationExpand(MsgEntity msgEntity) {
        super(msgEntity);
        handle();
    }

    private void handle(){
        // This is set before the switch, so display cases and unmatched types end at 99; only the
        // confirm cases lower it through setDefaultType.
        setPriority(99);
        switch (getData().getSearch_result_type()){
            case MsgEntity.ResultType.CONSTELLATION_PAIR_CONFIRM:
                //  星座配对
                setDefaultType(58);
                // Needs a stored message of type 130004 that has data, because its horoscope is
                // passed to the pair screen.
                MsgEntity entity = MsgDao.getInstance().getLatestByType(130004);
                ConstellationPairSimplePresenter.getInstance().jumpToPairResult(ProjectApplication.getInstance().getTopActivity(), entity.getData().getHoroscope());
                break;
            case MsgEntity.ResultType.CONSTELLATION_LOVERS_CONFIRM:
                //  今日星座运势 -> 星座寓意
                setDefaultType(58);
                // Uses the same pattern with the newest type 130005 message, opened through the
                // other pair presenter.
                MsgEntity loversEntity = MsgDao.getInstance().getLatestByType(130005);
                ConstellationPairPresenter.getInstance().jumpToPairResult(ProjectApplication.getInstance().getTopActivity(), loversEntity.getData().getHoroscope());
                break;
            case MsgEntity.ResultType.CONSTELLATION_FORTUNE_CONFIRM:
                //  打开星座详细运势
                setDefaultType(58);
                // The fortune detail is opened from the newest type 130006 message.
                MsgEntity fortuneEntity = MsgDao.getInstance().getLatestByType(130006);
                ConstellationFortuneManager.getInstance().openFortuneDetail(ProjectApplication.getInstance().getTopActivity(), fortuneEntity.getData().getHoroscope(), 1);
                break;
            case MsgEntity.ResultType.CONSTELLATION_PAIR:
                //  显示星座配对结果
                setupExpire();
                setMsgType(MsgEntity.ResultType.CONSTELLATION_PAIR);
                setType(MsgEntity.ItemType.CONSTELLATION_PAIR);
                break;
            case MsgEntity.ResultType.CONSTELLATION_LOVERS_DISC:
                //  星座运势（含星座情侣）
                setupExpire();
                setMsgType(MsgEntity.ResultType.CONSTELLATION_LOVERS_DISC);
                setType(MsgEntity.ItemType.CONSTELLATION_LOVERS_DISC);
                break;
            case MsgEntity.ResultType.CONSTELLATION_FORTUNE:
                //  星座运势（非情侣）
                setupExpire();
                setMsgType(MsgEntity.ResultType.CONSTELLATION_FORTUNE);
                setType(MsgEntity.ItemType.CONSTELLATION_FORTUNE);
                break;
        }
    }

    /**
     * Posts one expire event for each constellation type, in the order 130005, 130006, 130004, so
     * a listener gets three separate events.
     */
    private void setupExpire() {
        EventBus.getDefault().post(new EventBusEntity("设置过期", "130005"));
        EventBus.getDefault().post(new EventBusEntity("设置过期", "130006"));
        EventBus.getDefault().post(new EventBusEntity("设置过期", "130004"));
    }
}
