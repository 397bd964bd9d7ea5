/*
 * Lets JavaScript in a WebView page drive the hosting activity through methods marked
 * @JavascriptInterface. The page can open one of several screens, finish the activity, or start
 * web-page shares through WeChatShare. Every exposed method acts on the BaseActivity given to the
 * constructor. Only the two-argument constructor sets the webView field.
 */
package com.renberia.life.util;

import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.android.baselibrary.base.BaseActivity;
import com.dravavio.comm.util.LogUtil;
import com.renberia.life.R;
import com.renberia.life.common.UrlConst;
import com.renberia.life.entity.ShareContentEntity;
import com.renberia.life.ui.activity.FrequentInfoActivity;
import com.renberia.life.ui.activity.order.OrderActivity;
import com.renberia.life.ui.activity.personage.HelpActivity;
import com.renberia.life.ui.activity.personage.OpinionForMeActivity;
import com.renberia.life.ui.activity.personage.SetupActivity;
import com.renberia.life.ui.activity.wallet.RechargeActivity;
import com.renberia.life.ui.activity.wallet.WalletActivity;

import org.json.JSONObject;

public class WebJsBridge {
    private WebView webView;
    private BaseActivity activity;

    public WebJsBridge (BaseActivity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    /**
     * Leaves webView null.
     */
    public WebJsBridge (BaseActivity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public void openAcivity(String pageId){
        if (TextUtils.isEmpty(pageId)){
            return;
        }
        // pageId must be a decimal number string; a non-numeric value throws NumberFormatException
        // out of this method, and numbers outside 1–8 do nothing. Code 1 finishes the current
        // activity, and codes 2–8 each start a different activity through launchActivity.
        switch (Integer.parseInt(pageId)){
            case 1:
                activity.finish();
                break;
            case 2:
                activity.launchActivity(SetupActivity.class);
                break;
            case 3:
                activity.launchActivity(OrderActivity.class);
                break;
            case 4:
                activity.launchActivity(FrequentInfoActivity.class);
                break;
            case 5:
                activity.launchActivity(RechargeActivity.class);
                break;
            case 6:
                activity.launchActivity(WalletActivity.class);
                break;
            case 7:
                activity.launchActivity(OpinionForMeActivity.class);
                break;
            case 8:
                activity.launchActivity(HelpActivity.class);
                break;
        }
    }

    @JavascriptInterface
    public void share() {
        ShareContentEntity shareEntity = new ShareContentEntity();

        shareEntity.setWechatHost("");
        shareEntity.setWechatTitle("偷偷送你一个钢铁侠的AI助理，还有礼包可以领");
        shareEntity.setWechatContent("偷偷送你一个钢铁侠的AI助理，还有礼包可以领");
        // The launcher icon, decoded from the activity's resources, serves as the share thumbnail.
        shareEntity.setBitmap(BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_launcher));
        // The shared link is a fixed path under UrlConst.ACCOUNT_SERVER.
        String shareWebPageUrl = UrlConst.ACCOUNT_SERVER + "mp/share/registration.html";
        shareEntity.setWechatUrl(shareWebPageUrl);
        // The two share paths differ in this first argument: 1 here, 0 in shareBegin.
        WeChatShare.shareWebpage(1, activity, shareEntity);
    }

    @JavascriptInterface
    public void shareBegin(String startTag){
        // The share is deferred: it runs in a Runnable handed to DisplayUtils.postDelayed2 with a
        // delay argument of 1000, rather than inline.
        DisplayUtils.postDelayed2(new Runnable() {
            @Override
            public void run() {
                LogUtil.i("分享的链接" + startTag);
                try {
                    // startTag must be a JSON object with a string shareUrl, which becomes the
                    // shared link. Malformed JSON, a missing key or any other exception in this
                    // block is swallowed without logging.
                    JSONObject map = new JSONObject(startTag);
                    String url = map.getString("shareUrl");

                    ShareContentEntity shareEntity = new ShareContentEntity();
                    shareEntity.setWechatHost("");
                    shareEntity.setWechatTitle("就差你了！快来帮我助力拿返现呀！");
                    shareEntity.setWechatContent("生活订票出行，用晓悟AI语音助手，一句话搞定。");
                    shareEntity.setBitmap(BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_launcher));
                    shareEntity.setWechatUrl(url);
                    WeChatShare.shareWebpage(0, activity, shareEntity);
                } catch (Exception e){
                }
            }
        }, 1000);
    }

    @JavascriptInterface
    public void alertMessage() {
    }

}
