/*
 * Shows a web page in a WebView with JavaScript enabled and rewrites one element's text by loading
 * a javascript: URL. The script is injected from three places: when progress reaches 100, one
 * second after the page finishes, and from the button. When the page finishes, its HTML is also
 * sent through the java_obj bridge, where PageSourceBridge logs it. Link clicks are loaded back
 * into the same view.
 */
package com.dravavio.sdktest.other;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dravavio.comm.Global;
import com.dravavio.comm.test.ButtonTextFragment;
import com.dravavio.comm.util.LogUtil;

public class WebViewTestFragment extends ButtonTextFragment {
    private static final String TAG = WebViewTestFragment.class.getSimpleName();
    private boolean isLoad;
    private WebView mWebView;

    private static final String[] HIDE_DOM_IDS = {
            "btn submit-btn"
    };

    /**
     * 生成修改页面提示文字的js代码
     */
    public static String getDomOperationStatements(final String[] ids) {
        StringBuilder sb = new StringBuilder();
        LogUtil.i(TAG, "getDomOperationStatements");
        // Wrapping the statement in an immediately invoked function makes the javascript: URL
        // yield no value, so loadUrl does not replace the page with a result.
        sb.append("javascript:(function() { ");
        sb.append("document.getElementsByClassName(\"_3nCmRs6YeZ4qIJ4LcbrAV5\")[0].innerText = \"示例应用需要获取你的美团账号信息：\"");
        sb.append("})()");
        LogUtil.i(TAG, sb.toString());
        return sb.toString();
    }

    private WebChromeClient mSearchChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            Log.d(TAG, "on page progress changed and progress is " + newProgress);
            // Progress 100 may be reported more than once per load; each repeat just sets the same
            // text again.
            if (newProgress == 100) {
                mWebView.loadUrl(getDomOperationStatements(HIDE_DOM_IDS));
            }
        }
    };

    private WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView webView, String s) {
            // Calls the bridge registered as java_obj in initEvent, passing the document's inner
            // HTML wrapped in head tags.
            webView.loadUrl("javascript:window.java_obj.getSource('<head>'+" +
                    "document.getElementsByTagName('html')[0].innerHTML+'</head>');");
            super.onPageFinished(webView, s);
            // Repeats the rewrite 1000 ms later on the main thread, which also reaches an element
            // that appears after the finish callback.
            Global.getMainThreadHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mWebView.loadUrl(getDomOperationStatements(HIDE_DOM_IDS));
                }
            }, 1_000);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
            return super.shouldOverrideUrlLoading(webView, webResourceRequest);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            mWebView.loadUrl(url);
            return true;
        }
    };

    @Override
    protected void initEvent() {
        addTextName("隐藏", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mWebView.loadUrl(getDomOperationStatements(HIDE_DOM_IDS));
            }
        });

        mWebView = new WebView(Global.getContext());
        ViewGroup.LayoutParams layoutParams = mWebView.getLayoutParams();
        if (layoutParams == null) {
            // A newly created view has no params, so it falls back to a fixed size of 1080 by 1920
            // pixels.
            layoutParams = new ViewGroup.LayoutParams(1080, 1920);
        }
        mWebView.setLayoutParams(layoutParams);
        addView(mWebView);
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        String url = "https://h5.waimai.meituan.com/authorize?app_id=YOUR_APP_ID&redirect_uri=http%3A%2F%2Fgateway.example%2FpubOauth%2Fmeituan%2Fcallback&response_type=code&scope=&state=YOUR_STATE&resource_id=waimai_openapi";
        mWebView.loadUrl(url);
        // Registered under java_obj, the name the finish script calls; only methods marked
        // @JavascriptInterface are exposed to the page.
        mWebView.addJavascriptInterface(new PageSourceBridge(), "java_obj");
        mWebView.setWebChromeClient(mSearchChromeClient);
        mWebView.setWebViewClient(mWebViewClient);
        // Honors the page's viewport and zooms out so the page fits the view's width.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
    }

    final class PageSourceBridge {
        @JavascriptInterface
        public void getSource(String html) {
            Log.d("html=", html);
        }
    }


    @Override
    public String getClassName() {
        return "web页面显示";
    }
}
