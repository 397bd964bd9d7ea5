/*
 * Shows a taxi trip page for one order in a WebView, and turns a share link on that page into text
 * on the clipboard. onCreate reads the order id from the intent. When the id is non-empty, it asks
 * TaxiConvoyPresenter for the trip data, and the presenter answers through showTaxiConvoy, which
 * loads the returned URL. When the page navigates to a URL carrying the share marker, WebClient
 * cancels that navigation and asks a presenter for share data, which comes back through
 * showTaxiShare. The orderId field is the state that both requests share.
 */
package com.renberia.life.ui.activity.order;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.android.baselibrary.base.BaseActivity;
import com.android.baselibrary.utils.ToastUtils;
import com.android.baselibrary.utils.ViewUtils;
import com.renberia.life.R;
import com.renberia.life.binding.TaxiWebViewBinding;
import com.renberia.life.entity.ConvoyEntity;
import com.renberia.life.entity.TaxiShareEntity;
import com.renberia.life.manager.ApiRequestBuilder;
import com.renberia.life.presenter.TaxiConvoyPresenter;
import com.renberia.life.view.TaxiConvoyView;

public class TaxiWebViewActivity extends BaseActivity<TaxiWebViewBinding> implements TaxiConvoyView {

    /**
     * Intent extra key the caller must fill with the order id; without it no trip request is made,
     * and nothing else in this class loads a page.
     */
    public static final String ORDERID="mOrderId";
    private String orderId;

    private void initView(){
            //设置接口
        getViewBind().webView.setWebViewClient(new WebClient());
        //设置可以加载脚本
        WebSettings settings = getViewBind().webView.getSettings();
        // Lets the loaded page run its scripts; DOM storage below gives those scripts local
        // storage.
        settings.setJavaScriptEnabled(true);
        //设置可以缩放
        settings.setSupportZoom(true);
        //设置默认从网络加载
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        //设置提供数据存储
        settings.setDomStorageEnabled(true);
        //设置提供web展示
        settings.setLoadWithOverviewMode(true);
        // Together with overview mode, this makes the page honour its viewport meta tag and open
        // zoomed out to fit the screen width.
        settings.setUseWideViewPort(true);
        settings.setBuiltInZoomControls(false);
        // Only takes effect when built-in zoom controls are on, which they are not here.
        settings.setDisplayZoomControls(false);
        //设置内容可访问
        settings.setAllowContentAccess(true);

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_taxi_web);
        orderId = getIntent().getStringExtra(ORDERID);
        // A missing or empty extra skips the trip request, but initView still runs, so the WebView
        // is always configured.
        if (!TextUtils.isEmpty(orderId)){
            new TaxiConvoyPresenter(this).load(ApiRequestBuilder.buildOrderIdParams(orderId));
        }
        initView();
    }

    @Override
    public void showTaxiConvoy(ConvoyEntity convoyEntity) {
        // A null entity or empty URL is ignored, leaving whatever page is already showing.
        if (convoyEntity!=null&&!TextUtils.isEmpty(convoyEntity.getUrl())){
            getViewBind().webView.loadUrl(convoyEntity.getUrl());
        }
    }

    @Override
    public void showTaxiShare(TaxiShareEntity shareEntity) {
        // A missing entity and a missing share URL give the same hint that the passenger must be
        // on board with the trip in progress.
        if (shareEntity==null){
            ToastUtils.show("未获取到分享信息，请确保您已上车，处于行程中状态");
            return;
        }
        if (shareEntity.getShareUrl()==null){
            ToastUtils.show("未获取到分享信息，请确保您已上车，处于行程中状态");
            return;
        }
        // Joins the title, trip link and photo link with fixed captions into one string for
        // ViewUtils.copyString; the toast after it tells the user the text is on the clipboard.
        ViewUtils.copyString(shareEntity.getShareTitle()+",点击查看我的行程动态"+shareEntity.getShareUrl()+",点击查看我的行程照片"+shareEntity.getSharePicture());
        ToastUtils.show("您的行程信息已复制到剪贴板");
    }

    /**
     * Only shouldOverrideUrlLoading changes behaviour; every other callback here just delegates to
     * WebViewClient.
     */
    public class WebClient extends WebViewClient{

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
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
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true stops the WebView from opening the share URL. Share data is requested
            // instead, for the same orderId used for the trip page, through a new presenter made
            // on each match.
            if (!TextUtils.isEmpty(url)&&url.contains("didi_trip_share")){
                new TaxiConvoyPresenter(TaxiWebViewActivity.this).loadTaxiShare(ApiRequestBuilder.buildOrderIdParams(orderId));
                return true;
            }
            // Any other URL, including an empty one, gets the default handling.
            return super.shouldOverrideUrlLoading(view, url);
        }
    }
}
