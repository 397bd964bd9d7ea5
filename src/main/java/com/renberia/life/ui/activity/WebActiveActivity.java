/*
 * Shows a web page whose address arrives in the "url" extra, inside the navigation layout. init
 * reads the address. displayView registers the JavaScript bridge as "android", installs
 * ActiveWebClient, sets the WebView options and loads the page when the address is not empty.
 * ActiveWebClient opens every link in the same WebView and copies the page title into the
 * navigation bar. A "分享成功" event on the event bus calls the page's shareResult JavaScript
 * function.
 */
package com.renberia.life.ui.activity;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.android.baselibrary.base.NavigationActivity;
import com.android.baselibrary.entity.EventBusEntity;
import com.dravavio.comm.util.LogUtil;
import com.android.baselibrary.R;
import com.renberia.life.binding.WebViewContainerBinding;
import com.renberia.life.util.WebJsBridge;

/**
 * description:活动网页界面
 */

public class WebActiveActivity extends NavigationActivity<WebViewContainerBinding> {

    /**
     * Extra key that callers use for the page address.
     */
    public static final String URL = "url";

    /**
     * A null or empty value leaves the WebView blank, since displayView only loads a non-empty
     * address.
     */
    String pageUrl ;

    @Override
    public int initLayout() {
        return R.layout.activity_web_view_container;
    }

    @Override
    public void init() {
        pageUrl = getIntent().getStringExtra(URL);
    }

    @Override
    public void initView(WebViewContainerBinding binding) {

    }


    @Override
    public void initData() {

    }

    @Override
    public void displayView(WebViewContainerBinding binding) {
        // The bridge is registered before loadUrl so it is already present when the first page's
        // scripts run.
        binding.webView.addJavascriptInterface(new WebJsBridge(this), "android");
        binding.webView.setWebViewClient(new ActiveWebClient());
        final WebSettings webSettings = binding.webView.getSettings();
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

        if(!TextUtils.isEmpty(pageUrl)){
            binding.webView.loadUrl(pageUrl);
        }
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void onEvent(EventBusEntity event) {
        super.onEvent(event);
        switch (event.getMessage()) {
            case "分享成功":
                LogUtil.i("分享回调");
                // Calls the page's own shareResult function, so what happens after a share is left
                // to the page.
                getNavigationViewBind().webView.loadUrl("javascript:shareResult()");
                break;
        }
    }

    public class ActiveWebClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every link, whatever its host, is loaded here instead of in another app; returning
            // true stops the default handling.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            if (!TextUtils.isEmpty(view.getTitle())) {
                // An empty title keeps the current navigation title.
                setTitle(view.getTitle());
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

}
