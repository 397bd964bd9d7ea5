/*
 * Shows the page from the url intent extra in a WebView that exposes WebJsBridge to scripts as
 * android. It keeps link navigation inside the view and copies the page's own title into the
 * navigation bar after each load finishes. The activity also listens for event-bus messages. On
 * the share-success message it waits one second and then calls the page's shareResult function
 * with 'succeed'. displayView installs the bridge, client and settings first and loads the URL
 * last.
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
import com.renberia.life.R;
import com.renberia.life.binding.WebViewContainerBinding;
import com.renberia.life.util.DisplayUtils;
import com.renberia.life.util.WebJsBridge;

/*
* 网页  分享回调
* */
public class WebNotitleActivity extends NavigationActivity<WebViewContainerBinding> {

    String url;

    public final static String URL = "url";


    @Override
    public void init() {
        // Read in init so the value is ready when displayView runs; a missing extra leaves url
        // null.
        url = getIntent().getStringExtra(URL);
    }

    @Override
    public void initView(WebViewContainerBinding binding) {

    }

    @Override
    public void initData() {
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void onEvent(EventBusEntity messageEntity) {
        // The base handling runs first; any message other than the single matched case falls
        // through the switch with no effect here.
        super.onEvent(messageEntity);
        switch (messageEntity.getMessage()) {
            case "分享成功":
                LogUtil.i("分享回调");
                // The delayed Runnable runs a javascript: URL, which evaluates
                // shareResult('succeed') in the currently loaded page, so the page must define
                // that function for the result to be seen.
                DisplayUtils.postDelayed2(new Runnable() {
                    @Override
                    public void run() {
                        getNavigationViewBind().webView.loadUrl("javascript:shareResult('succeed')");
                    }
                }, 1000);
                break;
        }
    }

    @Override
    public void displayView(WebViewContainerBinding binding) {

        // The interface is added before the final loadUrl, so the first page already has the
        // android object; interfaces added after a load show up only on the next page.
        binding.webView.addJavascriptInterface(new WebJsBridge(WebNotitleActivity.this), "android");

        binding.webView.setWebViewClient(new PageWebClient());
        WebSettings settings = binding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setDomStorageEnabled(true);
        // Built-in zoom is off here, so pinch zoom is not offered on these pages.
        settings.setBuiltInZoomControls(false);

        // 隐藏缩放按钮
        settings.setDisplayZoomControls(false);
        // 窄屏适配 缩放适应到屏幕大小
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setAllowContentAccess(true);

        // With an empty or missing url, nothing loads and the WebView stays blank.
        if (!TextUtils.isEmpty(url)) {
            binding.webView.loadUrl(url);
        }

    }

    @Override
    public int initLayout() {
        return R.layout.activity_web;
    }


    /**
     * Declared as an inner class so onPageFinished can call the activity's setTitle.
     */
    public class PageWebClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            //重写此方法返回true表明点击网页里面的链接还是在当前的webview里跳转，不跳到浏览器那边
            view.loadUrl(url);
            return true;
        }

        // 网页加载结束时
        @Override
        public void onPageFinished(WebView view, String url) {

            // Pages with an empty title leave the navigation bar title as it was.
            if (!TextUtils.isEmpty(view.getTitle())) {
                setTitle(view.getTitle());
            }
        }

        //在页面加载开始时调用
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // This and the remaining overrides only delegate to WebViewClient, so load start,
            // errors, SSL problems, request interception and resource loads all get the default
            // handling.
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            super.onReceivedSslError(view, handler, error);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            return super.shouldInterceptRequest(view, request);
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
        }
    }

}
