package com.android.baselibrary.ui.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.ColorRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.android.baselibrary.utils.LibUIUtils;
import com.lcodecore.tkrefreshlayout.IHeaderView;

/**
 * 下拉刷新头部：圆形背景上的进度圈，下拉时随距离放大显现，刷新时转动，结束后隐藏
 */
public class ProgressLayout extends FrameLayout implements IHeaderView {

    private final FrameLayout mCircle;
    private final ProgressBar mProgressBar;
    private final GradientDrawable mCircleBackground;

    public ProgressLayout(@NonNull Context context) {
        this(context, null);
    }

    public ProgressLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int size = LibUIUtils.dip2Px(40.0);
        mCircle = new FrameLayout(context);
        mCircleBackground = new GradientDrawable();
        mCircleBackground.setShape(GradientDrawable.OVAL);
        mCircleBackground.setColor(0xFFFAFAFA);
        mCircle.setBackground(mCircleBackground);
        mProgressBar = new ProgressBar(context);
        int inner = LibUIUtils.dip2Px(26.0);
        mCircle.addView(mProgressBar, new LayoutParams(inner, inner, Gravity.CENTER));
        LayoutParams params = new LayoutParams(size, size, Gravity.CENTER);
        addView(mCircle, params);
        reset();
    }

    /**
     * 进度圈颜色(取第一个颜色资源)
     */
    public void setColorSchemeResources(@ColorRes int... colorResIds) {
        if (colorResIds != null && colorResIds.length > 0) {
            mProgressBar.setIndeterminateTintList(
                    ColorStateList.valueOf(ContextCompat.getColor(getContext(), colorResIds[0])));
        }
    }

    /**
     * 圆形背景颜色
     */
    public void setProgressBackgroundColorSchemeResource(@ColorRes int colorRes) {
        mCircleBackground.setColor(ContextCompat.getColor(getContext(), colorRes));
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPullingDown(float fraction, float maxHeadHeight, float headHeight) {
        float scale = Math.min(1f, Math.max(0f, fraction));
        mCircle.setVisibility(VISIBLE);
        mCircle.setScaleX(scale);
        mCircle.setScaleY(scale);
        mCircle.setAlpha(scale);
    }

    @Override
    public void onPullReleasing(float fraction, float maxHeadHeight, float headHeight) {
        onPullingDown(fraction, maxHeadHeight, headHeight);
    }

    @Override
    public void startAnim(float maxHeadHeight, float headHeight) {
        mCircle.setVisibility(VISIBLE);
        mCircle.setScaleX(1f);
        mCircle.setScaleY(1f);
        mCircle.setAlpha(1f);
    }

    @Override
    public void onFinish() {
        reset();
    }

    @Override
    public void reset() {
        mCircle.setVisibility(INVISIBLE);
        mCircle.setScaleX(0f);
        mCircle.setScaleY(0f);
    }
}
