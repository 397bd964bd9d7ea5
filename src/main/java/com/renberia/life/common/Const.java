package com.renberia.life.common;

import com.renberia.life.R;

/**
 * 全局常量：协议页编号、固定选项表、发票供应商、唤醒词、尺寸，以及机器人 key/secret。
 */
public class Const {

    /**
     * 机器人 key/secret（占位值，同 AppInitializer 里其它第三方 key 一样由发布方填写）。
     */
    private static final String BOT_KEY = "YOUR_BOT_KEY";
    private static final String BOT_SECRET = "YOUR_BOT_SECRET";

    /**
     * 闹钟上一次响铃的开机时长（SystemClock.elapsedRealtime），0 表示本进程还没有响过。
     */
    public static long sLastStartTime = 0;
    /**
     * 闹钟连响等级：1 首次，2 短时间内再次响起。
     */
    public static int sStrikerLevel = 0;

    public static String getBotKey() {
        return BOT_KEY;
    }

    public static String getBotSecret() {
        return BOT_SECRET;
    }

    /**
     * 协议页：拼成 protocolManage.html?title=value&amp;channel=...（见 RequestBodyFactory.buildProtocolQuery）。
     */
    public enum Protocol {
        USER_AGREEMENT(1),
        PRIVATE_PROTOCOL(2),
        ABOUT_QIWU(3),
        VERSION_INTRODUCE(4),
        HELLO_QIWU(5),
        CHARGE_PROTOCOL(6),
        SMALL_DENSE_FREE(7),
        XIAOWU_MONEY_XIAOWU_BEAN(8),
        MAKE_INVOICE(9),
        FLIGHT_INVOICE_EXPLAIN(10),
        TASK_EXPLAIN(11),
        HUAFEI_SERVICE(12),
        // UrlConst.TAXI_SERVICE 固定为 title=13
        TAXI_SERVICE(13),
        DELIVERY_WEIGHT(14);

        private final int value;

        Protocol(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * 发票供应商，value 即订单的 supplyType（7 去哪儿机票，8 曹操出行，20 如祺出行）。
     */
    public enum InvoiceSupply {
        QIYEGUANJIA(0),
        QUNAR(7),
        CAOCAO(8),
        RUQICHUXING(20);

        private final int value;

        InvoiceSupply(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * 固定选项表。
     */
    public static class DataArray {
        /**
         * 证件类型，下标 = idtype - 1。
         */
        public static final String[] Certificates = {"身份证", "护照", "港澳通行证", "台胞证", "回乡证", "军官证", "其他"};
        /**
         * 性别，下标 = sex。
         */
        public static final String[] Gender = {"男", "女"};
        /**
         * 房间数，下标 i 表示 i + 1 间。
         */
        public static final String[] Rooms = {"1间", "2间", "3间", "4间", "5间"};
        /**
         * 订单状态，下标 = 订单 state。
         */
        public static final String[] OrderState = {
                "待支付", "已支付", "出票中", "已完成", "已取消",
                "退款中", "已退款", "已关闭", "支付失败", "出票失败",
                "等待接单", "已接单", "司机已到达", "行程中", "待评价",
                "已评价", "改签中", "已改签", "退票中", "已退票",
                "处理中", "配送中", "已送达", "订单异常", "订单超时"};
        /**
         * 技能引导热词：上一条消息是其中之一时，下一条回复跳转到技能介绍。
         */
        public static final String[] skillGuideHot = {"你能做什么", "你会做什么", "技能介绍", "帮助"};
    }

    public static class Data {
        /**
         * 新闻分类图标，下标 = 分类 id - 1（1 国内 … 15 育儿，同 NewsPreferenceActivity 的目录）。
         */
        public static final int[] NEWS_CATEGORY_ICON = {
                R.mipmap.news_icon_domestic /* mipmap/news_icon_domestic */,
                R.mipmap.news_icon_international /* mipmap/news_icon_international */,
                R.mipmap.news_icon_political /* mipmap/news_icon_political */,
                R.mipmap.news_icon_finance /* mipmap/news_icon_finance */,
                R.mipmap.news_icon_physicaleducation /* mipmap/news_icon_physicaleducation */,
                R.mipmap.news_icon_entertainment /* mipmap/news_icon_entertainment */,
                R.mipmap.news_icon_military /* mipmap/news_icon_military */,
                R.mipmap.news_icon_education /* mipmap/news_icon_education */,
                R.mipmap.news_icon_technology /* mipmap/news_icon_technology */,
                R.mipmap.news_icon_nba /* mipmap/news_icon_nba */,
                R.mipmap.news_icon_stock /* mipmap/news_icon_stock */,
                R.mipmap.news_icon_constellation /* mipmap/news_icon_constellation */,
                R.mipmap.news_icon_female /* mipmap/news_icon_female */,
                R.mipmap.news_icon_health /* mipmap/news_icon_health */,
                R.mipmap.news_icon_parenting /* mipmap/news_icon_parenting */};
    }

    public static class Instruct {
        /**
         * 可选唤醒词，含应用提示里说的“你好晓悟”；显示时保留全角逗号，存储和匹配时去掉。
         */
        public static final String[] WAKE_UP_WORD_SET = {"小悟，小悟", "你好，小悟", "嗨，小悟", "你好，晓悟"};
    }

    public static class Size {
        /**
         * 列表行默认高度（px）。
         */
        public static final int itemHeightDefault = (int) (48 * android.content.res.Resources.getSystem().getDisplayMetrics().density);
    }
}
