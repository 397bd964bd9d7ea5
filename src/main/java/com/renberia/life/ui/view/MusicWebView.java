/*
 * Wraps a WebView that starts loading a music page as soon as the view is built and fills the
 * frame with it. Every constructor chains to the three-argument one, so each instance creates its
 * own WebView.
 */
package com.renberia.life.ui.view;

import android.content.Context;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.widget.FrameLayout;

public class MusicWebView extends FrameLayout {

    private WebView webView;

    public MusicWebView(@NonNull Context context) {
        this(context, null);
    }

    public MusicWebView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MusicWebView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initWebView();
    }

    private void initWebView() {
        // A new WebView is made for each instance from this view's Context.
        webView = new WebView(getContext());
        // The page address is passed through UrlConst.host before loading.
        webView.loadUrl(com.renberia.life.common.UrlConst.host("http://203.0.113.10:8848/musicForAndroidTestQQMusic/index.html"));
        // JavaScript is switched on for the page shown in this WebView.
        webView.getSettings().setJavaScriptEnabled(true);
        addView(webView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }
}
