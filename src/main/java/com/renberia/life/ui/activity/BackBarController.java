/*
 * Wires a back arrow and a title inside a root view held by weak reference. The constructor looks
 * up both child views once and then registers itself as the arrow's click listener. A tap on the
 * arrow is passed to the OnBackListener that was set last.
 */
package com.renberia.life.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.baselibrary.R;

import java.lang.ref.WeakReference;

/**
 * 顶部返回条控制器
 */
public class BackBarController implements View.OnClickListener {

    private final WeakReference<View> viewRef;

    private ImageView arrowView;
    private TextView titleView;

    private OnBackListener backListener;

    /**
     * 返回监听回调
     */
    public interface OnBackListener {
        void onBack();
    }

    public BackBarController(WeakReference<View> viewRef) {
        this.viewRef = viewRef;
        // findViews must run before bindListeners, because binding reads arrowView.
        findViews();
        initDefaults();
        bindListeners();
    }

    /**
     * 设置返回监听
     */
    public void setBackListener(OnBackListener listener) {
        this.backListener = listener;
    }

    /**
     * 设置标题
     */
    public void setTitle(String title) {
        // If the title view was not found, the title is silently not shown.
        if (titleView == null) return;
        titleView.setText(title);
    }

    // ===================== 私有初始化 =====================

    private void findViews() {
        View root = viewRef.get();
        if (root == null) return;

        arrowView = root.findViewById(R.id.iv_arrow);
        titleView = root.findViewById(R.id.tv_artcile_title);
    }

    private void initDefaults() {
        // 保持默认属性
    }

    private void bindListeners() {
        arrowView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // The view id is compared because this object is the shared click listener: only the arrow
        // id triggers the callback, and nothing happens when no listener has been set.
        if (viewId == R.id.iv_arrow) {
            if (backListener != null) {
                backListener.onBack();
            }
        }
    }
}
