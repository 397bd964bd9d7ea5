/*
 * Shows the voice page in a WebView with a JavaScript bridge registered as "android". initView
 * sets up the title, the clients and the settings, then loads url only once
 * CommentMethod.checkLogin passes. Otherwise the page waits for onActivityResult with code 12,
 * which loads it after login or closes the screen. VoiceWebClient keeps same-site navigation
 * inside the WebView and copies the page title into the header. After each finished page it calls
 * sendJsGreeting, until the page's JavaScript has answered once and set jsReady. The back icon and
 * the back key step back through WebView history before leaving.
 */
package com.renberia.life.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.android.baselibrary.base.BaseActivity;
import com.dravavio.comm.util.LogUtil;
import com.android.baselibrary.R;
import com.renberia.life.binding.WebTitleBinding;
import com.renberia.life.common.CommentMethod;
import com.renberia.life.common.UrlConst;
import com.renberia.life.common.User;
import com.renberia.life.util.DisplayUtils;
import com.renberia.life.util.WebJsBridge;

/**
 * @description 语音版
 */
public class VoiceWebActivity extends BaseActivity<WebTitleBinding> {

    /**
     * The start page, and also the reference site that shouldOverrideUrlLoading compares links
     * against.
     */
    private String url = UrlConst.TEST_VOICE;
    /**
     * Set only by the evaluateJavascript callback; while it is false, every finished page sends
     * the greeting again.
     */
    private boolean jsReady = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        initView();
    }

    /**
     * 发送问候语
     */
    private void sendJsGreeting() {
        String jsWord = String.format("javascript:alertMessage('nihao')");
        // The callback runs with the script's return value once evaluation ends, and sets jsReady
        // whatever that value is.
        getViewBind().webView.evaluateJavascript(jsWord
                , new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {
                        //js返回的结果
                        LogUtil.i(s);
                        jsReady = true;
                    }
                });
    }

    private void initView() {
        getViewBind().titleView.setText(DisplayUtils.getString2(R.string.txt_voice));
        getViewBind().webView.addJavascriptInterface(new WebJsBridge(this, getViewBind().webView), "android");
        getViewBind().webView.setWebViewClient(new VoiceWebClient());
        getViewBind().webView.setWebChromeClient(new WebChromeClient());
        final WebSettings webSettings = getViewBind().webView.getSettings();
        // The bridge added above needs JavaScript turned on; of the two cache modes set below, the
        // later LOAD_NO_CACHE is the one that stays in effect.
        webSettings.setJavaScriptEnabled(true);
        // 缓存模式
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // 开启DOM storage API功能
        webSettings.setDomStorageEnabled(true);
        // 关闭内置缩放
        webSettings.setBuiltInZoomControls(false);
        // 不显示缩放工具
        webSettings.setDisplayZoomControls(false);
        // 按概览模式加载页面
        webSettings.setLoadWithOverviewMode(true);
        // 自适应屏幕
        webSettings.setUseWideViewPort(true);
        // 是否启用内容URL访问
        webSettings.setAllowContentAccess(true);
        // 不使用缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        // Steps back in WebView history while there is any; only on the first page does it close
        // the activity.
        getViewBind().iconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getViewBind().webView.canGoBack()) {
                    getViewBind().webView.goBack();
                } else {
                    finish();
                }
            }
        });
        // 12 is the request code handled in onActivityResult; when this check fails, loading the
        // page is left to that callback.
        if (!CommentMethod.checkLogin(VoiceWebActivity.this, 12, true)) {
            return;
        }
        if (!TextUtils.isEmpty(url)) {
            getViewBind().webView.loadUrl(url);
        }
    }

    /**
     * webview内容管理器
     */
    public class VoiceWebClient extends WebViewClient {
        // 在当前WebView中打开同站链接
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Uri target = Uri.parse(url);
            Uri home = Uri.parse(VoiceWebActivity.this.url);
            // Both the scheme and the host must match the start url; a link on the same host with
            // another scheme is dropped. Because true is returned for every url, links to other
            // sites do not open anywhere.
            if (TextUtils.equals(target.getScheme(), home.getScheme())
                    && TextUtils.equals(target.getHost(), home.getHost())) {
                view.loadUrl(url);
            }
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // An empty title keeps the previous header text, which starts as the voice label.
            if (!TextUtils.isEmpty(view.getTitle())) {
                getViewBind().titleView.setText(view.getTitle());
            }
            if (!jsReady) {
                sendJsGreeting();
            }
        }

        @Override
        public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
            super.onReceivedError(webView, webResourceRequest, webResourceError);
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
            super.onReceivedSslError(webView, handler, error);
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
            return super.shouldInterceptRequest(webView, webResourceRequest);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Same code as the checkLogin call above; a user who is still logged out gets the screen
        // closed rather than an empty page.
        if (requestCode == 12) {
            if (User.isLogin()) {
                if (!TextUtils.isEmpty(url)) {
                    getViewBind().webView.loadUrl(url);
                }
            } else {
                finish();
            }

        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getViewBind().webView.destroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed only when the WebView has history; otherwise it goes to the
        // default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && getViewBind().webView.canGoBack()) {
            getViewBind().webView.goBack(); // 后退
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
