package com.dravavio.qiwu;

import android.content.Context;
import android.text.TextUtils;

/**
 * SDK 全局配置，由 {@link QiWuSDK} 初始化时按 {@link com.dravavio.qiwu.config.QiWuInitConfig} 填写
 */
public class SdkConfig {

    /**
     * 奇悟自有渠道：可替换服务层接口（ApiFactory.setServiceApi），不走设备激活与定时刷新token
     */
    public static final String QIWU_CHANNEL = "XIAOWU";

    /**
     * 正式环境
     */
    public static final int ENV_RELEASE = 0;
    /**
     * 测试环境
     */
    public static final int ENV_DEBUG = 1;
    /**
     * 预发布环境
     */
    public static final int ENV_UAT = 2;

    private static final String ACCOUNT_RELEASE = "https://app.example/";
    private static final String ACCOUNT_DEBUG = "http://account-center-test.example/";
    private static final String SERVICE_RELEASE = "https://robot-service.example/";
    private static final String SERVICE_DEBUG = "http://robot-service-test.example/";
    private static final String SERVICE_UAT = "http://robot-service-uat.example/";

    /**
     * 账号/技能服务地址（sdk 接口）
     */
    public static String sdkBaseUrl = ACCOUNT_RELEASE;
    /**
     * 对话服务地址（getOtherApi）
     */
    public static String serviceBaseUrl = SERVICE_RELEASE;
    /**
     * 静态页面地址，以 / 结尾
     */
    public static String baseUrl = ACCOUNT_RELEASE;

    public static String sdkAppKey;
    public static String sdkSecret;
    public static String sdkToken;
    public static String sdkClientName;
    /**
     * 渠道号（请求头 App，同时参与 user.dat 校验）
     */
    public static String channelType;
    /**
     * 渠道 id（请求头 App-Channel-Id）
     */
    public static String sdkEnvironment;
    public static String appPackageName;

    public static boolean debugEnabled;
    /**
     * 激活完成后置为 true，语音各模块据此判断可否使用
     */
    public static volatile boolean sdkReady;
    /**
     * 是否启动 CAE 音频处理
     */
    public static boolean cacheEnabled;
    /**
     * 是否保存录音
     */
    public static boolean voiceEnabled;
    /**
     * true：模块注册在本进程（ModuleManager 本地模式）
     */
    public static boolean isLogEnabled;
    /**
     * 基础模式：不初始化语音引擎
     */
    public static boolean basicsMode;

    /**
     * 唤醒引擎类型（QiWuWakeupManager.getWakeup）
     */
    public static int primaryType = 1;
    /**
     * 识别引擎类型（QiWuAsrManager.getAsr）
     */
    public static int secondaryType = 0;
    /**
     * 合成引擎类型（QiWuTTSManager.getTts）
     */
    public static int voiceType = 4;
    /**
     * 合成发音人/状态参数（TtsEngine.speakText）
     */
    public static int ttsStatus = 0;

    /**
     * 识别前端点（vad_bos，毫秒）
     */
    public static int readTimeout = 5000;
    /**
     * 识别后端点（vad_eos，毫秒）
     */
    public static int pollInterval = 1000;
    /**
     * 识别超时（毫秒）
     */
    public static int writeTimeout = 60000;
    /**
     * 百度合成的语句 id
     */
    public static int maxRetry = 0;

    /**
     * 第三方语音引擎的应用配置（百度：appId/apiKey/appSecret，讯飞：iflytekKey）
     */
    public static String appId = "";
    public static String apiKey = "";
    public static String appSecret = "";
    public static String appKey = "";
    public static String iflytekKey = "";

    /**
     * 允许使用 CAE 的渠道
     */
    private static final String[] ALLOWED_CAE_CHANNELS = {QIWU_CHANNEL};

    private SdkConfig() {
    }

    /**
     * 是否奇悟自有渠道
     */
    public static boolean isQiwuChannel() {
        return QIWU_CHANNEL.equals(sdkEnvironment);
    }

    /**
     * 渠道是否允许使用 CAE 音频处理
     */
    public static boolean isAllowedChannel() {
        for (String channel : ALLOWED_CAE_CHANNELS) {
            if (channel.equals(sdkEnvironment)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 切换服务环境
     *
     * @param type {@link #ENV_RELEASE} / {@link #ENV_DEBUG} / {@link #ENV_UAT}
     */
    public static void setEnvironment(int type) {
        switch (type) {
            case ENV_DEBUG:
                sdkBaseUrl = ACCOUNT_DEBUG;
                serviceBaseUrl = SERVICE_DEBUG;
                baseUrl = ACCOUNT_DEBUG;
                break;
            case ENV_UAT:
                sdkBaseUrl = ACCOUNT_RELEASE;
                serviceBaseUrl = SERVICE_UAT;
                baseUrl = ACCOUNT_RELEASE;
                break;
            case ENV_RELEASE:
            default:
                sdkBaseUrl = ACCOUNT_RELEASE;
                serviceBaseUrl = SERVICE_RELEASE;
                baseUrl = ACCOUNT_RELEASE;
                break;
        }
    }

    /**
     * 解析引擎类型配置
     *
     * @param value 配置值
     * @param def   未配置或不是数字时使用的值
     */
    public static int parseEngineType(String value, int def) {
        if (TextUtils.isEmpty(value)) {
            return def;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /**
     * 按初始化后的服务地址整理渠道配置：静态页面与 sdk 接口同一服务，地址统一以 / 结尾
     */
    public static void initChannelConfig(Context context) {
        if (!TextUtils.isEmpty(sdkBaseUrl)) {
            if (!sdkBaseUrl.endsWith("/")) {
                sdkBaseUrl = sdkBaseUrl + "/";
            }
            baseUrl = sdkBaseUrl;
        }
        if (context != null && TextUtils.isEmpty(appPackageName)) {
            appPackageName = context.getPackageName();
        }
    }
}
