/*
 * Lists the assistant's service categories, and each constant carries a Chinese display label that
 * getName returns.
 */
package com.renberia.life.common;

public enum  RobotService {
    NAVICAR("打车导航"),
    WEATHER("天气"),
    CALL("打电话"),
    SAVECONTACT("存电话"),
    RECHARGE("充话费"),
    ERRAND("闪送"),
    NAVIGATION("导航"),
    FLIGHT("机票"),
    TRAIN("火车"),
    HOTEL("酒店"),
    MOVIE("电影"),
    HOROSCOPE("星座"),
    TAXI("打车"),
    MUSIC("音乐"),
    AUDIO("新音乐bot"),
    NEWS("新闻"),
    REMINDER("事项提醒"),
    WECHAT("微信"),
    TAKEAWAY("外卖"),
    JIAOYOU_RECOMMEND("小悟交游推荐bot"),
    SOUNDHOUND("听歌识曲"),
    DRIVING("代驾"),
    SCENIC("景点"),
    FOOD("美食"),
    FUNCTION_RECOMMEND("闲聊"),
    FREE_CHAT("代驾"),
    EMOTION_RECOMMEND("交游"),
    ABSTRACT_JIAOYOU_GAMES("交游游戏"),
    ;

    /**
     * The label can be changed: because enum constants are singletons, setName replaces it for
     * that constant everywhere in the process.
     */
    private String name;

    /**
     * Runs once per constant, when the enum class is loaded.
     */
    RobotService(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
