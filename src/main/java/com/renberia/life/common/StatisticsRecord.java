/*
 * Records analytics events built by StatisticsFactory and gets them to the server through
 * DotRecordPresenter. Most event methods call send(list) or send(entity), which append to the
 * shared static buffer mRecordsEntities and flush it once it holds 100 or more records. A flush
 * uploads and clears only when the user is logged in with an unexpired session; otherwise it saves
 * the buffer as JSON under "DotRecordsKey" in preferences. sendRecord reloads that saved JSON,
 * merges it with the buffer and flushes again, clearing the stored copy once the buffer empties.
 * installFirstLaunch and the share events upload at once, skipping both the buffer and the login
 * check.
 */
package com.renberia.life.common;

import android.text.TextUtils;

import com.android.baselibrary.utils.GsonUtils;
import com.android.baselibrary.utils.SPUtils;
import com.dravavio.comm.util.LogUtil;
import com.google.gson.reflect.TypeToken;
import com.renberia.life.entity.DotRecordsEntity;
import com.renberia.life.entity.MsgEntity;
import com.renberia.life.entity.SendMapEntity;
import com.renberia.life.manager.ApiRequestBuilder;
import com.renberia.life.presenter.DotRecordPresenter;
import com.renberia.life.presenter.NewsPresenter;

import java.util.ArrayList;
import java.util.List;

public class StatisticsRecord {
    /**
     * Process-wide pending records shared by every send path; they stay here after a flush that
     * only saves them, and sendRecord replaces the list wholesale.
     */
    private static List<DotRecordsEntity> mRecordsEntities = new ArrayList<>();

    /**
     * 安装和首次启动事件
     */
    public static void installFirstLaunch(){
        // Uploads straight away, bypassing the buffer and the login check, and only when DataStore
        // reports a first launch.
        if (DataStore.isFirstLaunch()){
            new DotRecordPresenter(null).uploadDotRecords(StatisticsFactory.installFirstLaunch());

        }
    }

    /**
     * 首次启动
     */
    public static void somedayFirstLaunch(){
        // Only queries DataStore; its result is discarded and no record is built here, since
        // somedayLaunchCount sends the STARTUP record.
        DataStore.isSomedayFirstLaunch();
    }

    public static void somedayLaunchCount(){
        send(StatisticsFactory.somedayFirstLaunch());
    }

    public static void login(){
        send(StatisticsFactory.login());
    }

    /**
     * 点赞点踩
     * @param attitude 1:点赞 2:点踩
     */
    public static void attitude(int attitude){
        // Values other than 1 and 2 record nothing.
        switch (attitude){
            case 1://点赞
                send(StatisticsFactory.upvote());
                break;
            case 2://点踩
                send(StatisticsFactory.downvote());
                break;
        }
    }

    /**
     * 点击分享
     */
    public static void share(int shareType){
        // Each case uploads immediately through sendNoTimes instead of buffering; values outside 1
        // to 4 record nothing.
        switch (shareType){
            case 1://点击分享
                sendNoTimes(StatisticsFactory.clickShare());
                break;
            case 2://微信分享
                sendNoTimes(StatisticsFactory.shareWechat());
                break;
            case 3://朋友圈分享
                sendNoTimes(StatisticsFactory.shareFriend());
                break;
            case 4://链接分享
                sendNoTimes(StatisticsFactory.shareLink());
                break;
        }
    }

    /**
     * 点击更换座位
     */
    public static void changeSeat(){
        send(StatisticsFactory.changeSeat());
    }

    /**
     * 点击按钮事件
     * @param page
     * @param button
     */
    public static void click(String page,String button){
        // Both strings are recorded verbatim; nothing checks them against PAGE or CLICK_TYPE.
        send(StatisticsFactory.click(page,button));
    }

    public static void guidePage(String page){
        send(StatisticsFactory.guidePageIn(page));
    }

    public static void ttsPageIn(){
        send(StatisticsFactory.pageIn());
    }


    public static void changeTTS(String from,String to){
        send(StatisticsFactory.changeTTS(from,to));
    }

    /**
     * 获取权限
     */
    public static void permission(StatisticsFactory.Permission permission){
        send(StatisticsFactory.permission(permission));
    }

    public static void recommend(StatisticsFactory.BOT bot){
        // The BOT constant's name, e.g. "HOTEL", becomes the bot field with feature
        // "ORDER_RECOMMEND_FRONT".
        send(StatisticsFactory.orderRecommend(bot+""));
    }

    public static void orderBuyCount(int dailyFoodPay){
        // Cases 1 to 3 report ORDER_QUERY for flight, train and hotel, cases 4 to 6 report
        // ORDER_COMMIT_FRONT, and any other value records nothing.
        switch (dailyFoodPay){
            case 1://机票购票
                send(StatisticsFactory.orderRequest(StatisticsFactory.BOT.FLIGHT+""));
                break;
            case 2://火车票购票
                send(StatisticsFactory.orderRequest(StatisticsFactory.BOT.TRAIN+""));
                break;
            case 3://酒店预定
                send(StatisticsFactory.orderRequest(StatisticsFactory.BOT.HOTEL+""));
                break;
            case 4://闪送下单
                send(StatisticsFactory.orderCommit(StatisticsFactory.BOT.ERRAND+""));
                break;
            case 5://充话费下单
                send(StatisticsFactory.orderCommit(StatisticsFactory.BOT.RECHARGE+""));
                break;
            case 6://电影票购买
                // "MOVIE" has no BOT constant, so the literal is sent as given.
                send(StatisticsFactory.orderCommit("MOVIE"));
                break;
            default:
                break;
        }
    }

    /**
     * 景点到导航
     */
    public static void sceneryNavigation(){
        // Calls createSession directly because no factory wrapper pairs the SCENIC bot with this
        // feature.
        send(StatisticsFactory.createSession(StatisticsFactory.BOT.SCENIC+"",StatisticsFactory.SessionFeature.SCENIC_TO_NAVIGATION+"",StatisticsFactory.ReportType.BOT_SESSION+""));
    }

    /**
     * 订餐电话
     */
    public static void foodCallPhone(){
        // "FOOD" has no BOT constant and is sent as a literal bot name.
        send(StatisticsFactory.botCurrency("FOOD",StatisticsFactory.SessionFeature.FOOD_TELEPHONE_APPOINTMENT+""));
    }

    /**
     * 导航结束
     */
    public static void navigationFinish(){
        send(StatisticsFactory.navigation(StatisticsFactory.SessionFeature.NAVIGATION_ARRIVED+""));
    }

    /**
     * use navigation
     * @param useNavigation
     */
    public static void useNavigation(int useNavigation){
        // 1 maps to driving, 2 to public transport, 3 to biking and 4 to walking; other values
        // record nothing. Each goes out with an empty bot field.
        switch (useNavigation){
            case 1://开车
                send(StatisticsFactory.navigation(StatisticsFactory.SessionFeature.USE_NAVIGATION_FOR_DRIVING+""));
                break;
            case 2://公交
                send(StatisticsFactory.navigation(StatisticsFactory.SessionFeature.USE_NAVIGATION_FOR_PUB_TRANSPORT+""));
                break;
            case 3://骑行
                send(StatisticsFactory.navigation(StatisticsFactory.SessionFeature.USE_NAVIGATION_FOR_BIKING+""));
                break;
            case 4://步行
                send(StatisticsFactory.navigation(StatisticsFactory.SessionFeature.USE_NAVIGATION_FOR_WALK+""));
                break;
        }
    }

    /**
     * bot唤醒
     * @param botId
     */
    public static void wakeupBot(int botId){
        // Stays empty when botId matches no case, and the activation is still buffered with an
        // empty bot.
        String bot = "";
        switch (botId){
            case MsgEntity.ResultType.AIR://航班
                bot = StatisticsFactory.BOT.FLIGHT+"";
                break;
            case MsgEntity.ResultType.TRAIN://火车
                bot = StatisticsFactory.BOT.TRAIN+"";
                break;
            case MsgEntity.ResultType.WEATHER://天气
                bot = StatisticsFactory.BOT.WEATHER+"";
                break;
            // POI, direction and navigation results all count as the NAVIGATION bot.
            case MsgEntity.ResultType.POI:
            case MsgEntity.ResultType.DIRECTION:
            case MsgEntity.ResultType.NAVIGATION://导航
                bot = StatisticsFactory.BOT.NAVIGATION+"";
                break;
            case MsgEntity.ResultType.HOTEL://酒店
                bot = StatisticsFactory.BOT.HOTEL+"";
                break;
            case MsgEntity.ResultType.MUSIC://点歌
                bot = StatisticsFactory.BOT.MUSIC+"";
                break;
            case MsgEntity.ResultType.TAXI://打车
                bot = StatisticsFactory.BOT.TAXI+"";
                break;
            case MsgEntity.ResultType.DELIVERY_SHOW://闪送
                bot = StatisticsFactory.BOT.ERRAND+"";
                break;
            case MsgEntity.ResultType.CALL_PHONE://打电话
                bot = StatisticsFactory.BOT.PHONE+"";
                break;
            case MsgEntity.ResultType.TELEPHONE_CHARGE_CONFIRM:
            case MsgEntity.ResultType.TELEPHONE_CHARGE_CANCEL:
            case MsgEntity.ResultType.TELEPHONE_CHARGE_PLACE://充话费
                bot = StatisticsFactory.BOT.RECHARGE+"";
                break;
            case MsgEntity.ResultType.CONSTELLATION_PAIR:
            case MsgEntity.ResultType.CONSTELLATION_LOVERS_DISC:
            case MsgEntity.ResultType.CONSTELLATION_FORTUNE://蓝星漫
                bot = StatisticsFactory.BOT.HOROSCOPE+"";
                break;
        }
        send(StatisticsFactory.wakeupBot(bot));
    }








    /**
     * BOT 错误
     */
    public static void botException(String exception){
        // The factory timestamps this with the current time; it is buffered like other events
        // rather than uploaded at once.
        send(StatisticsFactory.exception(exception));
    }

    /**
     * BOT 错误
     */
    public static void botException(String exception,String[] time){
        // All timestamps become Data entries inside one entity, so the buffer grows by a single
        // record however many timestamps there are.
        send(StatisticsFactory.exception(exception,time));
    }


    /**
     * 蓝牙连接上报
     *
     * @param deviceKey 设备key
     * @param mac       设备mac
     */
    public static void bluetoothLink(String deviceKey, String mac) {
        // createAction returns one entity holding one Data, so index 0 of both lists is the record
        // that gets the device's mac and key.
        List<DotRecordsEntity> dotRecordsEntities = StatisticsFactory.createAction(StatisticsFactory.Action.BLUETOOTH_LINK + "", "");
        DotRecordsEntity dotRecordsEntity = dotRecordsEntities.get(0);
        dotRecordsEntity.getData().get(0).getFields().setMacAddress(mac);
        dotRecordsEntity.getData().get(0).getFields().setDeviceKey(deviceKey);
        // Buffered as a single entity through send(DotRecordsEntity), which also logs its JSON.
        send(dotRecordsEntity);
    }

    public static void sendAddress(SendMapEntity sendMapEntity){
        try {
            // Builds route parameters from the entity and loads them through NewsPresenter; any
            // exception, including one from building the parameters, is printed and dropped.
            new NewsPresenter(null).load(ApiRequestBuilder.buildRouteParams(sendMapEntity));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uploads the given records at once regardless of login state or buffer size, leaving the
     * buffer untouched.
     */
    public static void sendNoTimes(List<DotRecordsEntity> dotRecordsEntities){
        try {
            new DotRecordPresenter(null)
                    .uploadDotRecords(dotRecordsEntities);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void send(List<DotRecordsEntity> dotRecordsEntities){
        // Null or empty input leaves the buffer unchanged and triggers no flush.
        if (dotRecordsEntities == null || dotRecordsEntities.size() == 0){
            return;
        }
        try {

            mRecordsEntities.addAll(dotRecordsEntities);
            // The check runs after appending: a 3-record list arriving at 98 buffered records
            // makes 101 and flushes all 101.
            if (mRecordsEntities.size() >= 100){
                send();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static void send(DotRecordsEntity dotRecordsEntity){
        if (dotRecordsEntity == null){
            return;
        }
        // Logs the record's JSON before buffering it, whether or not a flush follows.
        LogUtil.i(GsonUtils.toJson(dotRecordsEntity));
        try {
            mRecordsEntities.add(dotRecordsEntity);
            if (mRecordsEntities.size() >= 100){
                send();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void send() {
        try {
            // Requires a logged-in user whose expire value, compared against epoch milliseconds,
            // still lies in the future.
            if (User.isLogin() && User.get().getExpire() > System.currentTimeMillis()) {
                new DotRecordPresenter(null).uploadDotRecords(mRecordsEntities);//上报点
                // Runs only after uploadDotRecords returns; if that call throws, the catch skips
                // this line and the records stay buffered.
                mRecordsEntities.clear();
            } else {
                // The buffer is not cleared here, so each later append past 100 retries the flush;
                // the whole buffer's JSON overwrites whatever was stored under this key.
                SPUtils.put("DotRecordsKey", GsonUtils.toJson(mRecordsEntities));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 向服务器发送没有上报成功的记录，并清空缓存
     */
    public static void sendRecord() {
        try {
            // Only the login flag is checked here; send() below also checks expiry and saves the
            // merged list again if the session has expired.
            if (User.isLogin()) {
                // When nothing is stored, the default is the buffer's own JSON. The merge below
                // then rebuilds the buffer from that copy: n equals its size and nothing is
                // appended.
                String json = SPUtils.getString("DotRecordsKey", GsonUtils.toJson(mRecordsEntities));
                if (!TextUtils.isEmpty(json)) {
                    // Records buffered since the stored snapshot are appended to the stored list.
                    List<DotRecordsEntity> stored = GsonUtils.fromJson(json, new TypeToken<List<DotRecordsEntity>>() {
                    }.getType());
                    // A buffer that already begins with the snapshot adds only what came after it.
                    int n = Math.min(stored.size(), mRecordsEntities.size());
                    // Stored has 3 records and the buffer holds 5, whose first 3 serialize
                    // identically because send() saved them without clearing: only the last 2 are
                    // appended, giving 5. With an empty buffer after a restart, n is 0 and "[]"
                    // differs from a non-empty snapshot, so the else branch appends nothing.
                    if (json.equals(GsonUtils.toJson(mRecordsEntities.subList(0, n)))) {
                        stored.addAll(mRecordsEntities.subList(n, mRecordsEntities.size()));
                    } else {
                        stored.addAll(mRecordsEntities);
                    }
                    // The merged list replaces the static buffer before flushing, so send()
                    // uploads or saves the combined records.
                    mRecordsEntities = stored;
                    send();
                    // The buffer is empty only when send() uploaded and cleared it; the stored
                    // value then becomes an empty string, which the isEmpty check above skips next
                    // time.
                    if (mRecordsEntities.isEmpty()) {
                        SPUtils.put("DotRecordsKey", "");
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
