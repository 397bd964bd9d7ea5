package com.android.baselibrary.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.baselibrary.utils.LibUIUtils;

/**
 * 通用提示框：标题、副标题、内容（文字或自定义 View）和左右两个按钮。
 * 左按钮默认"确定"、右按钮默认"取消"；点击按钮时回调 onClick(view, true=左按钮/false=右按钮)，
 * needDismiss 为 true(默认) 时先关闭对话框。setOnViewClickListener 设置回调并显示对话框。
 * <pre>
 * PopDialog.create(context).setTitle("提示").setContent("内容").setOnViewClickListener(listener);
 * </pre>
 */
public class PopDialog extends Dialog implements View.OnClickListener {

    private static final String COLOR_LEFT = "#0A78FF";
    private static final String COLOR_RIGHT = "#999999";
    private static final String COLOR_LINE = "#E5E5E5";

    private final LinearLayout mRootLayout;
    private final TextView mTitleView;
    private final ImageView mRightImage;
    private final TextView mTitleSubView;
    private final FrameLayout mContentLayout;
    private final TextView mContentText;
    private final View mButtonLine;
    private final LinearLayout mButtonLayout;
    private final TextView mLeftButton;
    private final View mButtonDivider;
    private final TextView mRightButton;

    private OnViewClickListener mOnViewClickListener;
    private boolean mNeedDismiss = true;
    /**
     * 左右边距(dp)
     */
    private int mMarginDp = 40;
    /**
     * 指定的宽度(px)，0 表示按边距计算
     */
    private int mWidth;
    private int mGravity = Gravity.CENTER;

    public static PopDialog create(Context context) {
        return new PopDialog(context);
    }

    public PopDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        mRootLayout = new LinearLayout(context);
        mRootLayout.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(LibUIUtils.dip2Px(10.0));
        mRootLayout.setBackground(background);

        // 标题行：标题居中，右侧可放图片
        RelativeLayout titleRow = new RelativeLayout(context);
        mTitleView = new TextView(context);
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        mTitleView.setTextColor(Color.parseColor("#292929"));
        mTitleView.setTypeface(Typeface.DEFAULT_BOLD);
        mTitleView.setGravity(Gravity.CENTER);
        mTitleView.setVisibility(View.GONE);
        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titleParams.topMargin = LibUIUtils.dip2Px(20.0);
        titleRow.addView(mTitleView, titleParams);
        mRightImage = new ImageView(context);
        mRightImage.setVisibility(View.GONE);
        RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        imageParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        imageParams.topMargin = LibUIUtils.dip2Px(15.0);
        imageParams.rightMargin = LibUIUtils.dip2Px(15.0);
        titleRow.addView(mRightImage, imageParams);
        mRootLayout.addView(titleRow, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mTitleSubView = new TextView(context);
        mTitleSubView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mTitleSubView.setTextColor(Color.parseColor("#666666"));
        mTitleSubView.setGravity(Gravity.CENTER);
        mTitleSubView.setVisibility(View.GONE);
        LinearLayout.LayoutParams subParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        subParams.topMargin = LibUIUtils.dip2Px(8.0);
        mRootLayout.addView(mTitleSubView, subParams);

        mContentLayout = new FrameLayout(context);
        mContentText = new TextView(context);
        mContentText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mContentText.setTextColor(Color.parseColor("#454545"));
        mContentText.setGravity(Gravity.CENTER);
        mContentText.setLineSpacing(LibUIUtils.dip2Px(3.0), 1f);
        int padding = LibUIUtils.dip2Px(20.0);
        mContentText.setPadding(padding, padding, padding, padding);
        mContentLayout.addView(mContentText, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mRootLayout.addView(mContentLayout, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mButtonLine = new View(context);
        mButtonLine.setBackgroundColor(Color.parseColor(COLOR_LINE));
        mRootLayout.addView(mButtonLine, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        mButtonLayout = new LinearLayout(context);
        mButtonLayout.setOrientation(LinearLayout.HORIZONTAL);
        mLeftButton = createButton(context, "确定", COLOR_LEFT);
        mRightButton = createButton(context, "取消", COLOR_RIGHT);
        mButtonDivider = new View(context);
        mButtonDivider.setBackgroundColor(Color.parseColor(COLOR_LINE));
        mButtonLayout.addView(mLeftButton, new LinearLayout.LayoutParams(0, LibUIUtils.dip2Px(48.0), 1f));
        mButtonLayout.addView(mButtonDivider, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
        mButtonLayout.addView(mRightButton, new LinearLayout.LayoutParams(0, LibUIUtils.dip2Px(48.0), 1f));
        mRootLayout.addView(mButtonLayout, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mLeftButton.setOnClickListener(this);
        mRightButton.setOnClickListener(this);

        setContentView(mRootLayout);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    private static TextView createButton(Context context, String text, String color) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setTextColor(Color.parseColor(color));
        button.setGravity(Gravity.CENTER);
        button.setClickable(true);
        return button;
    }

    public PopDialog setTitle(String title) {
        mTitleView.setText(title);
        mTitleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        return this;
    }

    public PopDialog setHideTitle() {
        mTitleView.setVisibility(View.GONE);
        return this;
    }

    public PopDialog setTitleSub(String titleSub) {
        mTitleSubView.setText(titleSub);
        mTitleSubView.setVisibility(TextUtils.isEmpty(titleSub) ? View.GONE : View.VISIBLE);
        return this;
    }

    /**
     * 标题行右侧的图片
     *
     * @param width  宽(px)
     * @param height 高(px)
     */
    public PopDialog setRightImage(@DrawableRes int resId, int width, int height) {
        mRightImage.setImageResource(resId);
        ViewGroup.LayoutParams params = mRightImage.getLayoutParams();
        params.width = width;
        params.height = height;
        mRightImage.setLayoutParams(params);
        mRightImage.setVisibility(View.VISIBLE);
        return this;
    }

    public PopDialog setContent(CharSequence content) {
        showContentText();
        mContentText.setText(content);
        return this;
    }

    public PopDialog setContent(@StringRes int resId) {
        return setContent(getContext().getString(resId));
    }

    /**
     * 用自定义 View 替换内容区
     */
    public PopDialog setContent(View view) {
        mContentLayout.removeAllViews();
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        mContentLayout.addView(view, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return this;
    }

    private void showContentText() {
        if (mContentText.getParent() != mContentLayout) {
            mContentLayout.removeAllViews();
            mContentLayout.addView(mContentText, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    public PopDialog setContentGravity(int gravity) {
        mContentText.setGravity(gravity);
        return this;
    }

    public PopDialog setLeftButtonText(String text) {
        mLeftButton.setText(text);
        return this;
    }

    public PopDialog setRightButtonText(String text) {
        mRightButton.setText(text);
        return this;
    }

    public PopDialog setLeftButtonColor(@ColorRes int colorId) {
        mLeftButton.setTextColor(ContextCompat.getColor(getContext(), colorId));
        return this;
    }

    public PopDialog setRightButtonColor(@ColorRes int colorId) {
        mRightButton.setTextColor(ContextCompat.getColor(getContext(), colorId));
        return this;
    }

    public PopDialog setRightButtonBlackColor() {
        mRightButton.setTextColor(Color.BLACK);
        return this;
    }

    /**
     * 只保留左按钮
     */
    public PopDialog setHideRightButton() {
        mRightButton.setVisibility(View.GONE);
        mButtonDivider.setVisibility(View.GONE);
        return this;
    }

    /**
     * 隐藏整个按钮区
     */
    public PopDialog setHideAllButton() {
        mButtonLine.setVisibility(View.GONE);
        mButtonLayout.setVisibility(View.GONE);
        return this;
    }

    public PopDialog setCanceledTouchOutside(boolean cancel) {
        setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * 点击按钮后是否自动关闭，默认 true
     */
    public PopDialog setNeedDismiss(boolean needDismiss) {
        mNeedDismiss = needDismiss;
        return this;
    }

    /**
     * 去掉对话框自身的白色背景，由内容 View 自己决定外观
     */
    public PopDialog setBackgroundTransparency() {
        mRootLayout.setBackgroundColor(Color.TRANSPARENT);
        return this;
    }

    /**
     * 对话框左右边距(dp)，默认 40
     */
    public PopDialog setMargin(int marginDp) {
        mMarginDp = marginDp;
        return this;
    }

    /**
     * 对话框宽度(px)，设置后不再按边距计算
     */
    public PopDialog setWidth(int width) {
        mWidth = width;
        return this;
    }

    /**
     * 对话框在窗口中的位置，默认居中
     */
    public PopDialog setGravity(int gravity) {
        mGravity = gravity;
        return this;
    }

    /**
     * 设置按钮回调并显示对话框
     */
    public PopDialog setOnViewClickListener(OnViewClickListener listener) {
        mOnViewClickListener = listener;
        show();
        return this;
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = mWidth > 0 ? mWidth : LibUIUtils.getScreensWidth() - LibUIUtils.dip2Px(mMarginDp) * 2;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.gravity = mGravity;
            window.setAttributes(lp);
        }
    }

    @Override
    public void onClick(View v) {
        boolean isLeft = v == mLeftButton;
        if (mNeedDismiss) {
            dismiss();
        }
        if (mOnViewClickListener != null) {
            mOnViewClickListener.onClick(v, isLeft);
        }
    }

    public interface OnViewClickListener {
        /**
         * @param view      被点击的按钮
         * @param isConfirm 点击的是左按钮(确定)时为 true，右按钮为 false
         */
        void onClick(View view, boolean isConfirm);
    }
}
