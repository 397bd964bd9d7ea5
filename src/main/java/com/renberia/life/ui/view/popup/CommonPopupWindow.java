package com.renberia.life.ui.view.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * 通用弹窗：由 {@link PopupBuilder} 按布局、尺寸、动画构建，构建时把内容视图交给
 * {@link ViewListener#initView}，关闭时通知 {@link PopupDismissListener}。
 */
public class CommonPopupWindow extends PopupWindow {

    /**
     * 初始化弹窗内容视图
     */
    public interface ViewListener {
        void initView(View view, int layoutResId);
    }

    public interface OnPopupViewListener extends ViewListener {
    }

    /**
     * 弹窗关闭回调
     */
    public interface PopupDismissListener {
        void onDismiss();
    }

    private CommonPopupWindow(PopupBuilder builder) {
        super(builder.context);
        View contentView = LayoutInflater.from(builder.context).inflate(builder.layoutResId, null);
        setContentView(contentView);
        setWidth(builder.width);
        setHeight(builder.height);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (builder.animationStyle != 0) {
            setAnimationStyle(builder.animationStyle);
        }
        if (builder.viewListener != null) {
            builder.viewListener.initView(contentView, builder.layoutResId);
        }
    }

    public CommonPopupWindow setOnDismissListener(final PopupDismissListener listener) {
        super.setOnDismissListener(listener == null ? null : new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                listener.onDismiss();
            }
        });
        return this;
    }

    public CommonPopupWindow setOnPopupDismissListener(PopupDismissListener listener) {
        return setOnDismissListener(listener);
    }

    public CommonPopupWindow setPopupDismissListener(PopupDismissListener listener) {
        return setOnDismissListener(listener);
    }

    public static class PopupBuilder {
        private final Context context;
        private int layoutResId;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int animationStyle;
        private ViewListener viewListener;

        public PopupBuilder(Context context) {
            this.context = context;
        }

        public PopupBuilder setView(int layoutResId) {
            this.layoutResId = layoutResId;
            return this;
        }

        public PopupBuilder setContentView(int layoutResId) {
            return setView(layoutResId);
        }

        public PopupBuilder setLayoutRes(int layoutResId) {
            return setView(layoutResId);
        }

        public PopupBuilder setSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public PopupBuilder setWidthAndHeight(int width, int height) {
            return setSize(width, height);
        }

        public PopupBuilder setAnimationStyle(int animationStyle) {
            this.animationStyle = animationStyle;
            return this;
        }

        public PopupBuilder setViewListener(ViewListener viewListener) {
            this.viewListener = viewListener;
            return this;
        }

        public PopupBuilder setOnPopupViewListener(ViewListener viewListener) {
            return setViewListener(viewListener);
        }

        public CommonPopupWindow build() {
            return new CommonPopupWindow(this);
        }

        public CommonPopupWindow create() {
            return build();
        }
    }

    public static class Builder extends PopupBuilder {
        public Builder(Context context) {
            super(context);
        }
    }
}
