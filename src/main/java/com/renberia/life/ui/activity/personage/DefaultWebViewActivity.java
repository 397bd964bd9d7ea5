package com.renberia.life.ui.activity.personage;

import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.android.baselibrary.base.NavigationActivity;
import com.renberia.life.R;
import com.renberia.life.binding.WebViewContainerBinding;

/*
 * 默认网页（用户协议等），extra "url" 为地址，"title" 为标题
 * */
public class DefaultWebViewActivity extends NavigationActivity<WebViewContainerBinding> {

    private String url;
    private String title;

    @Override
    public void init() {
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
    }

    @Override
    public int initLayout() {
        return R.layout.activity_web;
    }

    @Override
    public void initView(WebViewContainerBinding binding) {
        WebSettings settings = binding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        // 页面内的链接留在本页打开
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
    }

    @Override
    public void displayView(WebViewContainerBinding binding) {
        if (!TextUtils.isEmpty(url)) {
            binding.webView.loadUrl(url);
        }
    }

    @Override
    public void initData() {
        setTitle(title);
    }

    @Override
    public void onBackPressed() {
        WebViewContainerBinding binding = getNavigationViewBind();
        if (binding != null && binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
