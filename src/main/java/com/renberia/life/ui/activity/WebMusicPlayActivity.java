/*
 * Opens a full-screen WebView on a page whose address comes from UrlConst.host, enables JavaScript
 * and script-opened windows, and exposes an AndroidJSBridge subclass to page scripts. All setup
 * happens in initView, and the other lifecycle methods are empty.
 */
package com.renberia.life.ui.activity;

import android.view.WindowManager;

import com.android.baselibrary.base.NavigationActivity;
import com.renberia.life.R;
import com.renberia.life.binding.WebViewContainerBinding;
import com.renberia.life.common.AndroidJSBridge;

public class WebMusicPlayActivity extends NavigationActivity<WebViewContainerBinding> {
    @Override
    public void init() {

    }

    @Override
    public void initData() {


    }

    @Override
    public void initView(WebViewContainerBinding binding) {
        // FLAG_FULLSCREEN hides the status bar for this window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding.webView.loadUrl(com.renberia.life.common.UrlConst.host("http://192.168.0.164:8848/qq_music_bridge/testBridge.html"));
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        AndroidJSBridge androidJSBridge = new AndroidJSBridge(binding.webView) {
            @Override
            public void callAndroid(String param) {

            }
        };

        // Page scripts reach the bridge through a global JavaScript object named android, and
        // calls to callAndroid land in the override above.
        binding.webView.addJavascriptInterface(androidJSBridge, "android");



    }

    @Override
    public void displayView(WebViewContainerBinding binding) {

    }

    @Override
    public int initLayout() {
        return R.layout.activity_web;
    }
}
