/*
 * Runs the app's global start-up steps as static calls. initHttpClient configures the shared OkGo
 * client. init2 only pre-initialises analytics and the QiWu SDK until the agreement flag is set or
 * an access token is stored; after that it fully initialises analytics, the QiWu SDK and Bugly.
 * syncToken copies the stored login into the QiWu LoginManager, but only when both a token and the
 * agreement flag are present.
 */
package com.renberia.life;

import android.app.Application;
import android.text.TextUtils;

import com.android.baselibrary.utils.AppUtils;
import com.android.baselibrary.utils.SPUtils;
import com.dravavio.comm.api.HttpLoggingInterceptor;
import com.dravavio.comm.util.LogUtil;
import com.dravavio.qiwu.QiWuSDK;
import com.dravavio.qiwu.SdkConfig;
import com.dravavio.qiwu.bean.ResponseBean;
import com.dravavio.qiwu.business.LoginManager;
import com.dravavio.qiwu.config.QiWuHttpParams;
import com.dravavio.qiwu.config.QiWuInitConfig;
import com.dravavio.qiwu.http.ApiFactory;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.cookie.store.PersistentCookieStore;
import com.lzy.okgo.model.HttpHeaders;
import com.renberia.life.api.RemoteApiClient;
import com.renberia.life.common.CommentMethod;
import com.renberia.life.common.Const;
import com.renberia.life.common.UrlConst;
import com.renberia.life.common.User;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.umeng.commonsdk.UMConfigure;

/**
 * app初始化
 */
public class AppInitializer {
    private static final String TAG = "c";

    /**
     * Call this before any OkGo request so the common headers and interceptor apply to it.
     */
    public static void initHttpClient() {
        try {
            // okgo初始化
            HttpHeaders headers = new HttpHeaders("User-Agent", HttpHeaders.getUserAgent() + " CentAndAssist/" + AppUtils.getVerName());
            // The bot key sent here is the same value initQiWuSdk uses as the QiWu app key.
            headers.put("App-Channel-Id", CommentMethod.channelId());
            headers.put("App", com.renberia.life.common.Const.getBotKey());

            HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
                @Override
                public void log(String message) {
                    LogUtil.i("okHttp", message);
                }
            });

            //log打印级别，决定了log显示的详细程度
            httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            // Timeouts are in milliseconds, so 30 s to connect and 60 s to read or write. Failed
            // requests retry up to 3 times, nothing is cached, and cookies go to a persistent
            // store.
            OkGo.getInstance()
                    .addInterceptor(httpLoggingInterceptor)
                    .setConnectTimeout(30000)
                    .setReadTimeOut(60000)
                    .setWriteTimeOut(60000)
                    .setCacheMode(CacheMode.NO_CACHE)//不使用缓存
                    .setCacheTime(-1)
                    .setRetryCount(3)
                    .setCookieStore(new PersistentCookieStore())
                    .addCommonHeaders(headers);
        } catch (Exception e) {
            // A thrown exception skips the rest of the chain and is only printed, so start-up
            // continues with whatever was already applied.
            e.printStackTrace();
        }
    }

        /**
         * Builds the config from the bot key and secret, with voice and debug off and HTTP
         * parameters aimed at ACCOUNT_SERVER, and then initialises the SDK.
         */
        private static void initQiWuSdk(Application application) {
        // QiWuSDK初始化
        QiWuInitConfig config = new QiWuInitConfig.Build()
                .appKey(Const.getBotKey())
                .app_Channel_Id("XIAOWU")
                .appSecret(Const.getBotSecret())
                .appUid("xiaowu")
                .isInitVoice(false)
                .isDebug(false)
                .setQiWuHttpParams(new QiWuHttpParams(UrlConst.ACCOUNT_SERVER, null))
                .build();
        QiWuSDK.getInstance().init(application, config);

        // After init, the SDK base URL is set globally to the same server, and ApiFactory is given
        // RemoteApiClient as its service API.
        SdkConfig.sdkBaseUrl = UrlConst.ACCOUNT_SERVER;
        ApiFactory.getInstance().setServiceApi(new RemoteApiClient());
    }

    /**
     * Both checks are read fresh on each call, so calling this again after the user agrees runs
     * the full path.
     */
    public static void init2(Application application) {
        // This takes the pre-init path only when the flag is false and no token is stored. For
        // example, flag false with a saved token still takes the full path.
        if(!SPUtils.getBoolean("PREFERENCES_KEY_POSITIVE_AGREEMENT",false) && TextUtils.isEmpty(User.getAccessToken())){
            UMConfigure.preInit(application, "YOUR_UMENG_APP_KEY", "XIAOWU");
            QiWuSDK.getInstance().preInit(application);
        } else {
            // 友盟统计分析
            UMConfigure.init(application, "YOUR_UMENG_APP_KEY", "XIAOWU", 1, null);

            initOptional(application);

            initQiWuSdk(application);

            // 热更新
            Beta.enableHotfix = false;
            // These flags are set before Bugly.init, which reads them: hot-fix and the automatic
            // upgrade check stay off.
            Beta.autoCheckUpgrade = false;
            Bugly.init(application, "YOUR_BUGLY_APP_ID", false);

        }
    }

    public static void syncToken(){
        LogUtil.i(TAG, "synToken:" + !TextUtils.isEmpty(User.getAccessToken()) + "  " + SPUtils.getBoolean("PREFERENCES_KEY_POSITIVE_AGREEMENT", false));
        if(!TextUtils.isEmpty(User.getAccessToken()) && SPUtils.getBoolean("PREFERENCES_KEY_POSITIVE_AGREEMENT", false)){
            LogUtil.i(TAG, "同步token");
            ResponseBean responseBean = new ResponseBean();
            responseBean.setAccessToken(User.getAccessToken());
            responseBean.setRefreshToken(User.getRefreshToken());
            // An empty stored token type becomes Bearer; a non-empty one is passed through
            // unchanged.
            responseBean.setTokenType(TextUtils.isEmpty(User.getTokenType()) ? "Bearer" : User.getTokenType());
            LoginManager.getInstance().addUserInfo(responseBean, User.getId(), User.getMobilePhone());
            LogUtil.i(TAG, "equipmentInfo：" + LoginManager.getInstance().getEquipmentInfo());
        }
    }

    private static void initOptional(Application application) {
    }
}
