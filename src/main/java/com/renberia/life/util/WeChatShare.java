/*
 * Wraps the WeChat Open SDK for payment, result handling and web-page sharing. All methods share
 * one static IWXAPI, which ensureApi or ensureDefaultApi creates and registers on first use. Later
 * calls reuse it whatever app id they pass. pay sends a PayReq, and WeChat reports back through an
 * intent that handleIntent parses. The two share methods check that WeChat is installed, then
 * build a WXMediaMessage around a WXWebpageObject and send it to a chat or the timeline.
 */
package com.renberia.life.util;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.android.baselibrary.base.BaseActivity;
import com.android.baselibrary.utils.ToastUtils;
import com.dravavio.comm.util.LogUtil;
import com.renberia.life.common.UrlConst;
import com.renberia.life.common.User;
import com.renberia.life.entity.ShareContentEntity;
import com.renberia.life.entity.novels.WorksEntity;
import com.renberia.life.manager.ApiRequestBuilder;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WeChatShare {

    private static IWXAPI api;

    public static void pay(String appId, String partnerId, String prepayId, String nonceStr, String timeStamp, String sign) {
        ensureApi(appId);
        PayReq request = new PayReq();
        request.appId = appId;
        request.partnerId = partnerId;
        request.prepayId= prepayId;
        request.nonceStr= nonceStr;
        request.timeStamp= timeStamp;
        // This is the fixed package value the WeChat payment request expects.
        request.packageValue = "Sign=WXPay";
        request.sign= sign;
        // sendReq only reports whether the request was handed to WeChat; the payment outcome
        // arrives later through handleIntent.
        boolean sendResult = api.sendReq(request);
        LogUtil.i("支付返回:" + sendResult);
    }

    /**
     * 微信回调页（wxapi.WXPayEntryActivity）把微信发来的 Intent 交给同一个 IWXAPI 解析；
     * 是微信的结果时回调 handler.onResp，返回 false 表示不是微信发来的。
     */
    public static boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
        ensureDefaultApi();
        return api.handleIntent(intent, handler);
    }

    private static void ensureDefaultApi() {
        // 微信AppId
        if (api == null) {
            String appId = "YOUR_WECHAT_APP_ID";
            api = WXAPIFactory.createWXAPI(DisplayUtils.getContext(), appId, false);
            api.registerApp(appId);
        }
    }

    private static void ensureApi(String appId) {
        // The appId takes effect only on first creation; an instance built earlier by
        // ensureDefaultApi keeps its own id.
        if (api == null) {
            api = WXAPIFactory.createWXAPI(DisplayUtils.getContext(), appId, false);
            api.registerApp(appId);
        }
    }

    /**
     * 分享文章(微信）
     */
    public static void shareWebpage(int scene, BaseActivity mainActivity, ShareContentEntity entity) {
        ensureDefaultApi();

        // 未安装微信
        if (!api.isWXAppInstalled()) {
            ToastUtils.show("您还未安装微信客户端");
            return;
        }

        WXWebpageObject webpage = new WXWebpageObject();
        // Host and path are joined with no separator added, so the entity values must supply any
        // slash.
        webpage.webpageUrl = entity.getWechatHost() + entity.getWechatUrl();
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = entity.getWechatTitle();
        msg.description = entity.getWechatContent();
        msg.setThumbImage(entity.getBitmap());

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds serves as the request's transaction id.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // Scene 0 sends to a chat, and any other value posts to the timeline.
        req.scene = (scene == 0) ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        api.sendReq(req);
    }

    /**
     * 分享作品（微信）
     */
    public static void shareWork(int scene, WorksEntity entity){
        ensureDefaultApi();

        // 未安装微信
        if (!api.isWXAppInstalled()) {
            ToastUtils.show("您还未安装微信客户端");
            return;
        }

        WXWebpageObject webpage = new WXWebpageObject();
        // A missing username becomes an empty source parameter instead of the text null.
        String source = (TextUtils.isEmpty(entity.getAipioneerUsername()))?"":entity.getAipioneerUsername();

        webpage.webpageUrl = UrlConst.Share_Html_Web + ApiRequestBuilder.buildSourceUserQuery("singlemessage", source, User.getId());
        WXMediaMessage msg = new WXMediaMessage(webpage);
        // For a work named Tide by Anon, the title reads 《Tide》 | Anon.
        msg.title = "《"+entity.getWorkName() + "》 | "+entity.getAuthorName();
        msg.description = entity.getIntro();
        // The thumbnail is fetched from the entity's image address at share time and returned
        // directly to the calling thread.
        Bitmap bitmap = ImageDownloader.downloadBitmap(entity.getImage());
        msg.setThumbImage(bitmap);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = (scene == 0) ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        api.sendReq(req);
    }
}
