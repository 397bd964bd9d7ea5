package com.android.baselibrary.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.baselibrary.R;
import com.android.baselibrary.utils.LibUIUtils;

/**
 * 页面内容的容器，在 加载中 / 内容 / 出错 / 无数据 四种状态之间切换。
 * displayFlag 为 true 时直接显示内容；为 false 时先显示加载中，直到 refreshUI 给出结果。
 */
public class LoadingLayout extends FrameLayout {

    public enum LoadedResult {
        /**
         * 显示内容
         */
        DISPLAY,
        /**
         * 加载成功，显示内容
         */
        SUCCESS,
        /**
         * 加载失败
         */
        ERROR,
        /**
         * 没有数据
         */
        EMPTY
    }

    private View mContentView;
    private View mLoadingView;
    private View mErrorView;
    private View mEmptyView;
    private boolean mDisplayFlag = true;
    private LoadedResult mLoadedResult;
    /** 切到 DISPLAY 时回调，页面据此用新数据重新显示内容 */
    private Runnable mOnDisplayListener;

    public void setOnDisplayListener(Runnable listener) {
        mOnDisplayListener = listener;
    }

    public LoadingLayout(@NonNull Context context) {
        this(context, null);
    }

    public LoadingLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 设置内容 View（替换之前的内容）
     */
    public void setContentView(View contentView) {
        if (mContentView != null) {
            removeView(mContentView);
        }
        mContentView = contentView;
        if (contentView.getParent() instanceof ViewGroup) {
            ((ViewGroup) contentView.getParent()).removeView(contentView);
        }
        addView(contentView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        updateViews();
    }

    /**
     * @param flag true 直接显示内容；false 显示加载中，等待 refreshUI
     */
    public void setDisplayFlag(boolean flag) {
        mDisplayFlag = flag;
        mLoadedResult = null;
        updateViews();
    }

    /**
     * 按加载结果切换显示：DISPLAY/SUCCESS 显示内容，ERROR 显示出错，EMPTY 显示无数据
     */
    public void refreshUI(LoadedResult result) {
        mLoadedResult = result;
        if (result == LoadedResult.DISPLAY || result == LoadedResult.SUCCESS) {
            mDisplayFlag = true;
        }
        updateViews();
        if (result == LoadedResult.DISPLAY && mOnDisplayListener != null) {
            mOnDisplayListener.run();
        }
    }

    private void updateViews() {
        boolean showContent;
        boolean showLoading = false;
        boolean showError = false;
        boolean showEmpty = false;
        if (mLoadedResult == LoadedResult.ERROR) {
            showContent = false;
            showError = true;
        } else if (mLoadedResult == LoadedResult.EMPTY) {
            showContent = false;
            showEmpty = true;
        } else if (mLoadedResult != null || mDisplayFlag) {
            showContent = true;
        } else {
            showContent = false;
            showLoading = true;
        }
        if (mContentView != null) {
            mContentView.setVisibility(showContent ? VISIBLE : INVISIBLE);
        }
        setStateView(showLoading, 0);
        setStateView(showError, 1);
        setStateView(showEmpty, 2);
    }

    private void setStateView(boolean show, int which) {
        View view = which == 0 ? mLoadingView : which == 1 ? mErrorView : mEmptyView;
        if (view == null) {
            if (!show) {
                return;
            }
            view = which == 0 ? createLoadingView() : which == 1 ? createErrorView() : createEmptyView();
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            if (which == 0) {
                mLoadingView = view;
            } else if (which == 1) {
                mErrorView = view;
            } else {
                mEmptyView = view;
            }
        }
        view.setVisibility(show ? VISIBLE : GONE);
    }

    private View createLoadingView() {
        FrameLayout layout = new FrameLayout(getContext());
        layout.setClickable(true);
        ProgressBar progressBar = new ProgressBar(getContext());
        int size = LibUIUtils.dip2Px(40.0);
        layout.addView(progressBar, new LayoutParams(size, size, Gravity.CENTER));
        return layout;
    }

    private View createErrorView() {
        TextView textView = new TextView(getContext());
        textView.setText("加载失败，请检查网络后重试");
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setTextColor(Color.parseColor("#999999"));
        textView.setGravity(Gravity.CENTER);
        textView.setClickable(true);
        return textView;
    }

    private View createEmptyView() {
        View view = View.inflate(getContext(), R.layout.view_empty, null);
        view.setClickable(true);
        return view;
    }
}
