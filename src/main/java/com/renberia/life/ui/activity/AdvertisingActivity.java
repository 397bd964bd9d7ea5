package com.renberia.life.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.baselibrary.base.BaseActivity;
import com.bumptech.glide.Glide;
import com.renberia.life.R;
import com.renberia.life.binding.SplashBinding;
import com.renberia.life.common.User;
import com.renberia.life.entity.AdvertisingEntity;
import com.renberia.life.presenter.AdvertisingPresenter2;
import com.renberia.life.view.StartAdView;

/**
 * 启动广告页：LaunchActivity 在有启用的广告时打开本页。广告在此重新加载（get_adver_image），
 * 显示 duration 秒（skip 为 true 时可跳过），点击打开广告网页，之后进入首页或登录页。
 */
public class AdvertisingActivity extends BaseActivity<SplashBinding> implements StartAdView {

    private static final int DEFAULT_DURATION = 3;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private ImageView adImage;
    private TextView skipText;
    private int remainSeconds;
    private boolean finished;

    private final Runnable countDown = new Runnable() {
        @Override
        public void run() {
            if (remainSeconds <= 0) {
                goNext();
                return;
            }
            skipText.setText("跳过 " + remainSeconds);
            remainSeconds--;
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advertising);
        FrameLayout frame = new FrameLayout(this);
        adImage = new ImageView(this);
        adImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        frame.addView(adImage, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        skipText = new TextView(this);
        skipText.setTextColor(Color.WHITE);
        skipText.setBackgroundColor(0x66000000);
        skipText.setPadding(24, 12, 24, 12);
        skipText.setVisibility(View.GONE);
        FrameLayout.LayoutParams skipParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END);
        skipParams.setMargins(0, 60, 30, 0);
        frame.addView(skipText, skipParams);
        ((ViewGroup) getViewBind().getRoot()).addView(frame, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        remainSeconds = DEFAULT_DURATION;
        handler.postDelayed(countDown, 1000);
        new AdvertisingPresenter2(this).load(null);
    }

    @Override
    public boolean immerse() {
        return true;
    }

    @Override
    public void showAdvertising(final AdvertisingEntity.StartPageADBean ad) {
        if (finished) {
            return;
        }
        if (ad == null || !ad.isEnabled()) {
            goNext();
            return;
        }
        if (!TextUtils.isEmpty(ad.getImage())) {
            Glide.with(this).load(ad.getImage()).into(adImage);
        }
        if (!TextUtils.isEmpty(ad.getUrl())) {
            adImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handler.removeCallbacks(countDown);
                    goNext();
                    launchActivity(WebActivity.class, new IntentExpand() {
                        @Override
                        public void extraValue(Intent intent) {
                            intent.putExtra(WebActivity.URL, ad.getUrl());
                        }
                    });
                }
            });
        }
        if (ad.isSkip()) {
            skipText.setVisibility(View.VISIBLE);
            skipText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handler.removeCallbacks(countDown);
                    goNext();
                }
            });
        }
        handler.removeCallbacks(countDown);
        remainSeconds = ad.getDuration() > 0 ? ad.getDuration() : DEFAULT_DURATION;
        countDown.run();
    }

    /**
     * 广告结束：已登录进首页，否则进登录页。
     */
    private void goNext() {
        if (finished) {
            return;
        }
        finished = true;
        handler.removeCallbacks(countDown);
        launchActivity(User.isLogin() ? NewMainActivity.class : LoginActivity.class);
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(countDown);
        super.onDestroy();
    }
}
