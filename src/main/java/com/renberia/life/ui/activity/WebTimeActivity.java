/*
 * Shows web content from the intent, either a URL or, failing that, inline HTML, with link
 * navigation kept in the view, and adds a time limit. init reads a millisecond duration from the
 * time extra, and initData starts a CountDownTimer with it. When the timer finishes it builds a
 * timeout PopDialog, and a confirming click passes 101 to resultActivity. onDestroy cancels the
 * timer so it cannot fire after the activity is gone.
 */
package com.renberia.life.ui.activity;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.android.baselibrary.base.NavigationActivity;
import com.android.baselibrary.ui.dialog.PopDialog;
import com.dravavio.comm.util.LogUtil;
import com.renberia.life.R;
import com.renberia.life.binding.WebViewContainerBinding;
import com.renberia.life.util.DisplayUtils;

/*
* 网页
* */
public class WebTimeActivity extends NavigationActivity<WebViewContainerBinding> {

    String url;
    String data;
    String title;
    /**
     * Total time allowed on this page, in milliseconds.
     */
    long time;
    public final static String TIME = "time";
    public final static String URL = "url";
    public final static String TITLE = "title";
    public final static String DATA = "data";

    private CountDownTimer timer;


    private void startCountdown() {
        // The timer ticks once per 1000 ms but onTick does nothing, so only onFinish matters. With
        // time 0, for example a missing extra, CountDownTimer.start calls onFinish at once and the
        // timeout dialog appears immediately.
        timer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                PopDialog.create(getContext())
                        .setTitle(DisplayUtils.getString2(R.string.tip))
                        .setContent("设置小额免密页面时间过长请重新操作")
                        .setHideRightButton()
                        .setCanceledTouchOutside(false)
                        .setOnViewClickListener(new PopDialog.OnViewClickListener() {
                            @Override
                            public void onClick(View view, boolean isConfirm) {
                                if (isConfirm) {
                                    resultActivity(101);
                                }
                            }
                        });
            }
        }.start();
    }


    @Override
    public void init() {
        url = getIntent().getStringExtra(URL);
        data = getIntent().getStringExtra(DATA);
        title = getIntent().getStringExtra(TITLE);
        // getLongExtra needs a long value: an int put under "time" is not read as a long and gives
        // the default 0, so the countdown ends at once.
        time = getIntent().getLongExtra(TIME, 0);
        LogUtil.i(url);
    }

    @Override
    public void initView(WebViewContainerBinding binding) {

    }

    @Override
    public void initData() {
        setTitle(title);

        // The countdown is measured from initData, after the title is set, not from when the page
        // finishes loading.
        startCountdown();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers the case where initData never ran; clearing the reference means a
        // second cancel is not attempted.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void displayView(WebViewContainerBinding binding) {

        // The url extra wins over data; when both are empty, nothing is loaded while the countdown
        // still runs.
        if (!TextUtils.isEmpty(url)) {
            binding.webView.loadUrl(url);
        } else if (!TextUtils.isEmpty(data)) {
            binding.webView.loadData(data, "text/html;charset=UTF-8", null);
        }

        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {


                return super.onJsAlert(view, url, message, result);
            }
        });
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the target in this view and returning true keeps navigation inside the
                // timed page.
                view.loadUrl(url);
                return true;
            }
        });
        WebSettings settings = binding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setDomStorageEnabled(true);
        settings.setBuiltInZoomControls(true);

        // 隐藏缩放按钮
        settings.setDisplayZoomControls(false);
        // 窄屏适配 缩放适应到屏幕大小
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setAllowContentAccess(true);
        // Lets page media start without a user tap.
        settings.setMediaPlaybackRequiresUserGesture(false);

    }

    @Override
    public int initLayout() {
        return R.layout.activity_web;
    }
}
