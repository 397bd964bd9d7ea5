/*
 * Sets up a WebView for pages that run JavaScript and passes strings both ways between the page
 * and native code. The constructor keeps the view and applies a chrome client and settings.
 * callAndroid hands a page message to the registered JavaScriptListener, and callWeb loads a
 * javascript: URL that calls the page's callWeb function. Both go through
 * DisplayUtils.runOnMainThread, and the listener is read only when the posted task runs.
 */
package com.renberia.life.common;

import android.annotation.SuppressLint;
import android.os.Build;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.dravavio.comm.util.LogUtil;
import com.renberia.life.util.DisplayUtils;

import org.json.JSONObject;

public class AndroidJSBridge {

    //Native和javascript只能通过方法交互，最好设置监听者
    public interface JavaScriptListener {
        /**
         * Receives the raw text from callAndroid, plain or JSON, without parsing.
         */
        void message(String message);
    }

    private WebView mWebView;
    @SuppressLint("SetJavaScriptEnabled")
    public AndroidJSBridge(final WebView webView) {
        mWebView=webView;
        // onJsAlert only delegates to the default, so alerts behave as with a plain
        // WebChromeClient.
        webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {  // 监听js的alter
                return super.onJsAlert(view, url, message, result);
            }
        });
        WebSettings settings = mWebView.getSettings();

       // setMixedContentMode exists only from API 21, hence the version guard.
       if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ) {
            //与webkit近似，因为开发者往往能够控制所有加载进APP的资源，最佳方案
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // Without JavaScript enabled the javascript: URLs loaded by callWeb would not run.
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);//设置支持缩放
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setDomStorageEnabled(true);//设置支持LocalStorage js储存
        settings.setBuiltInZoomControls(true);//设置内置的缩放控件。若为false,则该WebView不可缩放
        settings.setDisplayZoomControls(false);//隐藏原生的缩放控件
        //其他处理
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setAllowContentAccess(true); // 是否可访问Content Provider的资源，默认值 true
        settings.setMediaPlaybackRequiresUserGesture(false);// 允许自动播放音乐
        settings.setBlockNetworkImage(false);//解决图片不显示

    }

    @JavascriptInterface
    public void callAndroid(final String message){
        //处理javascript方法里面的message，可以是普通的文本消息也可以是Json字符串
        DisplayUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (mJavaScriptListener != null) {
                    mJavaScriptListener.message(message);
                }
            }
        });
    }
    /**
     * Android调用 H5中的方法
     */
    @JavascriptInterface
    public void callWeb(final String param){
        // loadUrl must be called on the thread that owns the WebView, hence the post.
        DisplayUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                // 参数按JS字符串转义，防止注入
                String script = "javascript:callWeb(" + JSONObject.quote(param) + ")";
                // For param a"b the script is javascript:callWeb("a\"b"); JSONObject.quote adds
                // the quotes and escapes.
                LogUtil.i(script);
                mWebView.loadUrl(script);
            }
        });
    }

    /**
     * Null until setJavaScriptListener is called; each call replaces the previous listener.
     */
    private JavaScriptListener mJavaScriptListener;
    public void setJavaScriptListener(JavaScriptListener listener) {
        this.mJavaScriptListener = listener;
    }

}
