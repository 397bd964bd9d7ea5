/*
 * Builds analytics event payloads for upload. Each public factory returns a fresh list holding one
 * DotRecordsEntity, whose origin and platform come from the app's manifest channel metadata. Its
 * data list carries one Data entry, or one per timestamp for exceptions, with a Fields object
 * filled for that event kind. Thin public wrappers pick an Action, SessionFeature, SHARETYPE or
 * ReportType constant and delegate to a private builder for each field shape: action and
 * permission, share type, page, from/to, page and button, bot session, or exception. Enum
 * constants become strings through string concatenation, which yields the constant's declared name
 * such as "SHARE", not its Chinese label. No state is kept between calls.
 */
package com.renberia.life.common;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.android.baselibrary.common.AppConfig;
import com.renberia.life.entity.DotRecordsEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static builders; every record recomputes platform and source, and getSource calls
 * getPlatform again, so the package manager is queried twice per record.
 */
public class StatisticsFactory {

    /**
     * 安装和首次启动事件
     */
    public static List<DotRecordsEntity> installFirstLaunch(){
        // Action.INSTALL+"" evaluates to "INSTALL"; the empty second argument sets the permission
        // field to an empty string rather than leaving it unset.
        return createAction(Action.INSTALL+"","");
    }

    /**
     * 首次启动
     */
    public static List<DotRecordsEntity> somedayFirstLaunch(){
        // Nothing here checks whether this is the first launch of the day; the STARTUP record is
        // built unconditionally.
        return createAction(Action.STARTUP+"","");
    }

    /**
     * 朋友圈分享
     */
    public static List<DotRecordsEntity> shareFriend(){
        // Every share record uses action "SHARE"; the channel is told apart only by shareType,
        // here "MOMENTS".
        return createShare(Action.SHARE+"",SHARETYPE.MOMENTS+"");
    }

    public static List<DotRecordsEntity> shareWechat(){
        return createShare(Action.SHARE+"",SHARETYPE.WECHAT+"");
    }

    /**
     * 用户登陆
     */
    public static List<DotRecordsEntity> login(){
        return createAction(Action.LOGIN+"","");
    }

    public static List<DotRecordsEntity> upvote(){
        return createAction(Action.UPVOTE+"","");
    }

    public static List<DotRecordsEntity> downvote(){
        return createAction(Action.DOWNVOTE+"","");
    }

    /**
     * Unlike the other share builders, this one uses action "CLICK_SHARE" with an empty share
     * type.
     */
    public static List<DotRecordsEntity> clickShare(){
        return createShare(Action.CLICK_SHARE+"","");
    }

    public static List<DotRecordsEntity> shareLink(){
        return createShare(Action.SHARE+"",SHARETYPE.URL+"");
    }

    public static List<DotRecordsEntity> changeSeat(){
        return createAction(Action.SEAT_CHANGE+"","");
    }
    /**
     * Always reports the page "user-center_setting_tts-switch" taken from PAGE.TTSCHANGEACTIVITY.
     */
    public static List<DotRecordsEntity> pageIn(){
        return createPageIn(Action.PAGE_IN+"",PAGE.TTSCHANGEACTIVITY);
    }

    public static List<DotRecordsEntity> guidePageIn(String page){
        // Any page string passes through unchanged, for example PAGE.NOVICERGUIDE_STEP3 gives
        // "novicerguide_step3".
        return createPageIn(Action.PAGE_IN+"",page);
    }

    public static List<DotRecordsEntity> changeTTS(String from,String to){
        // from and to are stored as given; nothing checks that they differ or are non-null.
        return createFromTo(Action.TTS_SWITCH+"",from,to);
    }

    public static List<DotRecordsEntity> permission(Permission permission){
        // The Permission constant's name, e.g. "CAMERA", goes into the permission field under
        // action "IMPOWER"; the Chinese label held in the enum is not sent.
        return createAction(Action.IMPOWER+"",permission+"");
    }

    public static List<DotRecordsEntity> click(String page,String button){
        return clickButton(Action.BUTTON_CLICK+"",page,button);
    }

    /**
     * 会话
     * @param bot
     */
    public static List<DotRecordsEntity> orderRequest(String bot){
        // Session records carry no action: bot names the service and field the feature, reported
        // as "BOT_SESSION".
        return createSession(bot,SessionFeature.ORDER_QUERY+"",ReportType.BOT_SESSION+"");
    }

    /**
     * 会话
     * @param bot
     */
    public static List<DotRecordsEntity> orderCommit(String bot){
        return createSession(bot,SessionFeature.ORDER_COMMIT_FRONT+"",ReportType.BOT_SESSION+"");
    }

    /**
     * 会话
     * @param bot
     */
    public static List<DotRecordsEntity> orderRecommend(String bot){
        return createSession(bot,SessionFeature.ORDER_RECOMMEND_FRONT+"",ReportType.BOT_SESSION+"");
    }

    /**
     * 异常
     * @param exception
     */
    public static List<DotRecordsEntity> exception(String exception){
        return createException(exception);
    }

    /**
     *异常
     *
     */
    public static List<DotRecordsEntity> exception(String exception,String[] time){
        return createException(exception,time);
    }


    /**
     * The bot is an empty string, so only the feature, e.g. "NAVIGATION_ARRIVED", identifies the
     * event.
     */
    public static List<DotRecordsEntity> navigation(String field){
        return createSession("",field,ReportType.BOT_SESSION+"");
    }

    public static List<DotRecordsEntity> wakeupBot(String bot){
        // Reported as "BOT_ACTIVATION" with an empty feature field; bot itself may be an empty
        // string when the caller passes one.
        return createSession(bot,"",ReportType.BOT_ACTIVATION+"");
    }

    /**
     * Generic session builder for features without a dedicated wrapper; sessionFeature is any
     * string.
     */
    public static List<DotRecordsEntity> botCurrency(String bot,String sessionFeature){
        return createSession(bot,sessionFeature,ReportType.BOT_SESSION+"");
    }

    /**
     * All builders share one skeleton: a new outer list, one entity stamped with getSource() and
     * getPlatform(), and one Data with a fresh Fields. Callers may therefore modify the returned
     * objects without affecting any other record.
     */
    private static List<DotRecordsEntity> clickButton(String action,String page,String button){
        List<DotRecordsEntity> dotRecordsEntities = new ArrayList<>();
        DotRecordsEntity dotRecordsEntity = new DotRecordsEntity();
        dotRecordsEntity.setOrigin(getSource());
        dotRecordsEntity.setPlatform(getPlatform());
        List<DotRecordsEntity.Data> dataList = new ArrayList<>();
        DotRecordsEntity.Data data = new DotRecordsEntity.Data();
        DotRecordsEntity.Data.Fields fields = new DotRecordsEntity.Data.Fields();
        fields.setAction(action);
        fields.setPage(page);
        fields.setButton(button);
        data.setFields(fields);
        data.setReportType(ReportType.USER_BEHAVIOR+"");
        dataList.add(data);
        dotRecordsEntity.setData(dataList);
        dotRecordsEntities.add(dotRecordsEntity);
        return dotRecordsEntities;
    }

    private static List<DotRecordsEntity> createPageIn(String action,String page){
        List<DotRecordsEntity> dotRecordsEntities = new ArrayList<>();
        DotRecordsEntity dotRecordsEntity = new DotRecordsEntity();
        dotRecordsEntity.setOrigin(getSource());
        dotRecordsEntity.setPlatform(getPlatform());
        List<DotRecordsEntity.Data> dataList = new ArrayList<>();
        DotRecordsEntity.Data data = new DotRecordsEntity.Data();
        DotRecordsEntity.Data.Fields fields = new DotRecordsEntity.Data.Fields();
        fields.setAction(action);
        fields.setPage(page);
        data.setFields(fields);
        data.setReportType(ReportType.USER_BEHAVIOR+"");
        dataList.add(data);
        dotRecordsEntity.setData(dataList);
        dotRecordsEntities.add(dotRecordsEntity);
        return dotRecordsEntities;
    }


    private static List<DotRecordsEntity> createFromTo(String action,String from,String to){
        List<DotRecordsEntity> dotRecordsEntities = new ArrayList<>();
        DotRecordsEntity dotRecordsEntity = new DotRecordsEntity();
        dotRecordsEntity.setOrigin(getSource());
        dotRecordsEntity.setPlatform(getPlatform());
        List<DotRecordsEntity.Data> dataList = new ArrayList<>();
        DotRecordsEntity.Data data = new DotRecordsEntity.Data();
        DotRecordsEntity.Data.Fields fields = new DotRecordsEntity.Data.Fields();
        fields.setAction(action);
        fields.setFrom(from);
        fields.setTo(to);
        data.setFields(fields);
        data.setReportType(ReportType.USER_BEHAVIOR+"");
        dataList.add(data);
        dotRecordsEntity.setData(dataList);
        dotRecordsEntities.add(dotRecordsEntity);
        return dotRecordsEntities;
    }

    /**
     * Public so callers can build an action record and then set extra fields through
     * getData().get(0).getFields(); the list holds exactly one entity with exactly one Data.
     */
    public static List<DotRecordsEntity> createAction(String action,String permission){
        List<DotRecordsEntity> dotRecordsEntities = new ArrayList<>();
        DotRecordsEntity dotRecordsEntity = new DotRecordsEntity();
        dotRecordsEntity.setOrigin(getSource());
        dotRecordsEntity.setPlatform(getPlatform());
        List<DotRecordsEntity.Data> dataList = new ArrayList<>();
        DotRecordsEntity.Data data = new DotRecordsEntity.Data();
        DotRecordsEntity.Data.Fields fields = new DotRecordsEntity.Data.Fields();
        fields.setAction(action);
        fields.setPermission(permission);
        data.setFields(fields);
        data.setReportType(ReportType.USER_BEHAVIOR+"");
        dataList.add(data);
        dotRecordsEntity.setData(dataList);
        dotRecordsEntities.add(dotRecordsEntity);
        return dotRecordsEntities;
    }

    /**
     * Unlike the behaviour builders, the report type is a parameter and no action is set; the
     * callers shown pass "BOT_SESSION" or "BOT_ACTIVATION".
     */
    public static List<DotRecordsEntity> createSession(String bot,String field,String reportType){
        List<DotRecordsEntity> dotRecordsEntities = new ArrayList<>();
        DotRecordsEntity dotRecordsEntity = new DotRecordsEntity();
        dotRecordsEntity.setOrigin(getSource());
        dotRecordsEntity.setPlatform(getPlatform());
        List<DotRecordsEntity.Data> dataList = new ArrayList<>();
        DotRecordsEntity.Data data = new DotRecordsEntity.Data();
        DotRecordsEntity.Data.Fields fields = new DotRecordsEntity.Data.Fields();
        fields.setBot(bot);
        fields.setField(field);
        data.setFields(fields);
        data.setReportType(reportType);
        dataList.add(data);
        dotRecordsEntity.setData(dataList);
        dotRecordsEntities.add(dotRecordsEntity);
        return dotRecordsEntities;
    }

    /**
     * Used both for the share channel events and for the share click, where shareType is empty.
     */
    private static List<DotRecordsEntity> createShare(String action,String shareType){
        List<DotRecordsEntity> dotRecordsEntities = new ArrayList<>();
        DotRecordsEntity dotRecordsEntity = new DotRecordsEntity();
        dotRecordsEntity.setOrigin(getSource());
        dotRecordsEntity.setPlatform(getPlatform());
        List<DotRecordsEntity.Data> dataList = new ArrayList<>();
        DotRecordsEntity.Data data = new DotRecordsEntity.Data();
        DotRecordsEntity.Data.Fields fields = new DotRecordsEntity.Data.Fields();
        fields.setAction(action);
        fields.setShareType(shareType);
        data.setFields(fields);
        data.setReportType(ReportType.USER_BEHAVIOR+"");
        dataList.add(data);
        dotRecordsEntity.setData(dataList);
        dotRecordsEntities.add(dotRecordsEntity);
        return dotRecordsEntities;
    }



    /**
     * 异常
     * @param exception
     */
    private static List<DotRecordsEntity> createException(String exception){
        // Wraps the current epoch milliseconds as a one-element array, so exactly one Data entry
        // is produced, timestamped with the time of this call.
        return createException(exception,new String[]{System.currentTimeMillis()+""});
    }


    /**
     * Returns the bare entity rather than a list, with one Data whose Fields is empty, so the
     * caller must fill Fields itself; reportType+"" gives the constant name, e.g.
     * "NEWS_OPERATION".
     */
    public static DotRecordsEntity createDotRecords(ReportType reportType){
        DotRecordsEntity dotRecordsEntity = new DotRecordsEntity();
        dotRecordsEntity.setOrigin(getSource());
        dotRecordsEntity.setPlatform(getPlatform());
        List<DotRecordsEntity.Data> dataList = new ArrayList<>();
        DotRecordsEntity.Data data = new DotRecordsEntity.Data();
        DotRecordsEntity.Data.Fields fields = new DotRecordsEntity.Data.Fields();
        data.setFields(fields);
        data.setReportType(reportType+"");
        dataList.add(data);
        dotRecordsEntity.setData(dataList);
        return dotRecordsEntity;
    }

    /**
     * 异常
     * @param exception
     */
    private static List<DotRecordsEntity> createException(String exception,String[] time){
        List<DotRecordsEntity> dotRecordsEntities = new ArrayList<>();
        DotRecordsEntity dotRecordsEntity = new DotRecordsEntity();
        dotRecordsEntity.setOrigin(getSource());
        dotRecordsEntity.setPlatform(getPlatform());
        List<DotRecordsEntity.Data> dataList = new ArrayList<>();
        // One Data per element of time, each repeating the same exception text with its own
        // timestamp: three timestamps give one entity with three Data entries, and an empty array
        // gives an entity with an empty data list.
        for (String s : time) {
            DotRecordsEntity.Data data = new DotRecordsEntity.Data();
            DotRecordsEntity.Data.Fields fields = new DotRecordsEntity.Data.Fields();
            fields.setException(exception);
            data.setFields(fields);
            data.setReportType(ReportType.BOT_EXCEPTION+"");
            data.setTimestamp(s);
            dataList.add(data);
        }
        dotRecordsEntity.setData(dataList);
        dotRecordsEntities.add(dotRecordsEntity);
        return dotRecordsEntities;
    }


    /**
     * 获取 平台
     */
    public static String getPlatform(){
        // Reads the string metadata "Channel_Name" declared for this application package in its
        // manifest.
        try {
            ApplicationInfo info = AppConfig.getContext().getPackageManager().getApplicationInfo
                    (AppConfig.getContext().getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData.getString("Channel_Name");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Reached only after NameNotFoundException; the fallback is "DEVICE", the constant name of
        // RecordType.DEVICE.
        return RecordType.DEVICE+"";
    }

    /**
     * Maps the channel to an origin: exactly "ANDROID-LENZE" gives "LENZE", and every other value
     * gives "XIAOWU". Listing default first does not change this, since a switch picks the
     * matching case regardless of order.
     */
    public static String getSource(){
        String platform = getPlatform();
        switch (platform){
            default:
                return "XIAOWU";
            case "ANDROID-LENZE":
                return "LENZE";
        }
    }

    /**
     * Interface fields are implicitly public static final, so these act as plain string constants;
     * the builders in this class do not reference them.
     */
    public interface CLICK_TYPE{
        String known = "known";
        String skip = "skip";
    }

    /**
     * Page identifiers sent verbatim as the page field; pageIn uses TTSCHANGEACTIVITY.
     */
    public interface PAGE{
        String NOVICERGUIDE_STEP1 = "novicerguide_step1";
        String NOVICERGUIDE_STEP2 = "novicerguide_step2";
        String NOVICERGUIDE_STEP3 = "novicerguide_step3";
        String NOVICERGUIDE_STEP4 = "novicerguide_step4";
        String NOVICERGUIDE_STEP5 = "novicerguide_step5";

        String TTSCHANGEACTIVITY = "user-center_setting_tts-switch";
    }
    /**
     * Sent by constant name as the field value of session records; the trailing comments give each
     * feature's meaning.
     */
    public enum SessionFeature {
        ORDER_QUERY,//订单查询
        NAVIGATION_ARRIVED,//导航到达
        USE_NAVIGATION_FOR_BIKING,//使用导航骑行
        USE_NAVIGATION_FOR_DRIVING,//使用导航开车
        USE_NAVIGATION_FOR_WALK,//使用导航步行
        USE_NAVIGATION_FOR_PUB_TRANSPORT,//使用导航公交
        ORDER_COMMIT_FRONT,//订单前端购买
        ORDER_RECOMMEND_FRONT,//订单前端推荐
        SCENIC_TO_NAVIGATION,//风景点跳转到导航
        FOOD_TELEPHONE_APPOINTMENT//索要电话，预约，前端连接
    }
    /**
     * The Chinese label in name is never what gets reported, because builders concatenate the
     * constant, yielding its declared name such as "TTS_SWITCH". setName changes the label of the
     * shared constant for the whole process, so it cannot alter reported values either.
     */
    public enum Action{
        INSTALL("安装"),
        STARTUP("启动"),
        REGISTER("注册"),
        LOGIN("登录"),
        UPVOTE("点赞"),
        DOWNVOTE("点踩"),
        CLICK_SHARE("点击分享"),
        SHARE("分享"),
        SEAT_CHANGE("更换座位"),
        PAGE_IN("进入界面"),
        TTS_SWITCH("切换语音"),
        BLUETOOTH_LINK("蓝牙连接"),
        IMPOWER("授权"),
        BUTTON_CLICK("点击");
        String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        Action(String name){
            this.name =name;
        }
    }
    /**
     * Sent as the bot field by constant name, e.g. BOT.HOROSCOPE+"" is "HOROSCOPE", not its label.
     */
    public enum BOT{
        TRAIN("火车"),
        FLIGHT("机票"),
        WEATHER("天气"),
        NAVIGATION("导航"),
        HOROSCOPE("蓝星漫"),
        RECHARGE("充话费"),
        ERRAND("闪送"),
        HOTEL("酒店"),
        MUSIC("音乐"),
        PHONE("打电话"),
        SCENIC("景点"),
        TAXI("打车");

        private String name;

        BOT(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
    /**
     * Becomes the shareType field by constant name: "MOMENTS", "WECHAT" or "URL".
     */
    public enum SHARETYPE{
        MOMENTS("朋友圈"),
        WECHAT("微信"),
        URL("链接");

        private String name;

        SHARETYPE(String name){
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Becomes each Data's report type by constant name. The behaviour builders use USER_BEHAVIOR,
     * session callers use BOT_SESSION or BOT_ACTIVATION, and exception records use BOT_EXCEPTION.
     */
    public enum  ReportType{
        USER_BEHAVIOR("上报用户行为数据"),
        BOT_ACTIVATION("上报BOT激活数据"),
        BOT_EXCEPTION ("上报BOT异常数据"),
        NEWS_OPERATION("上报新闻数据"),
        BOT_SESSION     ("上报BOT会话数据");

        String name;

        ReportType(String name){
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
    /**
     * DEVICE's constant name is getPlatform's fallback value; PLATFORM is not referenced in this
     * class.
     */
    public enum  RecordType{
        DEVICE("设备"),
        PLATFORM("平台");

        String name;

        RecordType(String name){
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * The labels equal the constant names, so getName() and the concatenated constant give the
     * same string.
     */
    public enum Type {
        IMEI("IMEI"),
        MAC("MAC");

        String name;
        Type(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

    }

    /**
     * Passed to permission(), which sends the constant name such as "LOCATION"; the Chinese label
     * stays local.
     */
    public enum Permission{
        LOCATION("位置权限"),
        MICROPHONE("麦克风权限"),
        CONTACTS("通讯录权限"),
        PHONE("通话权限"),
        CAMERA("相机权限"),
        GALLERY("相册权限");

        private String name;

        Permission(String name){
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
