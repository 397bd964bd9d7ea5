/*
 * Title bar view that inflates a data-bound navigation layout and exposes its binding, title text,
 * divider line and left and right button containers. Construction inflates and binds the layout,
 * runs the overridable initLayout hook, wires the back button, then attaches the view. The back
 * button notifies an optional listener and then finishes the hosting Activity, with a custom
 * transition when both animations are set. Buttons added at run time go into a side container at
 * index 0, each tagged with that container's child count before it was added.
 */
package com.android.baselibrary.ui.view;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.baselibrary.R;
import com.android.baselibrary.databinding.LayoutNavigationBinding;
import com.android.baselibrary.utils.LibUIUtils;

public class NavigationBar extends FrameLayout {

    /**
     * Default height for text buttons, computed once when the class loads.
     */
    public static int NAVIGATION_BUTTON_HEIGHT = LibUIUtils.dip2Px(26.0);

    public LayoutNavigationBinding mNavigationBinding;

    /**
     * Zero means no custom animation; this and the enter animation must both be non-zero for the
     * back button to override the transition.
     */
    private int mActivityExitAnimation = 0;

    private int mActivityEnterAnimation = 0;

    /**
     * Kept apart from the text view so getNavTitle returns exactly what was last passed to
     * setNavTitle, or null if it was never called.
     */
    private String mNavTitle;

    public OnBackBtnClickListener mBackBtnClickListener;

    public NavigationBar(Context context) {
        this(context, null);
    }

    public NavigationBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NavigationBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        View view = View.inflate(context, R.layout.layout_navigation, null);
        mNavigationBinding = DataBindingUtil.bind(view);
        initLayout(mNavigationBinding, context);
        initListener(context, mNavigationBinding);
        addView(view);
    }

    /**
     * Empty hook called from the constructor before the back button is wired and the view is
     * attached; a subclass override runs before that subclass's own field initialisers.
     */
    public void initLayout(LayoutNavigationBinding navigationBinding, Context context) {

    }

    /**
     * The context must be an Activity, since the click handler casts it in order to finish the
     * screen.
     */
    public void initListener(final Context context, LayoutNavigationBinding navigationBinding) {
        navigationBinding.btnNavBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener runs before finish(), so it is notified but cannot keep the
                // Activity from closing.
                if (mBackBtnClickListener != null) {
                    mBackBtnClickListener.onBackClick();
                }
                ((Activity) context).finish();
                // Called right after finish() so the transition applies to this close; the enter
                // animation goes first, as overridePendingTransition expects.
                if (mActivityExitAnimation != 0 && mActivityEnterAnimation != 0) {
                    ((Activity) context).overridePendingTransition(mActivityEnterAnimation, mActivityExitAnimation);
                }
            }
        });
    }

    public ImageButton addRightButton(@DrawableRes int resId) {
        return addRightButton(resId, 0);
    }

    public ImageButton addRightButton(@DrawableRes int resId, int padding) {
        return addRightButton(resId, padding, padding, padding, padding);
    }

    /**
     * Builds a 44dp square image button with the theme's selectable background; the padding values
     * are in pixels.
     */
    public ImageButton addRightButton(@DrawableRes int resId, int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
        ImageButton imageButton = new ImageButton(getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LibUIUtils.dip2Px(44.0), LibUIUtils.dip2Px(44.0));

        params.setMargins(0, 0, 0, 0);
        imageButton.setLayoutParams(params);
        imageButton.setImageResource(resId);

        TypedValue typedValue = new TypedValue();
        getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true);
        imageButton.setBackgroundResource(typedValue.resourceId);
        imageButton.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        imageButton.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The tag records order of addition, not position: each button is inserted at index 0, so
        // after two calls the first button has tag 0 but sits at index 1.
        imageButton.setTag(Integer.valueOf(mNavigationBinding.headerRightLayout.getChildCount()));
        mNavigationBinding.headerRightLayout.addView(imageButton, 0);
        return imageButton;
    }

    /**
     * Defaults are gray text, the white color resource as background and the standard 26dp height.
     */
    public TextView addLeftButton(String label) {
        return addLeftButton(label, R.color.colorGray, R.color.colorWhite, NAVIGATION_BUTTON_HEIGHT);
    }

    public TextView addRightButton(String label) {

        return addRightButton(label, R.color.color292929, R.color.colorWhite, NAVIGATION_BUTTON_HEIGHT);
    }

    /**
     * Returns null for a null or empty label, so callers must check the result; buttonHeight is in
     * pixels.
     */
    public TextView addLeftButton(String label, @ColorRes int textColor, @DrawableRes int background, int buttonHeight) {
        if (TextUtils.isEmpty(label)) {
            return null;
        }
        TextView textView = new TextView(getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, buttonHeight);
        params.setMargins(0, 0, LibUIUtils.dip2Px(3.0), 0);
        textView.setLayoutParams(params);
        // background is loaded as a drawable, so a color resource such as the default white also
        // works here.
        textView.setBackground(ContextCompat.getDrawable(getContext(), background));
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(LibUIUtils.dip2Px(12.0), 0, LibUIUtils.dip2Px(12.0), 0);
        textView.setText(label);
        textView.setClickable(true);
        // textColor is read as a color state list, which also accepts a plain color resource.
        textView.setTextColor(ContextCompat.getColorStateList(getContext(),textColor));
        textView.setTextSize(14);
        textView.setTag(Integer.valueOf(mNavigationBinding.headerLeftLayout
                .getChildCount()));
        mNavigationBinding.headerLeftLayout.addView(textView, 0);
        return textView;
    }

    /**
     * Same as addLeftButton except for a wider left padding (15dp against 12dp) and insertion into
     * the right container.
     */
    public TextView addRightButton(String label, @ColorRes int textColor, @DrawableRes int background, int buttonHeight) {
        if (TextUtils.isEmpty(label)) {
            return null;
        }
        TextView textView = new TextView(getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, buttonHeight);
        params.setMargins(0, 0, LibUIUtils.dip2Px(3.0), 0);
        textView.setLayoutParams(params);
        textView.setBackground(ContextCompat.getDrawable(getContext(), background));
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(LibUIUtils.dip2Px(15.0), 0, LibUIUtils.dip2Px(12.0), 0);
        textView.setText(label);
        textView.setClickable(true);
        textView.setTextColor(ContextCompat.getColorStateList(getContext(),textColor));
        textView.setTextSize(14);
        textView.setTag(Integer.valueOf(mNavigationBinding.headerRightLayout
                .getChildCount()));
        mNavigationBinding.headerRightLayout.addView(textView, 0);
        return textView;
    }

    public void setNavTitle(String navTitle) {
        this.mNavTitle = navTitle;
        mNavigationBinding.tvNavTitle.setText(navTitle);
    }

    public String getNavTitle() {
        return this.mNavTitle;
    }

    public void setBackBtnClickListener(OnBackBtnClickListener listener) {
        this.mBackBtnClickListener = listener;
    }


    public interface OnBackBtnClickListener {
        public void onBackClick();
    }

    public void setBackgroundTransparent() {
        // The inner container and this outer frame are both made transparent.
        mNavigationBinding.navContainer.setBackgroundResource(R.color.colorTransparent);
        this.setBackgroundResource(R.color.colorTransparent);
    }


    /**
     * 自定义Activity开关动画
     *
     * @param mActivityExitAnimation
     */
    public void setActivityExitAnimation(int mActivityExitAnimation) {
        this.mActivityExitAnimation = mActivityExitAnimation;
    }


    public void setActivityEnterAnimation(int mActivityEnterAnimation) {
        this.mActivityEnterAnimation = mActivityEnterAnimation;
    }


    /**
     * GONE rather than INVISIBLE, so a hidden line also gives up its height in the layout.
     */
    public void setHideLine(boolean hide) {
        mNavigationBinding.vLine.setVisibility(hide ? GONE : VISIBLE);
    }

}
