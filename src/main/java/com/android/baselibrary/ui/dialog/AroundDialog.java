package com.android.baselibrary.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.StyleRes;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.baselibrary.utils.LibUIUtils;

/**
 * 承载自定义内容的对话框，可放在屏幕中间或底部(setGravity)。
 * 内容下方有一个"关闭"按钮(可用 setHideAllButton 隐藏)，点击后关闭并回调 onClick(view, true)。
 * 最近一次 create 的实例会被记住，AroundDialog.destroy() 关闭并释放它。
 */
public class AroundDialog extends Dialog implements View.OnClickListener {

    private static AroundDialog sCurrent;

    private final LinearLayout mRootLayout;
    private final FrameLayout mContentLayout;
    private final TextView mCloseButton;
    private OnViewClickListener mOnViewClickListener;
    private int mGravity = Gravity.CENTER;
    /**
     * 指定的高度(px)，0 表示自适应
     */
    private int mHeight;
    private boolean mHeightMatchParent;
    private boolean mWidthMargin;

    public static AroundDialog create(Context context) {
        sCurrent = new AroundDialog(context, 0);
        return sCurrent;
    }

    public static AroundDialog create(Context context, @StyleRes int themeResId) {
        sCurrent = new AroundDialog(context, themeResId);
        return sCurrent;
    }

    /**
     * 关闭并释放最近一次 create 的对话框
     */
    public static void destroy() {
        if (sCurrent != null) {
            if (sCurrent.isShowing()) {
                sCurrent.dismiss();
            }
            sCurrent = null;
        }
    }

    public AroundDialog(Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mRootLayout = new LinearLayout(context);
        mRootLayout.setOrientation(LinearLayout.VERTICAL);
        mRootLayout.setBackgroundColor(Color.WHITE);
        mContentLayout = new FrameLayout(context);
        mRootLayout.addView(mContentLayout, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mCloseButton = new TextView(context);
        mCloseButton.setText("关闭");
        mCloseButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        mCloseButton.setTextColor(Color.parseColor("#999999"));
        mCloseButton.setGravity(Gravity.CENTER);
        mCloseButton.setOnClickListener(this);
        mRootLayout.addView(mCloseButton, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, LibUIUtils.dip2Px(48.0)));
        setContentView(mRootLayout);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public AroundDialog setContent(View view) {
        mContentLayout.removeAllViews();
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        mContentLayout.addView(view, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return this;
    }

    public AroundDialog setHideAllButton() {
        mCloseButton.setVisibility(View.GONE);
        return this;
    }

    /**
     * 对话框在窗口中的位置，如 Gravity.BOTTOM（底部时宽度铺满）
     */
    public AroundDialog setGravity(int gravity) {
        mGravity = gravity;
        if (isShowing()) {
            applyWindow();
        }
        return this;
    }

    /**
     * 对话框高度(px)，0 或负数表示随内容
     */
    public AroundDialog setHeight(int height) {
        mHeight = height;
        return this;
    }

    /**
     * 高度是否占满窗口
     */
    public AroundDialog setHeightMatchParent(boolean matchParent) {
        mHeightMatchParent = matchParent;
        return this;
    }

    /**
     * 为 true 时无论位置如何都在左右留出边距（不铺满宽度）
     */
    public AroundDialog setWidthMargin(boolean widthMargin) {
        mWidthMargin = widthMargin;
        return this;
    }

    public AroundDialog setCanceledTouchOutside(boolean cancel) {
        setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * 对话框背景颜色（颜色资源）
     */
    public AroundDialog setWindowBackground(int colorRes) {
        mRootLayout.setBackgroundColor(getContext().getResources().getColor(colorRes));
        return this;
    }

    /**
     * 去掉白色背景，由内容 View 自己决定外观
     */
    public AroundDialog setBackgroundTransparency() {
        mRootLayout.setBackgroundColor(Color.TRANSPARENT);
        return this;
    }

    /**
     * 设置回调并显示对话框
     */
    public AroundDialog setOnViewClickListener(OnViewClickListener listener) {
        mOnViewClickListener = listener;
        show();
        return this;
    }

    @Override
    public void show() {
        super.show();
        applyWindow();
    }

    private void applyWindow() {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = mGravity;
        if ((mGravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM && !mWidthMargin) {
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        } else {
            lp.width = LibUIUtils.getScreensWidth() - LibUIUtils.dip2Px(40.0) * 2;
        }
        if (mHeightMatchParent) {
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        } else if (mHeight > 0) {
            lp.height = mHeight;
        } else {
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }
        window.setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        dismiss();
        if (mOnViewClickListener != null) {
            mOnViewClickListener.onClick(v, true);
        }
    }

    public interface OnViewClickListener {
        /**
         * @param view  被点击的 View
         * @param close 关闭按钮被点击时为 true
         */
        void onClick(View view, boolean close);
    }
}
