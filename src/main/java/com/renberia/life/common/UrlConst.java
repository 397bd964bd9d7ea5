/*
 * Builds the app's backend addresses once, during class initialization. host() swaps the scheme
 * and host of a base URL for the "life.server" system property, SERVER and ACCOUNT_SERVER hold the
 * two rewritten bases, and most page and API constants append a path to one of them. Static fields
 * initialize in text order, so the two bases must stay above anything that concatenates them. The
 * nested API interface initializes on its own first use and reads the bases UrlConst computed
 * then. Setting the property after either class has initialized changes none of the stored
 * strings.
 */
package com.renberia.life.common;

/**
 * Holds only static state plus the nested API constants. All of it is resolved during class
 * initialization, which is when host() consults the property.
 */
public class UrlConst {
    /**
     * Deployment setting, read once when a class that uses it initializes: the JVM system property
     * "life.server" (for example "http://127.0.0.1:8080/"). When set, every backend host of the app
     * (SERVER, ACCOUNT_SERVER and through it the QiWu sdkBaseUrl, the music gateway, the record
     * collector and the fixed IP pages) is replaced by it; when unset the literals stay as they are.
     * The payload keys of AESUtil come from the same place: "life.aes.key" (KEY_PASSWORD) and
     * "life.aes.encryptKey" (ENCRYPT_KEY_PASSWORD).
     */
    public static final String SERVER_PROPERTY = "life.server";

    /**
     * Returns url unchanged when "life.server" is not set. Otherwise its scheme and host are
     * replaced by the setting and the path is kept: "http://203.0.113.10:8001/tts?" gives
     * "http://127.0.0.1:8080/tts?", "https://app.example/" gives "http://127.0.0.1:8080/".
     */
    public static String host(String url) {
        // The property is read on every call, but each caller in this class is a static
        // initializer, so every resulting field keeps the value present at that moment.
        String server = System.getProperty(SERVER_PROPERTY);
        // A missing or blank setting returns the input untouched, and a null url stays null
        // whatever the setting.
        if (server == null || server.trim().isEmpty() || url == null) {
            return url;
        }
        server = server.trim();
        if (!server.endsWith("/")) {
            server = server + "/";
        }
        // The host is taken to end at the first '/' after "://". Without a scheme the search
        // starts at index 0, so the first path segment counts as the host: "api/chat" gives the
        // setting plus "chat".
        int start = url.indexOf("://");
        int slash = url.indexOf('/', start < 0 ? 0 : start + 3);
        return slash < 0 ? server : server + url.substring(slash + 1);
    }

    /**
     * Only RELEASE is passed to host() to form SERVER. DEBUG and UAT are plain literals, so the
     * property never rewrites them.
     */
    private static final String RELEASE = "https://robot-service.example/";
    private static final String DEBUG = "http://robot-service-test.example/";
    public static final String UAT = "http://robot-service-uat.example/";

    /**
     * Plain literal that never passes through host().
     */
    private final static String ACCOUNT_DEBUG = "http://account-center-test.example/";
    /**
     * ACCOUNT_RELEASE and ACCOUNT_UAT hold the same literal. ACCOUNT_SERVER is built from
     * ACCOUNT_RELEASE, and only that derived value is rewritten.
     */
    public static final String ACCOUNT_RELEASE = "https://app.example/";
    public static final String ACCOUNT_UAT = "https://app.example/";
    /**
     * Non-final and computed at class initialization. With the property set, SERVER and
     * ACCOUNT_SERVER both become the same host, so the chat and speech endpoints and the account
     * endpoints then hit one server.
     */
    public static String SERVER = host(RELEASE);
    /**
     * Must stay declared above the page constants. Static initializers run in text order, so a
     * constant placed earlier would concatenate null and yield "nullstatic/yhxy.html".
     */
    public static String ACCOUNT_SERVER = host(ACCOUNT_RELEASE);

    /**
     * A literal like the other debug hosts; the property does not touch it.
     */
    public static final String DATA_DEBUG = "http://data-collector-test.example/";

    private static final int URL_TYPE = 0;

    /**
     * ACCOUNT_SERVER is not a compile-time constant, so these strings are not inlined into
     * callers. They are built once when UrlConst initializes, and reassigning ACCOUNT_SERVER later
     * leaves them as they were.
     */
    public static final String User_Protocol = ACCOUNT_SERVER + "static/yhxy.html";
    public static final String User_Private = ACCOUNT_SERVER + "static/ysxy.html";
    public static final String Qiwu_About = ACCOUNT_SERVER + "static/about.html";
    public static final String Version_Introduce = ACCOUNT_SERVER + "static/introduce.html";
    public static final String Recharge_Agreement = ACCOUNT_SERVER + "static/czxy.html";
    public static final String Password_Agreement = ACCOUNT_SERVER + "static/mmxy.html";
    public static final String invoice_explain = ACCOUNT_SERVER + "static/kpsm.html";
    /**
     * Ends in "?" so a caller can append its query string directly; protocol and
     * API.order_refund_detail are built the same way.
     */
    public static final String Message_Center = ACCOUNT_SERVER + "static/content-list.html?";

    public static final String Bean_And_Coin = ACCOUNT_SERVER + "static/xwbxwd.html";

    /**
     * The fileName query parameter is fixed inside the string rather than left open for a caller.
     */
    public static final String Wx_Share_Image = ACCOUNT_SERVER + "api/copywriter/upload?fileName=wechatPhoto";

    public static final String TEST_VOICE = ACCOUNT_SERVER + "tempTest/index.html";

    public static final String protocol = ACCOUNT_SERVER + "static/protocolManage.html?";

    /**
     * Ends in "channelId=", so the channel value is appended as the last query parameter.
     * TAXI_SERVICE, by contrast, already carries its whole query.
     */
    public static final String STILL_DETAILS = ACCOUNT_SERVER + "static/skillDetail.html?channelId=";

    public static final String TAXI_SERVICE = ACCOUNT_SERVER + "static/protocolManage.html?title=13&channelId=XIAOWU";

    /**
     * Has to be declared above Share_Html_Web, whose initializer reads it by simple name; a
     * forward reference there would not compile.
     */
    private static String Html_State = "jiaoyouxiaowu";

    /**
     * Concatenated once at initialization without ACCOUNT_SERVER or host(), so it keeps its
     * literal host whatever the property says. A later change to Html_State does not alter it.
     */
    public static final String Share_Html_Web = "http://share.example/" + Html_State + "/index.html?";

    public static final String SHARE_BARGAIN_URL = ACCOUNT_SERVER + "mp/bargainH5/callFriend.html";

    public static final String SHARE_BARGAIN_URL_FRIEND = ACCOUNT_SERVER + "mp/bargainH5/helpFriend.html";

    /**
     * Interface fields are implicitly public static final. They are computed when API first
     * initializes, and reading SERVER or ACCOUNT_SERVER then initializes UrlConst if it has not
     * already run, so the bases are set before these entries read them.
     */
    public interface API {
        /**
         * A bare relative path with no host. As a literal it is a compile-time constant inlined
         * into callers, and the property has no bearing on it.
         */
        String dot_records = "api/v2/frontend/records";

        /**
         * The only entry handed straight to host() instead of being appended to SERVER or
         * ACCOUNT_SERVER, so its own literal host and port are what the setting replaces.
         */
        String voice_compound = host("http://203.0.113.10:8001/tts?");

        /**
         * Together with test_pcm and bot_data, these are the entries built on SERVER. Every other
         * entry built from a base uses ACCOUNT_SERVER, so the two groups diverge only when the
         * property is unset.
         */
        String chat_geo = SERVER + "api/chat/geo";
        String speech_asr = SERVER + "api/speech/asr";
        String chat = SERVER + "api/chat";

        String captcha_image = ACCOUNT_SERVER + "api/captcha/image";
        String captcha_sms = ACCOUNT_SERVER + "api/captcha/sms";

        String user_token = ACCOUNT_SERVER + "api/user/token";
        String user_info = ACCOUNT_SERVER + "api/v2/user/info";

        String user_contact = ACCOUNT_SERVER + "api/v2/user/contact";
        String user_contact_list = ACCOUNT_SERVER + "api/v2/user/contact/list";

        String ticket_air_detail = ACCOUNT_SERVER + "api/v2/user/ticket/flight";
        String train_time_table = ACCOUNT_SERVER + "api/v2/trains/stations";
        String train_insurance = ACCOUNT_SERVER + "api/v2/trains/insurances";

        String hotel_detail = ACCOUNT_SERVER + "api/v2/hotel/detail";
        String hotel_price = ACCOUNT_SERVER + "api/v2/hotel/price";

        String booking_air_tickets = ACCOUNT_SERVER + "api/v2/flight/bookings";
        String booking_air_ticket = ACCOUNT_SERVER + "api/v2/flight/booking";
        /**
         * The _v1 entries drop the "v2/" segment of their counterparts: booking_air_ticket_v1 is
         * "api/flight/booking" against "api/v2/flight/booking", and order_v1 relates to order the
         * same way.
         */
        String booking_air_ticket_v1 = ACCOUNT_SERVER + "api/flight/booking";

        String order_hotel = ACCOUNT_SERVER + "api/user/hotel/order";
        String order = ACCOUNT_SERVER + "api/v2/order";
        String order_v1 = ACCOUNT_SERVER + "api/order";

        String order_refund_detail = ACCOUNT_SERVER + "api/v2/order/flight/refund/detail?";
        String order_list = ACCOUNT_SERVER + "api/v2/order/list";
        String order_cancel = ACCOUNT_SERVER + "api/v2/order/cancel";
        String upload_image = ACCOUNT_SERVER + "api/feedback/save/img";

        String order_refund = ACCOUNT_SERVER + "api/v2/order/refund";
        /**
         * Differs from order_refund only by the missing "v2/" segment; the two resolve to separate
         * paths on the same host.
         */
        String order_get_refund = ACCOUNT_SERVER + "api/order/refund";
        String tarin_refund_detail = ACCOUNT_SERVER + "api/v2/order/train/refund/detail";

        String wechat_pay_prepay = ACCOUNT_SERVER + "api/v2/payment/wxpay/prepay";
        String alipay_prepay = ACCOUNT_SERVER + "api/v2/payment/alipay/prepay";
        String wallet_prepay = ACCOUNT_SERVER + "api/v2/payment/wallet/prepay";
        String pay_confirm = ACCOUNT_SERVER + "api/v2/order/pay/confirm";
        String test_pay = ACCOUNT_SERVER + "api/payment/alipay/prepay";

        String version = ACCOUNT_SERVER + "api/v2/app/version";
        String timestamp = ACCOUNT_SERVER + "api/timestamp";
        String mi_record = ACCOUNT_SERVER + "api/v2/record/xiaomi";
        /**
         * test_get and test_post hold the identical address "api/v2/hello", and test_post_key adds
         * "/key" to it.
         */
        String test_get = ACCOUNT_SERVER + "api/v2/hello";
        String test_post = ACCOUNT_SERVER + "api/v2/hello";
        String test_post_key = ACCOUNT_SERVER + "api/v2/hello/key";

        String drefresh_estimate_price = ACCOUNT_SERVER + "api/refresh/estimate/price";
        String order_get_taxi_query = ACCOUNT_SERVER + "api/v3/order/taxi/query"; // 查询orderId
        String order_get_taxi_path = ACCOUNT_SERVER + "api/v2/order/taxi/path";

        String test_pcm = SERVER + "api/speech/chat";
        String cancel_taxi_order = ACCOUNT_SERVER + "api/v2/order/taxi/cancel";
        String taxi_address = ACCOUNT_SERVER + "api/v2/user/address";
        String get_wallet = ACCOUNT_SERVER + "api/v2/wallet";
        String get_wallet_password = ACCOUNT_SERVER + "api/v2/wallet/password";
        String get_wallet_password_pending = ACCOUNT_SERVER + "api/v2/wallet/password/pending";
        String get_wallet_auto = ACCOUNT_SERVER + "api/v2/wallet/auto-payment";   //设置自动支付密码
        String get_wallet_sms_captcha = ACCOUNT_SERVER + "api/v2/wallet/sms-captcha";   //发送钱包验证码
        String get_wallet_trades = ACCOUNT_SERVER + "api/v2/wallet/trades";   //获取交易记录
        /**
         * This entry and get_wallet_image_code sit under "api/v1/", while the other wallet entries
         * use "api/v2/".
         */
        String get_wallet_up_amounts = ACCOUNT_SERVER + "api/v1/wallet/top-up-amounts";   //查询钱包充值金额等
        String get_wallet_deposits = ACCOUNT_SERVER + "api/v2/wallet/deposits";   //钱包充值
        String get_wallet_image_code = ACCOUNT_SERVER + "api/v1/wallet/image-captcha";   //获取图形验证码
        String get_wallet_top_up_info = ACCOUNT_SERVER + "api/v2/wallet/top-up-info";   //充值信息查看

        String get_hotel_list = ACCOUNT_SERVER + "api/v2/hotel/list";   //查询酒店信息
        String get_hotel_info = ACCOUNT_SERVER + "api/v2/hotel/info";   //查询酒店信息

        String invoice_order_list = ACCOUNT_SERVER + "api/v2/invoice/order/list";   //开票信息
        String invoice_number = ACCOUNT_SERVER + "api/v2/invoice/number";   //开票信息
        String invoice = ACCOUNT_SERVER + "api/v2/invoice";   //开票信息
        String invoice_list = ACCOUNT_SERVER + "api/v2/invoice/list";   //开票信息
        String invoice_order = ACCOUNT_SERVER + "api/v2/invoice/order";   //开票信息

        String invoice_history = ACCOUNT_SERVER + "api/v2/invoice/history";   //开票进度查询
        String invoice_order_detail = ACCOUNT_SERVER + "api/v2/invoice/order/detail";   //开票详情查询

        String get_adver_image = ACCOUNT_SERVER + "api/v2/cms/start-page-ads/enabled";
        String get_order_convoy = ACCOUNT_SERVER + "api/v2/order/taxi/convoy";  //代驾订单实时位置
        String get_order_share = ACCOUNT_SERVER + "api/v2/order/taxi/share";   //打车分享
        String get_estimate = ACCOUNT_SERVER + "api/v2/estimate";   //打车预估

        String flight_choice = ACCOUNT_SERVER + "api/v2/flight/choice";   //转至国内接口

        String phone_usernames = ACCOUNT_SERVER + "api/v2/phone/usernames";   //获取通讯录
        String phone_query = ACCOUNT_SERVER + "api/v2/phone/query";   //开启引导

        String get_share_content = ACCOUNT_SERVER + "api/copywriter";   //获取分享内容
        /**
         * StatisticsFactory.getSource() is called once, when API initializes, and its string form
         * is spliced between "app/" and "/beginner-guide". A source that changes afterwards is not
         * reflected here.
         */
        String guide_management_templates = ACCOUNT_SERVER + "api/guide/app/" + StatisticsFactory.getSource() + "/beginner-guide";
        /**
         * Ends in '/', so an image name or id is appended to complete it; task_photos, image_path
         * and home_banner_advertising_img use the same form.
         */
        String guide_image = ACCOUNT_SERVER + "api/guide/resources/images/";

        String recharge = ACCOUNT_SERVER + "api/v2/recharge/amount_by_phonenum";   //话费充值
        String recharge_query = ACCOUNT_SERVER + "api/v2/recharge/query";   //话费充值

        String Message_Number = ACCOUNT_SERVER + "api/v2/cms/notices/unread-num";   //消息条数
        String asr_config = ACCOUNT_SERVER + "api/v2/cms/asr-configs";   //语音能力

        String Link_List = ACCOUNT_SERVER + "api/v2/user/newLinkman";   //获取联系人列表

        String Invoice_Title = ACCOUNT_SERVER + "api/v2/user/invoices";   //获取发票抬头列表
        String Invoice_Title_Get_One = ACCOUNT_SERVER + "api/v2/user/invoice/get-one";

        String Help_Skill = ACCOUNT_SERVER + "api/v2/cms/skills";   //帮助与技能

        String Delivery_Address = ACCOUNT_SERVER + "api/v2/user/delivery/address";   //地址解析

        //广告条
        String Main_page_ads = ACCOUNT_SERVER + "api/v2/cms/main-page-ads/enabled";

        //获取用户绑定的所有终端设备
        String user_device = ACCOUNT_SERVER + "api/v2/user/device";
        //光猫绑定查询
        String device_bluetooth = ACCOUNT_SERVER + "api/v2/device/bluetooth";
        //刷新跑腿价格
        String Refresh_Errand_Prise = ACCOUNT_SERVER + "api/v2/refresh/errand/price";
        //取消查件
        String Query_delivery_cancel =  ACCOUNT_SERVER + "api/order/express/cancel";
        //解析地址补录标签
        String Refresh_Navigation_Map = ACCOUNT_SERVER + "api/v2/refresh/navigation/address";
        //紫气解缘订单列表
        String fortune_history = ACCOUNT_SERVER + "api/v2/order/fortune/history";
        //不用紫气订单列表
        String pair_history = ACCOUNT_SERVER + "api/v2/order/pair/history";
        //地址查询姻缘和紫气帮
        String horoscope_address = ACCOUNT_SERVER + "api/v2/horoscope/address";
        //紫气解缘详情
        String  pair_detail = ACCOUNT_SERVER + "api/v2/order/pair/detail";
        //不用紫气帮详情
        String  fortune_detail = ACCOUNT_SERVER + "api/v2/order/fortune/detail";
        //查询是否八字合
        String  horoscope_query = ACCOUNT_SERVER + "api/v2/horoscope/query";
        //新的未解决问题列表
        String guide_bottom =  ACCOUNT_SERVER + "api/v2/guide/bottom";
        //订单领取接口
        String order_label = ACCOUNT_SERVER + "api/v2/order/label";
        //订单列表接口
        String  order_list_new = ACCOUNT_SERVER + "api/v2/order/v1/list";
        //上传头像图片修改
        String header_imager = ACCOUNT_SERVER + "api/v2/user/info/photo";
        //用户中心的广告映射
        String user_center_adver = ACCOUNT_SERVER + "api/v2/personal/center/advertising-group";
        //更多影片接口
        String  get_more_films = ACCOUNT_SERVER + "api/v1/cinema/movies";
        //选择影院下面的排期
        String get_cinema_plans = ACCOUNT_SERVER + "api/v1/cinema/plans";
        //获取座位信息
        String get_seats = ACCOUNT_SERVER + "api/v1/cinema/seats";
        //WEB连接事件
        String  web_music = ACCOUNT_SERVER + "static/musicBridge.html?";
        //订购车票
        String buy_train = ACCOUNT_SERVER + "api/v3/order/train";
        //查询所有的酒店
        String hotel_find_all = ACCOUNT_SERVER + "api/v2/hotel/findall";
        //获取钱包的设置
        String get_payment_ceilings = ACCOUNT_SERVER + "api/v2/wallet/auto-payment-ceilings";
        //钱包的设置
        String change_wallet_setting =  ACCOUNT_SERVER + "api/v2/wallet/settings";
        //新闻的标签获取
        String news_category = ACCOUNT_SERVER + "api/v2/news/label";
        //更改打车评价
        String taxi_evaluate = ACCOUNT_SERVER + "api/v2/order/taxi/comment";
        //闹钟的增删改
        String remind_clock = ACCOUNT_SERVER + "api/v2/remind/clock";

        //语音标签机制
        String teach_items_mark = ACCOUNT_SERVER + "api/v1/user/teach-items/mark";
        //语音标签的反馈
        String teach_mark_completed = ACCOUNT_SERVER + "api/v1/user/teach-items/completed";

        //任务推送
        String task_info =  ACCOUNT_SERVER + "api/v1/tasks/info";

        //任务领取检查
        String task_check = ACCOUNT_SERVER + "api/v1/tasks/check";
        //任务完成领取
        String task_receive = ACCOUNT_SERVER + "api/v1/tasks/award/receive";
        //过期领取广播
        String task_expired = ACCOUNT_SERVER + "api/v1/tasks/expired/info";
        //图片任务上传
        String task_photos = ACCOUNT_SERVER + "api/v1/tasks/photos/";
        //闹钟时间更新
        String update_alarm_timer = ACCOUNT_SERVER + "api/v2/remind/clock/update/time";
        //评价之后的打赏
        String order_tip = ACCOUNT_SERVER + "api/v2/order/tip";
        //问题反馈列表
        String feedback_type = ACCOUNT_SERVER + "api/v2/feedback/type";
        //问题反馈提交
        String feedback_upload = ACCOUNT_SERVER + "api/v2/feedback/upload";
        //问题反馈处理结果
        String feedback_reply = ACCOUNT_SERVER + "api/v2/feedback/reply";
        //问题反馈首条数据
        String feedback = ACCOUNT_SERVER + "api/v2/feedback";
        //打赏标签接口
        String feedback_tips = ACCOUNT_SERVER + "api/v2/tips";
        //获取新闻URL地址
        String news_url = ACCOUNT_SERVER + "api/v2/news/url";
        //听小悟体验
        String tasks_listen = ACCOUNT_SERVER + "api/v2/tasks/listen-actions";
        //消费记录存放
        String bills = ACCOUNT_SERVER + "api/v2/bills";

        //音乐播放记录
        String playing_source = ACCOUNT_SERVER + "api/v2/playing/source";

        //搜索页面的免费播放接口
        String works_search = ACCOUNT_SERVER + "api/jiaoyou/v1/works/search";
        //发现页面的标签接口
        String get_works_label = ACCOUNT_SERVER + "api/jiaoyou/v1/labels";
        //收藏接口
        String works_fav = ACCOUNT_SERVER + "api/jiaoyou/v1/works/fav";
        //已购买的作品接口
        String works_stored = ACCOUNT_SERVER + "api/jiaoyou/v1/works/stored";
        //作品详情
        String works_details = ACCOUNT_SERVER + "api/jiaoyou/v1/work/info";
        //作品评论
        String get_works_comment = ACCOUNT_SERVER + "api/jiaoyou/v1/work/comments";
        //获取最新的配音语
        String pull_list = ACCOUNT_SERVER + "api/v2/pull/list";
        //视频中的作品推送
        String music_entity_path = ACCOUNT_SERVER + "api/v2/music/entity-path";
        //用户已购角色
        String works_npc_images = ACCOUNT_SERVER + "api/jiaoyou/v1/work/npc-images";
        //面向全网用户
        String works_params = ACCOUNT_SERVER + "api/jiaoyou/v1/works/params";
        // 蓝牙操作呼入广播
        String cms_bluetooth = ACCOUNT_SERVER + "api/v2/cms/bluetooth";
        //蓝牙控制广播
        String music_order = ACCOUNT_SERVER + "api/v2/sdk/music/order";

        //新机票查询
        String flight_new_booking = ACCOUNT_SERVER + "api/v2/flight/new/booking";
        //国内机票的下单
        String order_flight = ACCOUNT_SERVER + "api/v2/order/flight";
        //国内机票的退款
        String order_flight_refund_v2 = ACCOUNT_SERVER + "api/v2/order/flight/refund";
        //查询打车订单附近的车
        String order_taxi = ACCOUNT_SERVER + "api/v2/order/taxi";

        //查询打车发票
        String invoice_v1 = ACCOUNT_SERVER + "api/v2/invoice/v1";
        /**
         * A plain path with no trailing '?' or '/', unlike the entries built for appending a
         * value.
         */
        String division = ACCOUNT_SERVER + "api/v2/division";
        //分享
        String active_share = ACCOUNT_SERVER + "api/v2/active/share";
        //分享结果
        String active_share_validate = ACCOUNT_SERVER + "api/v2/active/share-validate";
        /**
         * Differs from invoice_order_detail by the extra "v1/" segment
         * ("api/v2/invoice/v1/order/detail" against "api/v2/invoice/order/detail") and shares that
         * prefix with invoice_v1.
         */
        String invoice_order_detail_v2 = ACCOUNT_SERVER + "api/v2/invoice/v1/order/detail";


        //外卖通讯接口
        //获取外卖信息
        String food_basic_info = ACCOUNT_SERVER + "api/v2/food/basic/info";
        //获取SKU列表
        String food_sku = ACCOUNT_SERVER + "api/v2/food/sku";
        //大陆外卖的下单
        String food_order = ACCOUNT_SERVER + "api/v2/order/food";

        //智能推送一系列
        //数据请求
        String bot_data = SERVER + "api/data";
        //任务查询
        String check_task_progress = ACCOUNT_SERVER + "api/v1/tasks/check-and-get-progress";
        //挑战邀请
        String task_progress = ACCOUNT_SERVER + "api/v1/tasks/progress";
        //发起砍价
        String check_activity = ACCOUNT_SERVER + "api/v1/bargain/missions/sponsor";
        //状态更新
        String interaction_edit = ACCOUNT_SERVER + "api/skill/interaction/edit";
        //检测聊天是否确认
        String bargain_sponsorable = ACCOUNT_SERVER + "api/v1/bargain/missions/sponsorable";
        //检测用户是否被邀请过
        String interaction_check = ACCOUNT_SERVER + "api/skill/interaction/check";
        //定时闹钟自动删除
        String clock_expire = ACCOUNT_SERVER + "api/v2/remind/clock/expire";
        //注册奖励记录
        String register_reward = ACCOUNT_SERVER + "api/v1/register-reward/records";

        //代驾
        String driving = ACCOUNT_SERVER + "api/v2/order/driving";

        //取消订单原因
        String driving_cancel_reasons = ACCOUNT_SERVER + "api/v2/order/driving/cancel-reasons";

        //代驾详情接口
        String driving_current = ACCOUNT_SERVER + "api/v2/order/driving/current";

        //图片加载的统一接口
        String image_path = ACCOUNT_SERVER +"api/v1/cms/skills/images/";

        //交友漂流瓶
        String guide_app_channels_sceneLayout = ACCOUNT_SERVER +"api/v2/guide/app/channels/sceneLayout";

        //首页广告
        String home_banner_advertising = ACCOUNT_SERVER + "api/v1/cms/banner-ads";

        //首页广告获取图片
        String home_banner_advertising_img = ACCOUNT_SERVER + "api/v1/cms/banner-ads/images/";

        //CMS Skill
        String cms_skill = ACCOUNT_SERVER + "api/v2/cms/skill-folders";

        //用户快递正在送单中
        String order_expressInProgress =ACCOUNT_SERVER+"api/v2/order/expressInProgress";

        //音频及外卖收藏增、删接口
        String AUDIO_AND_FOOD_COLLECT_ADD_DEL =ACCOUNT_SERVER+"api/v2/user/userFavorite";

        //音频及外卖收藏查询列表接口
        String AUDIO_AND_FOOD_COLLECTS =ACCOUNT_SERVER+"api/v2/user/userFavorite/list";
    }
}
